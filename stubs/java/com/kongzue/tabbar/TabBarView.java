// Stand-in for Kongzue TabBar's TabBarView, written for this app's calls: a row of equal-width
// tabs (icon over text). Tapping a tab focuses it and tells the listener; setNormalFocusIndex
// focuses one without telling it.
package com.kongzue.tabbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.tabbar.interfaces.OnTabChangeListener;

import java.util.ArrayList;
import java.util.List;

public class TabBarView extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();
    private OnTabChangeListener listener;
    private int focusIndex;
    private final int focusColor;
    private final int normalColor = Color.GRAY;

    public TabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.colorPrimary});
        focusColor = a.getColor(0, Color.BLACK);
        a.recycle();
    }

    public TabBarView setTab(List<Tab> list) {
        tabs.clear();
        tabs.addAll(list);
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            item.addView(icon, new LayoutParams((int) (24 * density), (int) (24 * density)));
            TextView text = new TextView(getContext());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            text.setText(tabs.get(i).name);
            item.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int index = i;
            item.setOnClickListener(v -> {
                setNormalFocusIndex(index);
                if (listener != null) listener.onTabChanged(v, index);
            });
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setNormalFocusIndex(focusIndex);
        return this;
    }

    public TabBarView setNormalFocusIndex(int index) {
        focusIndex = index;
        for (int i = 0; i < getChildCount() && i < tabs.size(); i++) {
            LinearLayout item = (LinearLayout) getChildAt(i);
            Tab tab = tabs.get(i);
            boolean focused = i == index;
            ((ImageView) item.getChildAt(0)).setImageDrawable(focused && tab.focusIcon != null ? tab.focusIcon : tab.icon);
            ((TextView) item.getChildAt(1)).setTextColor(focused ? focusColor : normalColor);
        }
        return this;
    }

    public TabBarView setOnTabChangeListener(OnTabChangeListener listener) {
        this.listener = listener;
        return this;
    }
}
