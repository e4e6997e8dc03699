// Stand-in for TDialog's OnBindViewListener, written for this app's calls: fills the dialog view.
package com.timmy.tdialog.listener;

import com.timmy.tdialog.base.BindViewHolder;

public interface OnBindViewListener {
    void bindView(BindViewHolder viewHolder);
}
