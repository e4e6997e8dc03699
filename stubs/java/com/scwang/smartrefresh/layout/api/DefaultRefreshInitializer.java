// Stand-in for SmartRefreshLayout 1.x's DefaultRefreshInitializer, written for this app's calls:
// runs on every new layout before its header and footer are made.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshInitializer {
    void initialize(Context context, RefreshLayout layout);
}
