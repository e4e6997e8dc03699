/*
 * Handles the reply to the ad-status HTTP GET. On success it parses the body as JSON, fills a
 * fresh AdStatusBean field by field through helper setters, copies two derived values into
 * PublicVar, publishes the bean and passes it to the callback. A network error or a JSON parse
 * error reports failure to the same callback instead. The key for each JSON lookup comes from a
 * helper call on the class's short table, and the static accessors return a field only while a
 * flag from another helper allows it, else null.
 */
package com.elroro.lush.life.common;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.AdStatusBean;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.PublicVar;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewBridge;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

final class AdInfo$1 implements Callback.CommonCallback<String> {
	/**
	 * Set once at construction and read back through getCallback, not directly.
	 */
	final AdInfo.AdCallback callback;

	AdInfo$1(AdInfo.AdCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onCancelled(Callback.CancelledException e) {
	}

	@Override
	public void onError(Throwable arg0, boolean arg1) {
		// A network failure goes straight to the failure path; no body is read.
		PlayerHelper3.reportFailure(getCallback(this));
	}

	@Override
	public void onFinished() {
	}

	@Override
	public void onSuccess(String result) {
		// The bean stays local until every field has parsed, so a parse error leaves any earlier
		// PublicVar.adStatusBean untouched.
		AdStatusBean adStatusBean = new AdStatusBean();
		try {
			// A body that is not a JSON object throws JSONException here, before any field is set.
			JSONObject obj = new JSONObject(result);
			ObjectCallBridge.setAdSwitch(adStatusBean,
					AdBridge.readJson(obj, CallBridge.decodeString(getEncodedShorts(), 0, 9, 2414)));
			AdBridge.setAdRate(adStatusBean,
					AdBridge.readJson(obj, ObjectCallBridge.decodeString(getEncodedShorts(), 9, 12, 3122)));
			DispatchHelper.setAdId(adStatusBean,
					AdBridge.readJson(obj, ViewBridge.decodeString(getEncodedShorts(), 21, 9, 2609)));
			PlayerHelper3.setAdTimeout(adStatusBean,
					AdBridge.readJson(obj, ObjectCallBridge.decodeString(getEncodedShorts(), 30, 16, 1708)));
			AdBridge.setAdPosition(adStatusBean,
					AdBridge.readJson(obj, DispatchHelper.decode(getEncodedShorts(), 46, 10, 2823)));
			PlayerHelper.setAdInterval(adStatusBean,
					AdBridge.readJson(obj, ObjectCallBridge.decodeString(getEncodedShorts(), 56, 16, 1489)));
			AppBridge.setAdLimit(adStatusBean,
					AdBridge.readJson(obj, CallBridge.decodeString(getEncodedShorts(), 72, 16, 1513)));
			PlayerUtils.setAdDelay(adStatusBean,
					AdBridge.readJson(obj, StringBridge.decodeString(getEncodedShorts(), 88, 12, 367)));
			ViewBridge.setAdText(adStatusBean,
					AdBridge.readJson(obj, PlayerHelper4.decode(getEncodedShorts(), 100, 14, 352)));
			// Unlike the fields above, this one is read through JsonAccess.readJsonString rather
			// than AdBridge.readJson.
			CallBridgeHelper.setAdExtra(adStatusBean,
					JsonAccess.readJsonString(obj, AppBridge.decodeString(getEncodedShorts(), 114, 9, 2835)));
			// Both values are taken from the bean just filled, so they match this reply even
			// though the bean itself is published only after the try block.
			PublicVar.homeMaxIndex = AppBridge.getMaxIndex(adStatusBean);
			PublicVar.homeEndMaxTime = ObjectAccessors.homeEndMaxTimeOf(adStatusBean);
		} catch (JSONException e) {
			// A parse error reports failure only.
			PlayerHelper4.handleException(e);
			// Failure is reported before the message is built; the message is a fixed prefix from
			// the short table followed by the exception text.
			PlayerHelper3.reportFailure(getCallback(this));
			StringBuilder sb = new StringBuilder();
			ViewBridge.appendText(sb, CallBridgeHelper.decodeString(getEncodedShorts(), 123, 5, 3040));
			ViewBridge.appendText(sb, CallBridgeHelper.getExceptionText(e));
			ViewBridge.showMessage(DispatchHelper.buildString(sb));
			// Returning here keeps notifySuccess from receiving a partly filled bean.
			return;
		}
		PublicVar.adStatusBean = adStatusBean;
		PlayerHelper2.notifySuccess(getCallback(this), adStatusBean);
	}

	public static void invokeOnSuccess(Object one, Object v) {
		// Forwards only when ViewBridge.getGetFlag() is positive, otherwise does nothing; one must
		// be an AdInfo$1 and v a String, or the casts throw.
		if (ViewBridge.getGetFlag() > 0) ((AdInfo$1) one).onSuccess((String) v);
	}

	private static final short[] encodedShorts = { 2319, 2306, 2306, 2365, 2330, 2319, 2330, 2331, 2333, 3137, 3138, 3166,
			3155, 3137, 3162, 3169, 3142, 3155, 3142, 3143, 3137, 2642, 2654, 2628, 2655, 2629, 2645, 2654, 2630,
			2655, 1738, 1737, 1737, 1736, 1762, 1741, 1752, 1733, 1754, 1737, 1791, 1752, 1741, 1752, 1753, 1759, 2913,
			2914, 2914, 2915, 2900, 2931, 2918, 2931, 2930, 2932, 1461, 1470, 1446, 1471, 1429, 1464, 1456, 1469, 1470,
			1462, 1410, 1445, 1456, 1445, 1444, 1442, 1409, 1414, 1412, 1420, 1453, 1408, 1416, 1413, 1414, 1422, 1466,
			1437, 1416, 1437, 1436, 1434, 263, 256, 258, 266, 290, 270, 279, 294, 257, 267, 266, 279, 264, 271, 269,
			261, 293, 270, 260, 301, 257, 280, 308, 265, 269, 261, 2912, 2919, 2930, 2919, 2934, 2942, 2934, 2941,
			2919, 2945, 2948, -24839, -32753, 3026 };

	public static short[] getEncodedShorts() {
		// Gives the table only while ObjectAccessors.getShortFlag() is positive; otherwise the
		// decode calls receive null.
		if (ObjectAccessors.getShortFlag() > 0) return encodedShorts;
		return null;
	}

	public static AdInfo.AdCallback getCallback(Object obj1) {
		// Returns the stored callback only while PlayerHelper2.getCallbackFlag() is positive,
		// otherwise null.
		if (PlayerHelper2.getCallbackFlag() > 0) return ((AdInfo$1) obj1).callback;
		return null;
	}
}
