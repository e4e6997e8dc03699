/*
 * Checks whether a target string contains any entry of a delimited list. isContainsScanBlack and
 * isContainsScanWhite both split scanString on a decoded separator and return true at the first
 * entry that targetString contains. The black-list variant also logs the list and the outcome
 * through logInfo, which writes only when PlayerHelper3.getFlag() is positive.
 */
package com.elroro.lush.life.utils;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewBridge;
import com.orhanobut.logger.Logger;

public class ScanUtils
{

	/**
	 * scanString is split into items, and the result is true only when targetString contains
	 * one item. The fallback string always gives false.
	 */
	public static boolean isContainsScanBlack(String scanString, String targetString) {
		if ( AppBridge.equalsFallback(scanString, PlayerUtils.getFallbackString()))
			return false;

		StringBuilder builder = new StringBuilder();
		ViewBridge.append(builder, PlayerUtils.decodeChars(getEncodedChars(),0,6,1909));
		ViewBridge.append(builder, scanString);
		// An empty Object[] is passed so that logInfo's cast to Object[] succeeds with no format
		// arguments.
		logInfo(DispatchHelper.build(builder), new Object[0]);

		// For a list with items a and b and a target of "xbx", the loop stops at b and returns
		// true.
		String[] arrays = CommonHelper.split(scanString,ViewDispatchHelper.decode(getEncodedChars(),6,1,492));
		for (String temp : arrays) {
			if (StringEqualsUtil.contains(targetString, temp)) {
				logInfo(AppBridge.decodeChars(getEncodedChars(),7,6,492), new Object[0]);
				return true;
			}
		}
		logInfo(CallBridge.decodeChars(getEncodedChars(),13,7,2081), new Object[0]);
		return false;
	}

	public static boolean isContainsScanWhite(String scanString, String targetString) {
		if ( AppBridge.equalsFallback(scanString, PlayerUtils.getFallbackString()))
			return false;

		// Decodes its separator from its own slice of the table, not the one isContainsScanBlack
		// uses.
		String[] arrays = CommonHelper.split(scanString,PlayerHelper.decode(getEncodedChars(),20,1,3115));
		for (String temp : arrays) {
			if (StringEqualsUtil.contains(targetString, temp)) {
				return true;
			}
		}
		return false;
	}

	public static void logInfo(Object message, Object args){
		if (PlayerHelper3.getFlag() > 0){
			// args must be an Object[] or null, otherwise the cast throws ClassCastException.
			Logger.i( (String)message, (Object[])args);
		}
	}

	public static short[] getEncodedChars() {
		// Unlike FileUtils, the table is returned when the flag is not positive, and null
		// otherwise.
		return StringDecoder.getFlag() <= 0 ? encodedChars : null;
	}

	private static final short[] encodedChars = {1847, 1817, 1812, 1814, 1822, 1871, 448, 447, 399, 397, 386, 470, 26341, 2162, 2114, 2112, 2127, 2075, 25728, 28456, 3079};
}
