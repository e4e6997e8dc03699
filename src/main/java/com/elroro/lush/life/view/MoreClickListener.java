/*
 * Forwards a click with five captured values (context, fragment manager, long, text view and check
 * callback) plus the clicked view to Dialog.lambdaNull12. DownloadClickListener has the same
 * fields, but this class reads them through a different set of helpers and targets a different
 * Dialog method, under a negative gate rather than a positive one.
 */
package com.elroro.lush.life.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.callback.CheckCallback;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;

/**
 * Forwards clicks to {@link Dialog} together with the captured values.
 */
public final class MoreClickListener implements View.OnClickListener {
    public final Context f$0;
    public final FragmentManager f$1;
    /**
     * Copied as a primitive at construction.
     */
    public final long f$2;
    public final TextView f$3;
    public final CheckCallback f$4;

    public MoreClickListener(
            Context context, FragmentManager fragmentManager, long j, TextView textView, CheckCallback checkCallback) {
        this.f$0 = context;
        this.f$1 = fragmentManager;
        this.f$2 = j;
        this.f$3 = textView;
        this.f$4 = checkCallback;
    }

    @Override
    public final void onClick(View view) {
        Context context = GuardedAccessors.getContext(this);
        FragmentManager manager = ObjectAccessors.getManager(this);
        long j = DialogAccessors.getLong(this);
        TextView view2 = ViewBridge.getView(this);
        CheckCallback callback = ViewDispatchHelper.getCallback(this);
        // A zero or positive gate drops the click.
        if (CommonHelper.getGate() < 0) {
            Dialog.lambdaNull12(context, manager, j, view2, callback, view);
        }
    }
}
