// Stand-in for SmartRefreshLayout 1.x's RefreshFooter, written for this app's calls: the view
// shown below the content while pulling up / loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    /** colors[0] is the background, colors[1] the text. */
    void setPrimaryColors(int... colors);

    /** One of the SmartRefreshLayout.STATE_* values. */
    void onState(int state);
}
