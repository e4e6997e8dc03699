/*
 * Shows the owning SearchActivity's bt_clear button while the watched text is non-empty and hides
 * it when the text becomes empty. Only afterTextChanged acts; the other two TextWatcher callbacks
 * are left empty.
 */
package com.elroro.lush.life.page;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.player.PlayerHelper4;

class SearchActivity$2 implements TextWatcher {
    final /* synthetic */ SearchActivity activity;

    public static SearchActivity getActivity(Object obj) {
        return PlayerHelper4.getGuardValue() < 0 ? ((SearchActivity$2) obj).activity : null;
    }

    /**
     * Returns null unless CastHelper.getGuardValue() is zero or above; that null is what
     * setVisibility then receives.
     */
    public static Button getClearButton(Object obj) {
        return CastHelper.getGuardValue() >= 0 ? ((SearchActivity) obj).bt_clear : null;
    }

    SearchActivity$2(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The values 0 and 8 are View.VISIBLE and View.GONE. Typing one character gives length 1,
        // so the button shows; deleting it gives length 0, so the button is removed from layout.
        if (CommonHelper.getLength(s) > 0) {
            ObjectCallBridge.setVisibility(getClearButton(getActivity(this)), 0);
        } else {
            ObjectCallBridge.setVisibility(getClearButton(getActivity(this)), 8);
        }
    }
}
