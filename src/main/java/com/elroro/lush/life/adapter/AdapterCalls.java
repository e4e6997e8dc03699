/*
 * Forwards MainActivity's calls to setContentView, ViewPager.setCurrentItem and Integer unboxing,
 * each run only when a guard value from another class passes. When a guard fails, the call does
 * nothing or returns 0. requestArgs picks the permission request code the same way.
 */
package com.elroro.lush.life.adapter;

import androidx.viewpager.widget.ViewPager;

import com.elroro.lush.life.page.MainActivity;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.var.PERMISSION_CODE;
import com.elroro.lush.life.view.ViewStateBridge;

/**
 * Members MainActivity reads; state() lets its calls through when positive.
 */
public class AdapterCalls {

    public static void setContentView(Object o,int id){
        if (AppBridge.appGuard()<=0){
            return;
        }
        ((MainActivity)o).setContentView(id);
    }

    public static void setCurrentItem(Object o, int position){
        if (ViewStateBridge.viewStateGuard()<=0){
            return;
        }
        ((ViewPager)o).setCurrentItem(position);
    }

    public static int requestArgs() {
        // A non-negative guard gives 0 here; only a negative one yields MAIN_CODE.
        if (PlayerHelper4.helper4Guard()>=0){
            return 0;
        }
        return PERMISSION_CODE.MAIN_CODE;
    }

    /**
     * Unboxes the mode MainActivity reads from ChannelCalls.mode().
     */
    public static int intValue(Object o) {
        // state() returns 1, so this always unboxes; an argument that is not an Integer throws
        // ClassCastException.
        return state() > 0 ? ((Integer) o).intValue() : 0;
    }

    public static int state() {
        return 1;
    }
}
