package com.elroro.lush.life.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the album replies (ObjectAccessors.decrypt, from AlbumFragment and AlbumDetailActivity).
 *
 * How the scheme was worked out (this class was missing; only its callers and the wrappers its
 * body once used are left):
 * - Decrypt(content, key) gets the reply text as received and a 16-character key that the
 *   callers decode from their own tables at run time. 16 characters are 16 UTF-8 bytes, an
 *   AES-128 key, so the key's bytes are the AES key as they are.
 * - The reply is text, so the cipher bytes travel encoded. The uncalled wrappers left over from the
 *   crypto code include android.util.Base64.decode(text, flags), so the text is standard Base64
 *   (Base64.DEFAULT, which also accepts line breaks).
 * - The callers hand over no IV, and nothing in the reply's handling splits one off, so the key
 *   alone decrypts: ECB, with Cipher.init(mode, key) (an uncalled wrapper for that form is left;
 *   the init(mode, key, params) leftover belongs with the SHA1PRNG path below). PKCS5Padding is
 *   the JCE default for AES, so "AES/ECB/PKCS5Padding".
 * - The plain text is JSON, read as UTF-8.
 * - The callers compare the result with "" and stop there, so a reply that does not decrypt
 *   gives "" instead of throwing (ObjectAccessors.decrypt declares no exception either).
 * - CryptoProvider is called only by the uncalled ObjectCallBridge.putCryptoProvider, which
 *   filled it in its constructor. The other leftovers (SecureRandom.getInstance(name, Provider),
 *   setSeed, KeyGenerator.init(128, random), generateKey, getEncoded) show it served a SHA1PRNG
 *   key derivation through the old Android "Crypto" provider. Decrypt does not need it: that
 *   provider class exists on no current platform, so such a derivation cannot run here. The class
 *   keeps only what its callers need.
 */
public class AesUtils {

    public static String Decrypt(String content, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] plain = cipher.doFinal(Base64.decode(content, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    public static class CryptoProvider extends Provider {
        public CryptoProvider() {
            super("Crypto", 1.0, "");
        }
    }
}
