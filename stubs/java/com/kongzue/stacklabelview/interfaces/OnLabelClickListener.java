// Stand-in for Kongzue StackLabel's OnLabelClickListener, written for this app's calls.
package com.kongzue.stacklabelview.interfaces;

import android.view.View;

public interface OnLabelClickListener {
    void onClick(int index, View view, String label);
}
