// Stand-in for Kongzue TabBar's Tab, written for this app's calls: a label with a normal icon and
// an icon shown while the tab is focused.
package com.kongzue.tabbar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class Tab {
    final String name;
    final Drawable icon;
    Drawable focusIcon;

    public Tab(Context context, String name, int iconRes) {
        this.name = name;
        this.icon = ContextCompat.getDrawable(context, iconRes);
    }

    public Tab setFocusIcon(Context context, int iconRes) {
        focusIcon = ContextCompat.getDrawable(context, iconRes);
        return this;
    }
}
