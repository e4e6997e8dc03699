/*
 * Runnable that tells the enclosing MyXutils$5's XDownLoadCallBack that the download has finished.
 * It resolves outer and its callBack through the static getters and calls
 * ObjectAccessors.notifyFinished when the callback is non-null.
 */
package com.elroro.lush.life.network;

import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.network.MyXutils.XDownLoadCallBack;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerUtils;

class MyXutils$5$3 implements Runnable {
            final MyXutils$5 outer;

            MyXutils$5$3(MyXutils$5 outer) {
                this.outer = outer;
            }

            @Override
            public void run() {
                XDownLoadCallBack xDownLoadCallBack = getCallBack(getOuter(MyXutils$5$3.this));
                if (xDownLoadCallBack != null) {
                    ObjectAccessors.notifyFinished(getCallBack(getOuter(MyXutils$5$3.this)));
                }
            }

            /**
             * Expects the MyXutils$5 returned by getOuter, and yields its callBack only when
             * PlayerUtils.probe() is negative.
             */
            public static XDownLoadCallBack getCallBack(Object o) {
                return PlayerUtils.probe() < 0 ? ((MyXutils$5)o).callBack : null;
            }

            public static MyXutils$5 getOuter(Object o) {
                return PlayerHelper.probe() > 0 ? ((MyXutils$5$3)o).outer : null;
            }
        }
