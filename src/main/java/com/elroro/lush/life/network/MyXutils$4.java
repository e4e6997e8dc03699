/*
 * Runnable that MyXutils.onErrorResponse posts to its main-looper handler so a failure is reported
 * on that thread. run fetches the callback, throwable and isOnCallback flag through the static
 * getters and does nothing if the callback is null. Otherwise it calls
 * ViewDispatchHelper.dispatchError, and any JSONException raised by the error handler goes to
 * PlayerHelper4.handleException so it does not escape run.
 */
package com.elroro.lush.life.network;

import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.network.MyXutils.XCallBack;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.view.ViewDispatchHelper;

import org.json.JSONException;

class MyXutils$4 implements Runnable {
            final MyXutils outer;
            /**
             * Copied from xUtils onError; isOnCallback(Object) yields false instead when
             * DispatchHelper.probe() is positive.
             */
            final boolean isOnCallback;
            final XCallBack callBack;
            final Throwable ex;
            MyXutils$4(MyXutils outer, XCallBack callBack, Throwable ex, boolean isOnCallback) {
                this.outer = outer;
                this.callBack = callBack;
                this.ex = ex;
                this.isOnCallback = isOnCallback;
            }

            @Override
            public void run() {
                XCallBack xCallBack = getCallBack(MyXutils$4.this);
                if (xCallBack != null) {
                    try {
                        ViewDispatchHelper.dispatchError(xCallBack, getEx(MyXutils$4.this), isOnCallback(MyXutils$4.this));
                    } catch (JSONException e) {
                        PlayerHelper4.handleException(e);
                    }
                }
            }

            public static Throwable getEx(Object o) {
                // Yields ex only when CastUtils.probe() is negative, while getCallBack also
                // accepts zero. At zero, dispatchError is therefore called with a null throwable.
                return CastUtils.probe() < 0 ? ((MyXutils$4)o).ex : null;
            }

            public static boolean isOnCallback(Object o) {
                return DispatchHelper.probe() <= 0 ? ((MyXutils$4)o).isOnCallback : false;
            }

            public static MyXutils.XCallBack getCallBack(Object o) {
                return CastUtils.probe() <= 0 ? ((MyXutils$4)o).callBack : null;
            }
        }
