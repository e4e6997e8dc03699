// Stand-in for Kongzue StackLabel, written for this app's calls: labels laid out in wrapping rows.
// A tap reports the label's index and text; in delete mode each label shows a "×" (the caller
// decides what a tap then does).
package com.kongzue.stacklabelview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kongzue.stacklabelview.interfaces.OnLabelClickListener;

import java.util.ArrayList;
import java.util.List;

public class StackLabel extends ViewGroup {
    private final List<String> labels = new ArrayList<>();
    private OnLabelClickListener listener;
    private boolean deleteButton;
    private final int gap;

    /**
     * This stub ignores the layout's attributes and gives every label a fixed look: 13 sp dark
     * grey text on a light grey rounded background, with 8 dp gaps. The library's StackLabel takes
     * text colour, size, background, spacing and delete mode from its attributes.
     */
    public StackLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = dp(8);
    }

    public StackLabel setLabels(List<String> list) {
        labels.clear();
        if (list != null) labels.addAll(list);
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            TextView view = new TextView(getContext());
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            view.setTextColor(Color.DKGRAY);
            view.setPadding(dp(12), dp(6), dp(12), dp(6));
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFFF0F0F0);
            background.setCornerRadius(dp(14));
            view.setBackground(background);
            final int index = i;
            view.setOnClickListener(v -> {
                if (listener != null) listener.onClick(index, v, labels.get(index));
            });
            addView(view);
        }
        showLabels();
        return this;
    }

    public List<String> getLabels() {
        return labels;
    }

    public StackLabel setOnLabelClickListener(OnLabelClickListener listener) {
        this.listener = listener;
        return this;
    }

    public StackLabel setDeleteButton(boolean deleteButton) {
        this.deleteButton = deleteButton;
        showLabels();
        return this;
    }

    public boolean isDeleteButton() {
        return deleteButton;
    }

    private void showLabels() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(deleteButton ? labels.get(i) + "  ×" : labels.get(i));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int inner = maxWidth - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, inner), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (x > 0 && x + child.getMeasuredWidth() > inner) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            widest = Math.max(widest, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int inner = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > inner) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
