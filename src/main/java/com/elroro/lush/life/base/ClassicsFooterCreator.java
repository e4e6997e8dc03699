/*
 * A single shared DefaultRefreshFooterCreator for SmartRefreshLayout. createRefreshFooter hands
 * off to createFooter, which returns a plain ClassicsFooter from
 * MyApplication.createClassicsFooter when GuardedAccessors.getGuardFlag() is non-negative, and
 * null otherwise.
 */
package com.elroro.lush.life.base;

import android.content.Context;

import com.elroro.lush.life.common.GuardedAccessors;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class ClassicsFooterCreator implements DefaultRefreshFooterCreator {
    /**
     * The private constructor makes this the only instance.
     */
    public static final ClassicsFooterCreator INSTANCE = new ClassicsFooterCreator();

    private ClassicsFooterCreator() {
    }

    public static RefreshFooter createFooter(Context context, RefreshLayout refreshLayout) {
        return GuardedAccessors.getGuardFlag() >= 0 ?
                MyApplication.createClassicsFooter(context, refreshLayout) : null;
    }

    @Override
    public final RefreshFooter createRefreshFooter(Context context, RefreshLayout refreshLayout) {
        return createFooter(context, refreshLayout);
    }
}
