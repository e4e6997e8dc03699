/*
 * Adapts an xUtils CommonCallback<String> to a MyXutils.XCallBack for the plain GET requests made
 * by getRequest. On success or error, it reads the captured MyXutils and XCallBack back through
 * the static getters and passes them to MyXutils.invokeSuccessResponse or invokeErrorResponse,
 * which post delivery to the main-thread handler. Cancel and finish events are ignored, so the
 * XCallBack hears nothing about a cancelled request.
 */
package com.elroro.lush.life.network;

import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.network.MyXutils.XCallBack;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.view.ViewBridge;

import org.xutils.common.Callback;

class MyXutils$1 implements Callback.CommonCallback<String> {
        /**
         * Set once at construction; the methods below read these fields through the static getters
         * rather than directly.
         */
        final MyXutils outer;
        final XCallBack callBack;

        MyXutils$1(MyXutils outer, XCallBack callBack) {
            this.outer = outer;
            this.callBack = callBack;
        }

        @Override
        public void onCancelled(CancelledException cex) {
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            // The error is logged before it is forwarded, so it is recorded even when the gate in
            // invokeOnError skips delivery.
            PlayerHelper3.logError(ex);
            invokeOnError(getOuter(MyXutils$1.this), ex, isOnCallback, getCallBack(MyXutils$1.this));
        }

        @Override
        public void onFinished() {
        }

        public void onSuccess(String result) {
            invokeSuccessResponse(getOuter(MyXutils$1.this), result, getCallBack(MyXutils$1.this));
        }

        /**
         * Static bridge that takes untyped arguments; it forwards only when PlayerHelper3.probe()
         * is non-negative and otherwise drops the result.
         */
        public static void invokeSuccessResponse(Object o, Object result, Object callBack) {
            if (PlayerHelper3.probe() >= 0) {
                MyXutils.invokeSuccessResponse((MyXutils)o, (String) result, (MyXutils.XCallBack)callBack);
            }
        }

        public static void invokeOnError(Object o, Object ex, boolean isOnCallback, Object callBack) {
            if (ViewBridge.probe() > 0) {
                MyXutils.invokeErrorResponse((MyXutils)o, (Throwable) ex, isOnCallback,(MyXutils.XCallBack)callBack);
            }
        }

        public static void invokeOnSuccess(Object o, Object result) {
            if (ObjectAccessors.probe() >= 0) {
                ((MyXutils$1)o).onSuccess((String)result);
            }
        }

        /**
         * Returns null instead of the field when GuardedAccessors.probe() is negative; getCallBack
         * below instead yields its field only when StringDecoder.probe() is negative.
         */
        public static MyXutils getOuter(Object o) {
            return GuardedAccessors.probe() >= 0 ? ((MyXutils$1)o).outer : null;
        }

        public static MyXutils.XCallBack getCallBack(Object o) {
            return StringDecoder.probe() < 0 ? ((MyXutils$1)o).callBack : null;
        }
    }
