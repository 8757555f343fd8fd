/*
 * Encrypts a password with AesUtil and decrypts it with the standard JCE Cipher, using the class's
 * own transformation and key, to confirm the sent text is Base64 ciphertext that round-trips.
 */
package com.cylario.sdxhy.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What aesEncrypt sends decrypts, with the public key and cipher the server reads, to the password typed. */
@RunWith(RobolectricTestRunner.class)
public class AesUtilTest {
    @Test
    public void serverDecryptsWhatTheAppSends() throws Exception {
        String sent = AesUtil.aesEncrypt("Pass1234河", AesUtil.KEY);
        // The sent text must differ from the password, so plain text is not passed through.
        assertNotEquals("Pass1234河", sent);
        Cipher c = Cipher.getInstance(AesUtil.TRANSFORMATION);
        // The key is the UTF-8 bytes of KEY; the Chinese character checks that multi-byte text
        // survives the round trip.
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AesUtil.KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        assertEquals("Pass1234河", new String(c.doFinal(Base64.getDecoder().decode(sent)), StandardCharsets.UTF_8));
    }
}
