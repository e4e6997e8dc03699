/*
 * A single shared DefaultRefreshHeaderCreator for SmartRefreshLayout. createRefreshHeader hands
 * off to createHeader, which returns a plain ClassicsHeader from
 * MyApplication.createClassicsHeader when PlayerHelper.getPlayerHelperFlag() is non-negative, and
 * null otherwise.
 */
package com.elroro.lush.life.base;

import android.content.Context;

import com.elroro.lush.life.player.PlayerHelper;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class ClassicsHeaderCreator implements DefaultRefreshHeaderCreator {
    /**
     * The private constructor makes this the only instance.
     */
    public static final ClassicsHeaderCreator INSTANCE = new ClassicsHeaderCreator();

    private ClassicsHeaderCreator() {
    }

    public static RefreshHeader createHeader(Context context, RefreshLayout refreshLayout) {
        return PlayerHelper.getPlayerHelperFlag() >= 0 ?
                MyApplication.createClassicsHeader(context, refreshLayout) : null;
    }

    @Override
    public final RefreshHeader createRefreshHeader(Context context, RefreshLayout refreshLayout) {
        return createHeader(context, refreshLayout);
    }
}
