// Stand-in for EasyFloat, a float window over other apps. with(activity).setLayout(..)
// .setShowPattern(..).show() inflates the layout and adds it to the window manager as an
// application overlay when Settings.canDrawOverlays allows it; otherwise it opens the system's
// overlay permission screen for this app and shows nothing.
package com.lzf.easyfloat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.lzf.easyfloat.enums.ShowPattern;

public class EasyFloat {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {

        private final Activity activity;
        private int layoutId;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /** ALL_TIME, the only pattern there is here, keeps the window up until it is removed. */
        public Builder setShowPattern(ShowPattern showPattern) {
            return this;
        }

        public void show() {
            if (!Settings.canDrawOverlays(activity)) {
                activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName())));
                return;
            }
            Context app = activity.getApplicationContext();
            View view = LayoutInflater.from(activity).inflate(layoutId, null);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            ((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).addView(view, params);
        }
    }
}
