/*
 * Fragment base that gives subclasses static helpers for toasts and logging, printing strings over
 * 2000 characters in numbered debug-level chunks through typePrint.
 */
package com.elroro.lush.life.base;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.hjq.toast.Toaster;
import com.orhanobut.logger.Logger;

public class BaseFragment extends Fragment {

    private static Toast toast;

    /**
     * Selects which android.util.Log method typePrint calls.
     */
    public enum Type {
        I,
        E,
        D,
        W
    }

    /**
     * 字符串最大长度
     */
    public final static int MAX_LENGTH = 2000;

    public static void showToast(String message) {
        Toaster.show(message);
    }

    public static void showLog(String message) {
        // A null message is logged as an empty string.
        if (message==null){
            message = "";
        }
        Logger.i(message);
    }

    /**
     * For 4500 characters, tags test[1] and test[2] each get 2000 characters, then test[3] gets
     * the last 500; text of 2000 or fewer goes out once under tag "test".
     */
    public static void maxLog(String largeStr) {
        Type showType = Type.D;
        if (largeStr.length() > MAX_LENGTH) {
            int i = 1;
            // Starts above MAX_LENGTH so the loop runs at least once.
            int maxLength = MAX_LENGTH + 1;
            while (maxLength > MAX_LENGTH) {
                /*分段打印出log日志*/
                typePrint(showType, "test[" + i++ + "]", " \n" + largeStr.substring(0, MAX_LENGTH));
                largeStr = largeStr.substring(MAX_LENGTH);
                maxLength = largeStr.length();
            }
            if (maxLength <= MAX_LENGTH) {

                typePrint(showType, "test[" + i + "]", " \n" + largeStr);
            }
        } else {/*直接显示*/
            typePrint(showType, "test", largeStr);
        }
    }

    /**
     * Sends content to the Log level matching showType.
     */
    private static void typePrint(Type showType, String tag, String content) {
        switch (showType) {
            case D:
                Log.d(tag, content);
                break;
            case I:
                Log.i(tag, content);
                break;
            case W:
                Log.w(tag, content);
                break;
            case E:
                Log.e(tag, content);
                break;
            default:
                break;
        }
    }
}
