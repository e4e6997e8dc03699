/*
 * Byte-array helpers. concat joins two arrays into a new one. noPadding shortens an array in one
 * of two ways: to keySize when keySize is positive, or otherwise to the end of its last nonzero
 * byte, which paddingIndex finds through getPaddingIndex.
 */
package com.elroro.lush.life.utils;

import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.ObjectCallBridge;

public class ArrayUtils
{
	public static byte[] concat(byte[] A, byte[] B)
	{
		if (A == null || B == null)
			return null;
		// A null for either input gives null. With lengths 3 and 2, C has 5 bytes, with A at 0..2
		// and B at 3..4.
		byte[] C = new byte[A.length + B.length];
		ObjectCallBridge.copyArray(A, 0, C, 0, A.length);
		ObjectCallBridge.copyArray(B, 0, C, A.length, B.length);
		return C;
	}

	public static byte[] noPadding(byte[] input, int keySize) {
		if (input == null)
			return null;
		if (keySize > 0) {
			// An input no longer than keySize is returned as the same array, not a copy.
			if (input.length <= keySize)
				return input;
			byte[] result = new byte[keySize];
			ObjectCallBridge.copyArray(input, 0, result, 0, keySize);
			return result;
		}
		int paddingIndex = getPaddingIndex(input);
		// An empty or all-zero input gives -1, and a gated 0 from getPaddingIndex also ends here,
		// so both give null.
		if (paddingIndex <= 0)
			return null;
		byte[] result = new byte[paddingIndex];
		ObjectCallBridge.copyArray(input, 0, result, 0, paddingIndex);
		return result;
	}

	private static int paddingIndex(byte[] bytes) {
		// Scans backward from the end, so {5,0,0} returns 1, the length up to the last nonzero
		// byte.
		for (int i = bytes.length - 1; i >= 0; i--) {
			if (bytes[i] != 0)
				return i + 1;
		}
		return -1;
	}

	public static int getPaddingIndex(Object object) {
		// When CastHelper.getFlag() is not positive this returns 0 without touching the object.
		return CastHelper.getFlag() > 0 ?  ArrayUtils.paddingIndex((byte[])object ): 0;
	}
}
