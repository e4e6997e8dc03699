/*
 * Adapts an xUtils CacheCallback<String> for getRequestCache, where newCache holds the caller's
 * netWorkStatue flag. xUtils offers a cached body to onCache, and newCache decides what happens to
 * it. When newCache is false, the cached text is delivered through MyXutils.invokeSuccessResponse.
 * When it is true, the cache is refused and the network reply arrives through onSuccess. Both
 * success paths and the error path read the captured MyXutils and XCallBack through the static
 * getters, and each step is gated by a probe() sign test on a helper class.
 */
package com.elroro.lush.life.network;

import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.network.MyXutils.XCallBack;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewBridge;

import org.xutils.common.Callback;

class MyXutils$2 implements Callback.CacheCallback<String> {
        final MyXutils outer;
        /**
         * Copied from netWorkStatue and read only through isNewCache.
         */
        final boolean newCache;
        final XCallBack callBack;

        MyXutils$2(MyXutils outer, XCallBack callBack, boolean newCache) {
            this.outer = outer;
            this.callBack = callBack;
            this.newCache = newCache;
        }

        @Override
        public void onCancelled(CancelledException cex) {
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            invokeOnError(getOuter(MyXutils$2.this), ex, isOnCallback, getCallBack(MyXutils$2.this));
        }

        @Override
        public void onFinished() {
        }

        /**
         * Casts its untyped arguments and calls onSuccess only when CallBridgeHelper.probe() is
         * non-negative.
         */
        public static void invokeOnSuccess(Object o, Object result) {
            if (CallBridgeHelper.probe() >= 0) {
                ((MyXutils$2)o).onSuccess((String)result);
            }
        }

        public static MyXutils getOuter(Object o) {
            return ViewBridge.probe() >= 0 ? ((MyXutils$2)o).outer : null;
        }

        /**
         * If newCache is true, false is returned so the network request goes ahead. If newCache is
         * false, the cached string is delivered and true is returned.
         */
        public boolean onCache(String callback) {
            if (isNewCache(MyXutils$2.this)) {
                return false;
            }
            invokeSuccessResponse(getOuter(MyXutils$2.this), callback, getCallBack(MyXutils$2.this));
            return true;
        }

        public static void invokeOnError(Object o, Object ex, boolean isOnCallback, Object callBack) {
            if (ViewDispatchHelper.probe() >= 0) {
                MyXutils.invokeErrorResponse((MyXutils)o, (Throwable) ex, isOnCallback,(MyXutils.XCallBack)callBack);
            }
        }

        public static MyXutils.XCallBack getCallBack(Object o) {
            return GuardedAccessors.probe() > 0 ? ((MyXutils$2)o).callBack : null;
        }

        public void onSuccess(String result) {
            invokeSuccessResponse(getOuter(MyXutils$2.this), result, getCallBack(MyXutils$2.this));
        }

        /**
         * Forwards only when PlayerUtils.probe() is zero or negative; the parameter named obj is
         * the XCallBack.
         */
        public static void invokeSuccessResponse(Object o, Object result, Object obj) {
            if (PlayerUtils.probe() <= 0) {
                MyXutils.invokeSuccessResponse((MyXutils)o, (String) result, (MyXutils.XCallBack)obj);
            }
        }

        /**
         * Yields false whenever ViewBridge.probe() is not positive, without calling onCache.
         */
        public static boolean invokeOnCache(Object o, Object result) {
            return ViewBridge.probe() > 0 ? ((MyXutils$2)o).onCache((String)result) : false;
        }

        /**
         * A false result here makes onCache deliver the cached string, so this fallback sends the
         * caller down the cache path.
         */
        public static boolean isNewCache(Object o) {
            // Falls back to false when PlayerUtils.probe() is non-negative.
            return PlayerUtils.probe() < 0 ? ((MyXutils$2)o).newCache : false;
        }
    }
