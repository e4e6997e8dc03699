package com.elroro.lush.life.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.elroro.lush.life.var.AppBridge;

/**
 * The LayoutInflater the adapters inflate their rows with; guard() lets their calls through when
 * positive.
 */
public class InflaterHelper {

    public static LayoutInflater inflaterOf(Object context){
        if (AppBridge.appGuard()<=0){
            return null;
        }
        return LayoutInflater.from((Context) context);
    }

    public static LayoutInflater getInflater(Object context) { return inflaterOf(context); }

    public static int guard() {
        return 1;
    }
}
