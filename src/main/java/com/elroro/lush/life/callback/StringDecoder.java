/*
 * Turns encoded data back into text in two ways. decrypt maps a hex string to bytes through an
 * alphabet built at call time and XORs them with a generated key. xorToString XORs a slice of
 * shorts with one key and returns the chars. magic() yields the single int that all 25 guard
 * getters return, and decodeRange and segmentOf forward to xorToString, so callers reach the same
 * logic under different names.
 */
package com.elroro.lush.life.callback;

import com.elroro.lush.life.CastBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.common.TextHelper;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    /**
     * String解密工具类
     */

    public static int decodeKey = -68;

    // 解密函数
    public static String decrypt(String hexData) {
        int i = 0;
        String e1 = PlayerUtils.getEmptyString();
        String e2 = PlayerUtils.getEmptyString();
        // Fifteen passes build e1 from CastBridge.toHex(n) for n from 0 to 14, and build e2 from a
        // random digit XORed with n on each pass, so e2 differs between calls.
        for (int n = 0; n < 15; n++) {
            e1 = PlayerHelper2.bufferToString(PlayerHelper.appendString(PlayerHelper.appendString(new StringBuffer(),
                    e1), CastBridge.toHex(n)));
            e2 = PlayerHelper2.bufferToString(CallBridgeHelper.appendInt(PlayerHelper.appendString(new StringBuffer(),
                    e2), (int) (PlayerUtils.randomDouble() * 10) ^ n));
        }

        // The buffer is sized at half the hex length because two characters give one byte.
        ByteArrayOutputStream bs = new ByteArrayOutputStream(TextHelper.length(hexData) / 2);
        while (TextHelper.length(hexData) > 0) {
            // The index of each character in e1 gives a nibble: the first index is shifted left by
            // 4 and ORed with the second. Indices 3 and 10 give 0x3A, which is 58.
            PlayerHelper2.writeByte(bs,
                    CastBridge.indexOfChar(e1, CastHelper.charAt(hexData, -2)) << 4
                    | CastBridge.indexOfChar(e1, CastHelper.charAt(hexData, -1)));
        }

        byte[] bytes = CastHelper.toByteArray(bs);
        int length = bytes.length;
        int keyLength = TextHelper.length(e2);
        for (; i < length; i++) {
            // Cycles through e2 by position: with a key of length 20, byte 23 is XORed with e2's
            // char at index 3.
            bytes[i] ^= CastHelper.charAt(e2, i % keyLength);
        }
        // Turns the bytes into a String using the platform default charset.
        return new String(bytes);
    }

    // 每个short与key异或后还原为字符
    public static String xorToString(short[] data, int offset, int length, int key) {
        // offset + length must not exceed data.length, or the loop throws
        // ArrayIndexOutOfBoundsException.
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // The XOR is done on ints and the cast keeps the low 16 bits: 100 ^ 7 = 99, which is
            // 'c'.
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int magic() {
        // XORs a fixed constant with DispatchHelper.hashCodeOf of a fixed literal; the constant's
        // top bit is set, so the result is negative only when the hash's top bit is clear.
        return 0xffe5497c ^ DispatchHelper.hashCodeOf("\u06e3\u06e4\u06e4");
    }

    // Guard getters read under other names; every use lets the call through when negative, as magic() is.
    public static int checkFlag() {
        return magic();
    }
    public static int checkState() {
        return magic();
    }
    public static int decoderFlag() {
        return magic();
    }
    public static int decoderGuard() {
        return magic();
    }
    public static int flag() {
        return magic();
    }
    public static int flagValue() {
        return magic();
    }
    public static int gate() {
        return magic();
    }
    public static int getDecodeLevel() {
        return magic();
    }
    public static int getDecoderFlag() {
        return magic();
    }
    public static int getDecoderState() {
        return magic();
    }
    public static int getDecoderValue() {
        return magic();
    }
    public static int getFlag() {
        return magic();
    }
    public static int getFlagValue() {
        return magic();
    }
    public static int getFooterFlag() {
        return magic();
    }
    public static int getObjectMarker() {
        return magic();
    }
    public static int getTimeoutFlag() {
        return magic();
    }
    public static int getViewFlag() {
        return magic();
    }
    public static int guard() {
        return magic();
    }
    public static int guardCode() {
        return magic();
    }
    public static int guardSeventeen() {
        return magic();
    }
    public static int guardText() {
        return magic();
    }
    public static int guardValue() {
        return magic();
    }
    public static int isReady() {
        return magic();
    }
    public static int probe() {
        return magic();
    }
    public static int status() {
        return magic();
    }

    // xorToString under the names its callers use (also for the root and common.StringDecoder names).
    public static String decodeRange(short[] data, int offset, int length, int key) {
        // Both forwarders add nothing, so the range and key rules of xorToString apply to them
        // unchanged.
        return xorToString(data, offset, length, key);
    }
    public static String segmentOf(short[] data, int offset, int length, int key) {
        return xorToString(data, offset, length, key);
    }
}
