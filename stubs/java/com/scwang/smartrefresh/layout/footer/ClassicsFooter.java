// Stand-in for SmartRefreshLayout 1.x's ClassicsFooter, written for this app's calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics implements RefreshFooter {
    public ClassicsFooter(Context context) {
        super(context, null);
    }

    @Override
    protected String textFor(int state) {
        switch (state) {
            case SmartRefreshLayout.STATE_RELEASE: return "释放立即加载";
            case SmartRefreshLayout.STATE_ACTIVE: return "正在加载...";
            case SmartRefreshLayout.STATE_DONE: return "加载完成";
            case SmartRefreshLayout.STATE_FAILED: return "加载失败";
            default: return "上拉加载更多";
        }
    }
}
