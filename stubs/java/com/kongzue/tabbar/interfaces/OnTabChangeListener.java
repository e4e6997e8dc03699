// Stand-in for Kongzue TabBar's OnTabChangeListener, written for this app's calls.
package com.kongzue.tabbar.interfaces;

import android.view.View;

public interface OnTabChangeListener {
    void onTabChanged(View view, int index);
}
