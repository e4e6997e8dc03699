/*
 * Listens for global layout changes in the activity's window and resizes the bottom padding of
 * contentView. The root height is compared with the bottom of the decor view's visible frame, and
 * their difference becomes the padding. The fields hold the two views given at construction, read
 * through marker-gated getters.
 */
package com.elroro.lush.life.page;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewHelper;

class SearchActivity$8 implements ViewTreeObserver.OnGlobalLayoutListener {
    
    final View decorView;
    
    final View contentView;
    
    final SearchActivity searchActivity;

    SearchActivity$8(SearchActivity searchActivity, View decorView, View contentView) {
        this.searchActivity = searchActivity;
        this.decorView = decorView;
        this.contentView = contentView;
    }

    public static View getDecorView(Object object) {
        return ViewDispatchHelper.getObjectMarker() >= 0 ? ((SearchActivity$8) object).decorView : null;
    }

    public static View getContentView(Object object) {
        return CastHelper.getObjectMarker() > 0 ? ((SearchActivity$8) object).contentView : null;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect1 = new Rect();
        // Fills rect1 with the part of the window that is visible at this moment.
        ViewBridge.getWindowVisibleDisplayFrame(getDecorView(this), rect1);
        // Keeps the content's bottom padding equal to the part hidden below the visible frame.
        int heightDiff1 = PlayerUtils.getRootHeight(DispatchHelper.getHeight(ViewBridge.getVisibleRoot(GuardedAccessors.getContext(getDecorView(this))))) - ViewHelper.getBottomInset(rect1);
        // With a root height of 2000 and a visible bottom of 1400, the difference is 600 and the
        // content gets 600 of bottom padding.
        if (heightDiff1 != 0) {
            if (PlayerHelper3.getPaddingTop(getContentView(this)) != heightDiff1) {
                ViewDispatchHelper.setPadding(getContentView(this), 0, 0, 0, heightDiff1);
            }
        } else {
            // The padding is reset only when it is not already zero, since each setPadding call
            // requests a new layout.
            if (getContentView(this).getPaddingBottom() != 0) {
                ViewDispatchHelper.setPadding(getContentView(this), 0, 0, 0, 0);
            }
        }
    }
}
