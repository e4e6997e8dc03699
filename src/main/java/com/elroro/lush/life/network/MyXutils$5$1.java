/*
 * Runnable that carries a downloaded File to the XDownLoadCallBack held by the enclosing
 * MyXutils$5 object. run resolves outer and then its callBack through the static getters. If the
 * callback is non-null, it calls PlayerHelper2.deliverFile with the callback and the file.
 */
package com.elroro.lush.life.network;

import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.network.MyXutils.XDownLoadCallBack;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.view.ViewDispatchHelper;

import java.io.File;

class MyXutils$5$1 implements Runnable {
            final MyXutils$5 outer;
            final File result;

            MyXutils$5$1(MyXutils$5 outer, File result) {
                this.outer = outer;
                this.result = result;
            }

            @Override
            public void run() {
                XDownLoadCallBack xDownLoadCallBack = getCallBack(getOuter(MyXutils$5$1.this));
                if (xDownLoadCallBack != null) {
                    // Both getters are evaluated again here rather than reusing the checked local,
                    // so the callback passed on is the one read at this point.
                    PlayerHelper2.deliverFile(getCallBack(getOuter(MyXutils$5$1.this)), getResult(MyXutils$5$1.this));
                }
            }

            /**
             * The argument must be the MyXutils$5 that getOuter returned, not this Runnable;
             * callBack is yielded only when DispatchHelper.probe() is zero or negative.
             */
            public static XDownLoadCallBack getCallBack(Object o) {
                return DispatchHelper.probe() <= 0 ? ((MyXutils$5)o).callBack : null;
            }

            public static MyXutils$5 getOuter(Object o) {
                return ViewDispatchHelper.probe() > 0 ? ((MyXutils$5$1)o).outer : null;
            }

            public static File getResult(Object o) {
                return ObjectAccessors.probe() >= 0 ? ((MyXutils$5$1)o).result : null;
            }
        }
