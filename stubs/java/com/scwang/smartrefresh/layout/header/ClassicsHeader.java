// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader, written for this app's calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsHeader extends InternalClassics implements RefreshHeader {
    public ClassicsHeader(Context context) {
        super(context, null);
    }

    @Override
    protected String textFor(int state) {
        switch (state) {
            case SmartRefreshLayout.STATE_RELEASE: return "释放立即刷新";
            case SmartRefreshLayout.STATE_ACTIVE: return "正在刷新...";
            case SmartRefreshLayout.STATE_DONE: return "刷新完成";
            case SmartRefreshLayout.STATE_FAILED: return "刷新失败";
            default: return "下拉可以刷新";
        }
    }
}
