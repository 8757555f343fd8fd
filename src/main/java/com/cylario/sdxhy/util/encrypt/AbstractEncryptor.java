package com.cylario.sdxhy.util.encrypt;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Base of the Encryptor implementations: the hash step ("xxx.hash" in a password sequence) is the
 * same for all of them, an MD5 digest of the bytes.
 */
public abstract class AbstractEncryptor implements Encryptor {

    @Override
    public byte[] hash(byte[] pPlainText) throws NestedException {
        try {
            return MessageDigest.getInstance("MD5").digest(pPlainText);
        } catch (NoSuchAlgorithmException e) {
            throw new NestedException(e);
        }
    }
}
