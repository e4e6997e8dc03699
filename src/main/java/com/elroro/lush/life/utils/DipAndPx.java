/*
 * Converts between dp and pixel values using a scale read from the context's display metrics.
 */
package com.elroro.lush.life.utils;

import android.content.Context;

import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.network.DispatchHelper;

public class DipAndPx {
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale=  ViewBridge.applyDensity( DispatchHelper.getDensity(ViewBridge.getMetrics(context)));
        // Adding 0.5 before truncating rounds positive results to the nearest integer: 3 dp at
        // scale 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);

    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale =  ViewBridge.applyDensity( DispatchHelper.getDensity(ViewBridge.getMetrics(context)));
        // Uses the same rounding: 45 px at scale 1.5 gives 30 + 0.5, which truncates to 30.
        return (int) (pxValue / scale + 0.5f);
    }
}
