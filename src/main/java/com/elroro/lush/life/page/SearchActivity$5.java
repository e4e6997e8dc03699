/*
 * Fills the hot-search label strip from a network response. onResponse parses the body as JSON,
 * takes one node from the root, reads an array from that node, and collects one string field from
 * each array element. If any strings were found, they become the labels of the activity's
 * hot_label StackLabel. All three key names come from slices of lookupTable passed to different
 * decode helpers, and errors are ignored.
 */
package com.elroro.lush.life.page;

import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.MyXutils;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.kongzue.stacklabelview.StackLabel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SearchActivity$5 implements MyXutils.XCallBack {
    /**
     * Holds three consecutive slices: offset 0 length 8 for the outer node key, offset 8 length 3
     * for the array key, and offset 11 length 4 for each element's field, 15 entries in all.
     */
    private static final short[] lookupTable = {2744, 2725, 2740, 2748, 2709, 2736, 2725, 2736, 1154, 1157, 1182, 993,
            1006, 994, 1002};
    final /* synthetic */ SearchActivity activity;

    public static short[] getLookupTable() {
        return PlayerUtils.getGuardValue() < 0 ? lookupTable : null;
    }

    public static StackLabel getHotLabel(Object obj) {
        return CastHelper.getGuardValue() >= 0 ? ((SearchActivity) obj).hot_label : null;
    }

    public static SearchActivity getActivity(Object obj) {
        return ObjectCallBridge.getGuardValue() < 0 ? ((SearchActivity$5) obj).activity : null;
    }

    /**
     * Passes the collected list straight to StackLabel.setLabels, but only when
     * PlayerHelper4.getGuardValue() is negative.
     */
    public static StackLabel setHotLabels(Object obj, Object obj2) {
        return PlayerHelper4.getGuardValue() < 0 ? ((StackLabel) obj).setLabels((List) obj2) : null;
    }

    SearchActivity$5(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) throws JSONException {
        // A body that is not a JSON object makes this constructor throw JSONException, which
        // leaves onResponse through its throws clause.
        JSONObject root = new JSONObject(result);
        JSONArray keyArray = PlayerHelper3
                .getJsonArray(PlayerHelper.getJsonNode(root,
                                ObjectCallBridge.decodeString(getLookupTable(), 0, 8, 2769)),
                        ObjectAccessors.decodeKey(getLookupTable(), 8, 3, 1258));
        List<String> keys = new ArrayList<>();
        // Indices run from 0 to length minus 1, so an array of 5 elements yields 5 strings, in
        // array order.
        for (int i = 0; i < GuardedAccessors.lengthOf(keyArray); i++) {
            GuardedAccessors.addItem(keys, StringEqualsUtil.getJsonString(
                    PlayerUtils.getArrayItem(keyArray, i),
                    PlayerHelper3.decode(getLookupTable(), 11, 4, 911)));
        }
        // With zero strings, hot_label is not touched, so an empty or missing list keeps whatever
        // labels were already shown.
        if (CallBridgeHelper.getListSize(keys) > 0) {
            setHotLabels(getHotLabel(getActivity(this)), keys);
        }
    }

    /**
     * Failures are ignored, so the label strip stays as it was.
     */
    @Override
    public void onError(Throwable error, boolean isOnCallback) {
    }
}
