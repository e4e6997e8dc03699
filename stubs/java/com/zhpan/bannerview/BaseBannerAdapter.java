// Stand-in for BannerViewPager's BaseBannerAdapter (com.zhpan.bannerview), written for this app's
// calls: holds the page data; subclasses give the page layout and fill each page.
package com.zhpan.bannerview;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> {
    final List<T> data = new ArrayList<>();

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);
}
