/*
 * Listens to a splash ad and makes sure the app moves on after it. Load timeout, load error,
 * dismissal and countdown end each pass the jump callback to PlayerHelper4.invokeJump. Timeout and
 * error show a message first, and the countdown end shows one after the jump. Load, show and click
 * events do nothing.
 */
package com.elroro.lush.life.common;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.CastBridge;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.view.ViewBridge;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSplashAdListener;

final class AdInfo$2 implements ZjSplashAdListener {
	final AdInfo.JumpCallback callback;

	AdInfo$2(AdInfo.JumpCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onZjAdLoaded() {
	}

	@Override
	public void onZjAdLoadTimeOut() {
		// The timeout message is shown before the jump is triggered.
		ViewBridge.showMessage(CommonHelper.decode(getEncodedShorts(), 5, 5, 2899));
		PlayerHelper4.invokeJump(getJumpCallback(this));
	}

	@Override
	public void onZjAdError(ZjAdError zjAdError) {
		StringBuilder sb = new StringBuilder();
		// The message is a fixed prefix from the short table followed by the SDK's error text.
		ViewBridge.appendText(sb, CallBridgeHelper.decodeString(getEncodedShorts(), 0, 5, 879));
		ViewBridge.appendText(sb, getErrorText(zjAdError));
		ViewBridge.showMessage(DispatchHelper.buildString(sb));
		PlayerHelper4.invokeJump(getJumpCallback(this));
	}

	@Override
	public void onZjAdShow() {
	}

	@Override
	public void onZjAdDismissed() {
		PlayerHelper4.invokeJump(getJumpCallback(this));
	}

	@Override
	public void onZjAdTickOver() {
		// 开屏广告自动倒计时结束回调
		AdInfo.JumpCallback callback = getJumpCallback(this);
		// Here the jump comes first and the message is shown afterwards, the reverse of the
		// timeout and error paths.
		PlayerHelper4.invokeJump(callback);
		ViewBridge.showMessage(CallBridge.decode(getEncodedShorts(), 10, 16, 2514));
	}

	@Override
	public void onZjAdClicked() {
		// 广告点击回调
	}

	public static String getErrorText(Object v) {
		// Returns the SDK error message only when CallBridge.getErrorFlag() is zero or negative,
		// otherwise null; v must be a ZjAdError.
		if (CallBridge.getErrorFlag() <= 0) return ((ZjAdError) v).getErrorMsg();
		return null;
	}

	private static final short[] encodedShorts = { 23663, 24352, -27018, -30592, -907, 21587, 22300, -31018, 28325,
			-2999, 22226, 21917, 2493, 2492, 2440, 2488, 2451, 2486, 2438, 2491, 2481, 2489, 2461, 2468, 2487, 2464 };

	public static short[] getEncodedShorts() {
		if (PlayerHelper2.getCallbackFlag() > 0) return encodedShorts;
		return null;
	}

	public static AdInfo.JumpCallback getJumpCallback(Object obj1) {
		// Returns the stored callback while CastBridge.getMagic() is zero or above, otherwise
		// null.
		if (CastBridge.getMagic() >= 0) return ((AdInfo$2) obj1).callback;
		return null;
	}

}
