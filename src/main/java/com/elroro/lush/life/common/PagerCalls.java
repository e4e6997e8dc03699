/*
 * Guarded ViewPager adapter setter: state() returns -1, and setAdapter runs only while
 * ViewBridge.guardThree() is positive.
 */
package com.elroro.lush.life.common;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PagerCalls {

    public static int state() { return -1; }

    public static void setAdapter(Object viewPager, Object adapter) {
        if (com.elroro.lush.life.view.ViewBridge.guardThree() > 0) {
            ((ViewPager) viewPager).setAdapter((PagerAdapter) adapter);
        }
    }
}
