// Stand-in for SmartRefreshLayout 1.x's InternalClassics, written for this app's calls: the common
// body of the classic header and footer, a spinner and one line of state text.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class InternalClassics extends LinearLayout {
    protected final ProgressBar progress;
    protected final TextView title;

    public InternalClassics(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int size = dp(20);
        LayoutParams params = new LayoutParams(size, size);
        params.rightMargin = dp(10);
        addView(progress, params);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        onState(SmartRefreshLayout.STATE_PULL);
    }

    /** Size of the spinner, in dp. */
    public InternalClassics setDrawableSize(float dp) {
        LayoutParams params = (LayoutParams) progress.getLayoutParams();
        params.width = params.height = dp((int) dp);
        progress.setLayoutParams(params);
        return this;
    }

    public View getView() {
        return this;
    }

    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
        if (colors.length > 1) title.setTextColor(colors[1]);
    }

    public void onState(int state) {
        progress.setVisibility(state == SmartRefreshLayout.STATE_ACTIVE ? VISIBLE : GONE);
        title.setText(textFor(state));
    }

    /** The text shown in one of the SmartRefreshLayout.STATE_* states. */
    protected abstract String textFor(int state);

    protected int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
