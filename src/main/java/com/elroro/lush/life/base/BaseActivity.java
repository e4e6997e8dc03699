package com.elroro.lush.life.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.toast.Toaster;
import com.orhanobut.logger.Logger;

/**
 * Base of the app's activities (and of SaveFilmData, which is made with new and never started).
 * The subclasses read context from onCreate on; it stays null in an instance that is not started.
 */
public class BaseActivity extends AppCompatActivity {

    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    public static void showToast(String message) {
        Toaster.show(message);
    }

    public static void showLog(String message) {
        // Null becomes an empty string before reaching Logger, as in BaseFragment.
        if (message == null) {
            message = "";
        }
        Logger.i(message);
    }

    /**
     * A click listener that passes a click on only when the previous one it passed on is at least
     * MIN_CLICK_DELAY_TIME ms old, so a quick second tap does nothing.
     */
    public static abstract class OnSingleClickListener implements View.OnClickListener {
        private static final int MIN_CLICK_DELAY_TIME = 1000;
        private long lastClickTime;

        public abstract void onSingleClick(View view);

        @Override
        public void onClick(View view) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onSingleClick(view);
            }
        }
    }
}
