// Stand-in for Toaster (com.hjq.toast.Toaster), written for this app's calls: shows a real Toast,
// built from the layout given to setView (its text goes into the TextView with id
// android:id/message, else the first TextView found) at the gravity given to setGravity. Safe to
// call from any thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public class Toaster {
    private static Application application;
    private static int layoutRes;
    private static boolean hasGravity;
    private static int gravity;
    private static int xOffset;
    private static int yOffset;

    public static void init(Application app) {
        application = app;
    }

    public static void setView(int layoutId) {
        layoutRes = layoutId;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        Toaster.hasGravity = true;
        Toaster.gravity = gravity;
        Toaster.xOffset = xOffset;
        Toaster.yOffset = yOffset;
    }

    public static void show(CharSequence text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(text));
            return;
        }
        Toast toast;
        if (layoutRes != 0) {
            View view = LayoutInflater.from(application).inflate(layoutRes, null);
            TextView message = view.findViewById(android.R.id.message);
            if (message == null) message = firstTextView(view);
            if (message != null) message.setText(text);
            toast = new Toast(application);
            toast.setView(view);
            toast.setDuration(text != null && text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
        }
        if (hasGravity) toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }

    private static TextView firstTextView(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
