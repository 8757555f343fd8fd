package com.cylario.sdxhy.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the passwords that register, forget-password and change-password send. The key is the
 * 16-byte text the caller passes (ApiService passes {@link #KEY}); the cipher is
 * {@link #TRANSFORMATION} and the result is standard Base64 without line breaks. The server stand-in
 * reads these two constants to decrypt what it is sent.
 */
public class AesUtil {
    /** The key ApiService passes to {@link #aesEncrypt}. */
    public static final String KEY = "YOUR_AES_KEY_16B";
    public static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * Encrypts the UTF-8 bytes of content and returns them Base64-encoded. A key of the wrong
     * length makes the cipher fail, and null is returned.
     */
    public static String aesEncrypt(String content, String key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] out = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
