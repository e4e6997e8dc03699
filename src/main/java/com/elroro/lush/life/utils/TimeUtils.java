/*
 * Date and time helpers that format the current time or a given timestamp with fixed or
 * caller-supplied patterns, parse text back to milliseconds, and render durations as padded clock
 * text. The fixed patterns and the pad and separator strings are decoded from slices of one shared
 * table returned by getEncodedShorts.
 */
package com.elroro.lush.life.utils;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewBridge;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    // Encoded data for this class's string constants
    private static final short[] encodedShorts = {1502, 1502, 1502, 1502, 1418, 1514, 1514, 1418, 1475, 1475, 1415, 1519, 1519,
            1437, 1482, 1482, 1437, 1492, 1492, 576, 576, 562, 613, 613, 3036, 3036, 3036, 3036, 2952, 3048, 3048, 2952,
            3009, 3009, 2949, 3053, 3053, 2975, 3016, 3016, 2975, 3030, 3030, 418, 418, 464, 391, 391, 464, 409, 409,
            1235, 357, 827, 2358};

    /**
     * Returns only the minutes part of the elapsed time since date, after removing whole days and
     * hours; for example a 90,061,000 ms difference gives day 1, hour 1, result 1.
     */
    public static long dataDiff(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(PlayerHelper.decode(getEncodedShorts(), 0, 19, 1447));
        try {
            long time1 = PlayerHelper2.getTime(new Date(CallBridgeHelper.currentTimeMillis()));
            long time2 = PlayerHelper2.getTime(date);
            long diff = time1 - time2;
            // Division truncates toward zero, so a date in the future yields zero or negative
            // parts, e.g. -61,000 ms returns -1.
            long day = diff / 86400000;
            ViewBridge.valueOf(day);
            long hour = (diff - (day * 86400000)) / 3600000;
            try {
                return (diff - (day * 86400000) - (hour * 3600000)) / 60000;
            } catch (Exception e) {
            }
        } catch (Exception e) {
        }
        // Reached only when one of the calls above throws, so failures read as zero minutes.
        return 0;
    }

    public static final String getCurrentTime() {
        SimpleDateFormat fmt = new SimpleDateFormat(PlayerHelper2.decode(getEncodedShorts(), 19, 5, 520));
        return GuardedAccessors.format(fmt, new Date(DispatchHelper.currentTimeMillis()));
    }

    /**
     * The pattern must format to digits only and fit an int, such as a yyyyMMdd date, or parsing
     * fails.
     */
    public static int getTimeInt(String formatString) {
        SimpleDateFormat fmt = new SimpleDateFormat(formatString);
        // Unlike the other current-time helpers, this reads the clock through new Date() directly.
        String timeString = GuardedAccessors.format(fmt, new Date());
        return DispatchHelper.parseInt(timeString);
    }

    public static long getTimeLong() {
        return CallBridgeHelper.currentTimeMillis();
    }

    /**
     * Parses timeStr with timeFormat and returns epoch milliseconds, or 0 after printing the stack
     * trace when the pattern or text is invalid.
     */
    public static Long getTimeLong(String timeFormat, String timeStr) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(timeFormat);
            Date date = com.elroro.lush.life.view.ViewBridge.parse(dateFormat, timeStr);
            long timestamp = PlayerHelper2.getTime(date);
            return StringEqualsUtil.valueOf(timestamp);
        } catch (Exception e) {
            CallBridgeHelper.printStackTrace(e);
        }
        return StringEqualsUtil.valueOf((long) 0);
    }

    public static final String getTimeString() {
        // Fixed 19-entry pattern from offsets 24 to 42, applied to the current time.
        SimpleDateFormat fmt = new SimpleDateFormat(AppBridge.decode(getEncodedShorts(), 24, 19, 2981));
        return GuardedAccessors.format(fmt, new Date(DispatchHelper.currentTimeMillis()));
    }

    public static final String getTimeString(long timestamp) {
        // Fixed 8-entry pattern from offsets 43 to 50, applied to the given timestamp.
        SimpleDateFormat fmt = new SimpleDateFormat(CallBridge.decode(getEncodedShorts(), 43, 8, 490));
        return GuardedAccessors.format(fmt, new Date(timestamp));
    }

    public static final String getTimeString(long timestamp, String formatString) {
        SimpleDateFormat fmt = new SimpleDateFormat(formatString);
        return GuardedAccessors.format(fmt, new Date(timestamp));
    }

    public static final String getTimeString(String formatString) {
        SimpleDateFormat fmt = new SimpleDateFormat(formatString);
        return GuardedAccessors.format(fmt, new Date(DispatchHelper.currentTimeMillis()));
    }

    /**
     * Splits ms into hours, minutes and seconds, e.g. 3,723,000 gives 1, 2 and 3, pads each part
     * below 10 and joins them with the separator.
     */
    public static String ms2HMS(long ms) {
        long ss = (ms / 1000) % 60;
        long mm = ((ms / 1000) % 3600) / 60;
        // Hours are not wrapped at 24, so long durations give more than two hour digits.
        long hh = (ms / 1000) / 3600;
        String ssString = ObjectCallBridge.valueOf(ss);
        String mmString = ObjectCallBridge.valueOf(mm);
        String hhStirng = ObjectCallBridge.valueOf(hh);
        String zeroString = ObjectAccessors.decode(getEncodedShorts(), 51, 1, 1251);
        String str = AppBridge.decode(getEncodedShorts(), 52, 1, 351);
        // Negative durations give negative parts, which are all below 10 and so always get padded.
        if (hh < 10) {
            StringBuilder ifBody = new StringBuilder();
            ViewBridge.append(ifBody, zeroString);
            ViewBridge.append(ifBody, hhStirng);
            hhStirng = DispatchHelper.builderToString(ifBody);
        }
        if (mm < 10) {
            StringBuilder ifBody2 = new StringBuilder();
            ViewBridge.append(ifBody2, zeroString);
            ViewBridge.append(ifBody2, mmString);
            mmString = DispatchHelper.builderToString(ifBody2);
        }
        if (ss < 10) {
            StringBuilder ifBody3 = new StringBuilder();
            ViewBridge.append(ifBody3, zeroString);
            ViewBridge.append(ifBody3, ssString);
            ssString = DispatchHelper.builderToString(ifBody3);
        }
        StringBuilder gotoBuilder = new StringBuilder();
        ViewBridge.append(gotoBuilder, hhStirng);
        ViewBridge.append(gotoBuilder, str);
        ViewBridge.append(gotoBuilder, mmString);
        ViewBridge.append(gotoBuilder, str);
        ViewBridge.append(gotoBuilder, ssString);
        return DispatchHelper.builderToString(gotoBuilder);
    }

    /**
     * Like ms2HMS but drops the hours: 3,723,000 ms yields minutes 2 and seconds 3.
     */
    public static String ms2MS(long ms) {
        long ss = (ms / 1000) % 60;
        long mm = ((ms / 1000) % 3600) / 60;
        String ssString = ObjectCallBridge.valueOf(ss);
        String mmString = ObjectCallBridge.valueOf(mm);
        // Pad and separator come from their own entries 53 and 54, not from the ones ms2HMS uses.
        String zeroString = DispatchHelper.decode(getEncodedShorts(), 53, 1, 779);
        String str = com.elroro.lush.life.view.ViewBridge.decode(getEncodedShorts(), 54, 1, 2316);
        if (mm < 10) {
            StringBuilder ifBody = new StringBuilder();
            ViewBridge.append(ifBody, zeroString);
            ViewBridge.append(ifBody, mmString);
            mmString = DispatchHelper.builderToString(ifBody);
        }
        if (ss < 10) {
            StringBuilder ifBody2 = new StringBuilder();
            ViewBridge.append(ifBody2, zeroString);
            ViewBridge.append(ifBody2, ssString);
            ssString = DispatchHelper.builderToString(ifBody2);
        }
        StringBuilder gotoBuilder = new StringBuilder();
        ViewBridge.append(gotoBuilder, mmString);
        ViewBridge.append(gotoBuilder, str);
        ViewBridge.append(gotoBuilder, ssString);
        return DispatchHelper.builderToString(gotoBuilder);
    }

    /**
     * The table holds 55 entries, split by the decode calls into slices 0-18, 19-23, 24-42, 43-50,
     * then single entries 51 to 54; callers receive null when GuardedAccessors.guard() is
     * negative.
     */
    public static short[] getEncodedShorts() {
        if (GuardedAccessors.guard() < 0) {
            return null;
        }
        return encodedShorts;
    }

    // Guard value read by ActivityTracker; its use lets the call through when positive.
    public static int getTimeFlag() {
        return 1;
    }
}
