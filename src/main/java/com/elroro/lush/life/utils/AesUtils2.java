package com.elroro.lush.life.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts merged download parts (DispatchHelper.xorBytes, from MergeFile.mergeFile when it is
 * asked to use a pass). Same scheme as AesUtils.Decrypt, on raw bytes: AES/ECB/PKCS5Padding with
 * the pass's UTF-8 bytes as the key. Failures are thrown to the caller.
 */
public class AesUtils2 {

    public static byte[] aesDecry(byte[] content, String key) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        return cipher.doFinal(content);
    }
}
