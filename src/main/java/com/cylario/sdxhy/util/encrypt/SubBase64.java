/*
 * Base64 as an Encryptor on Android: encrypt encodes without line breaks, decrypt decodes with
 * default flags, and setKey does nothing since no key is used.
 */
package com.cylario.sdxhy.util.encrypt;

import android.util.Base64;


public class SubBase64 extends AbstractEncryptor {

	@Override
	public byte[] decrypt(byte[] bdata) throws IllegalArgumentException {
		return Base64.decode(bdata, Base64.DEFAULT);
	}

	@Override
	public byte[] encrypt(byte[] inBuffer) throws IllegalArgumentException {
		return Base64.encode(inBuffer, Base64.NO_WRAP);
	}

    @Override
    public void setKey(String newKey) {
    }
}
