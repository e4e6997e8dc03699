/*
 * Runnable that MyXutils.onSuccessResponse posts to its main-looper handler, so the response
 * reaches the XCallBack on that thread. run reads the callback and result through the static
 * getters, skips delivery if the callback is null, and otherwise passes the string to
 * CastHelper.invokeOnResponse. A JSONException from that handling goes to
 * PlayerHelper4.handleException instead of escaping the Handler.
 */
package com.elroro.lush.life.network;

import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.network.MyXutils.XCallBack;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;

import org.json.JSONException;

class MyXutils$3 implements Runnable {
            final MyXutils outer;
            final XCallBack callBack;
            final String result;

            MyXutils$3(MyXutils outer, XCallBack callBack, String result) {
                this.outer = outer;
                this.callBack = callBack;
                this.result = result;
            }

            @Override
            public void run() {
                XCallBack xCallBack = getCallBack(MyXutils$3.this);
                // A null callback, either passed in by the caller or produced by the getter's
                // gate, means nothing is delivered.
                if (xCallBack != null) {
                    try {
                        CastHelper.invokeOnResponse(xCallBack, getResult(MyXutils$3.this));
                    } catch (JSONException e) {
                        PlayerHelper4.handleException(e);
                    }
                }
            }

            public static MyXutils.XCallBack getCallBack(Object o) {
                return CastHelper.probe() >= 0 ? ((MyXutils$3)o).callBack : null;
            }

            public static String getResult(Object o) {
                return PlayerHelper3.probe() >= 0 ? ((MyXutils$3)o).result : null;
            }
        }
