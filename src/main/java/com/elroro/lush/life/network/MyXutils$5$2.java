/*
 * Runnable that reports a download failure to the XDownLoadCallBack held by the enclosing
 * MyXutils$5. run resolves outer and its callBack through the static getters. When the callback is
 * non-null, it calls PlayerHelper2.deliverError with the throwable and isOnCallback flag read from
 * this object.
 */
package com.elroro.lush.life.network;

import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.network.MyXutils.XDownLoadCallBack;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.view.ViewDispatchHelper;

class MyXutils$5$2 implements Runnable {
            final MyXutils$5 outer;
            /**
             * Stored unchanged at construction; isOnCallback(Object) yields false instead when
             * CallBridgeHelper.probe() is not positive.
             */
            final boolean isOnCallback;
            final Throwable ex;

            MyXutils$5$2(MyXutils$5 outer, Throwable ex, boolean isOnCallback) {
                this.outer = outer;
                this.ex = ex;
                this.isOnCallback = isOnCallback;
            }

            @Override
            public void run() {
                XDownLoadCallBack xDownLoadCallBack = getCallBack(getOuter(MyXutils$5$2.this));
                if (xDownLoadCallBack != null) {
                    PlayerHelper2.deliverError(getCallBack(getOuter(MyXutils$5$2.this)), getEx(MyXutils$5$2.this), isOnCallback(MyXutils$5$2.this));
                }
            }

            /**
             * Takes the enclosing MyXutils$5 rather than this Runnable, and yields its callBack
             * only when ViewDispatchHelper.probe() is positive.
             */
            public static XDownLoadCallBack getCallBack(Object o) {
                return ViewDispatchHelper.probe() > 0 ? ((MyXutils$5)o).callBack : null;
            }

            public static MyXutils$5 getOuter(Object o) {
                return StringDecoder.probe() <= 0 ? ((MyXutils$5$2)o).outer : null;
            }

            public static boolean isOnCallback(Object o) {
                return CallBridgeHelper.probe() > 0 ? ((MyXutils$5$2)o).isOnCallback : false;
            }

            /**
             * Yields ex only when PlayerHelper3.probe() is positive; otherwise deliverError
             * receives null as the throwable.
             */
            public static Throwable getEx(Object o) {
                return PlayerHelper3.probe() > 0 ? ((MyXutils$5$2)o).ex : null;
            }
        }
