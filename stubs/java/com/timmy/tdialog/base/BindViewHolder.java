// Stand-in for TDialog's BindViewHolder, written for this app's calls: the inflated dialog view.
package com.timmy.tdialog.base;

import android.view.View;
import android.widget.TextView;

public class BindViewHolder {
    public final View itemView;

    public BindViewHolder(View view) {
        this.itemView = view;
    }

    public BindViewHolder setText(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }
}
