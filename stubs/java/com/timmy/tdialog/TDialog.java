// Stand-in for TDialog (com.timmy.tdialog.TDialog), written for this app's calls: an androidx
// DialogFragment whose content is inflated from a layout res, with a builder for size, gravity,
// animation, outside-touch cancel, bind/click/key listeners.
package com.timmy.tdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

public class TDialog extends DialogFragment {
    FragmentManager manager;
    int layoutRes;
    int width;
    int height;
    int gravity = Gravity.CENTER;
    boolean cancelableOutside = true;
    int animationRes;
    OnBindViewListener bindViewListener;
    int[] clickIds;
    OnViewClickListener viewClickListener;
    DialogInterface.OnKeyListener keyListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutRes, container, false);
        BindViewHolder holder = new BindViewHolder(view);
        if (clickIds != null && viewClickListener != null) {
            for (int id : clickIds) {
                View target = view.findViewById(id);
                if (target != null) {
                    target.setOnClickListener(v -> viewClickListener.onViewClick(holder, v, this));
                }
            }
        }
        if (bindViewListener != null) {
            bindViewListener.bindView(holder);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) return;
        getDialog().setCanceledOnTouchOutside(cancelableOutside);
        getDialog().setOnKeyListener(keyListener);
        Window window = getDialog().getWindow();
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // No dimAmount is set here, so the window keeps the system default dim. The library's
        // dialog applies its own dim amount, 0.2 unless the builder's setDimAmount changes it.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width > 0 ? width : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = height > 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = gravity;
        if (animationRes != 0) params.windowAnimations = animationRes;
        window.setAttributes(params);
    }

    public TDialog show() {
        show(manager, "TDialog");
        return this;
    }

    public static class Builder {
        private final TDialog dialog = new TDialog();

        public Builder(FragmentManager fragmentManager) {
            dialog.manager = fragmentManager;
        }

        public Builder setLayoutRes(int layoutRes) {
            dialog.layoutRes = layoutRes;
            return this;
        }

        /** Width as a share of the screen width. */
        public Builder setScreenWidthAspect(Context context, float aspect) {
            dialog.width = (int) (context.getResources().getDisplayMetrics().widthPixels * aspect);
            return this;
        }

        /** Height as a share of the screen height. */
        public Builder setScreenHeightAspect(Context context, float aspect) {
            dialog.height = (int) (context.getResources().getDisplayMetrics().heightPixels * aspect);
            return this;
        }

        public Builder setGravity(int gravity) {
            dialog.gravity = gravity;
            return this;
        }

        public Builder setCancelableOutside(boolean cancelable) {
            dialog.cancelableOutside = cancelable;
            return this;
        }

        /** A window animation style; 0 keeps the default. */
        public Builder setDialogAnimationRes(int animationRes) {
            dialog.animationRes = animationRes;
            return this;
        }

        public Builder setOnBindViewListener(OnBindViewListener listener) {
            dialog.bindViewListener = listener;
            return this;
        }

        /** Views (by id) whose clicks go to the OnViewClickListener. */
        public Builder addOnClickListener(int... ids) {
            dialog.clickIds = ids;
            return this;
        }

        public Builder setOnViewClickListener(OnViewClickListener listener) {
            dialog.viewClickListener = listener;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener listener) {
            dialog.keyListener = listener;
            return this;
        }

        public TDialog create() {
            return dialog;
        }
    }
}
