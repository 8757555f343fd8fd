/*
 * Contract for byte-array ciphers: a key setter, reversible encrypt and decrypt, and a hash, each
 * reporting failure as NestedException.
 */
package com.cylario.sdxhy.util.encrypt;

public interface Encryptor {
	public static final String ROLE = "com.rizon.apollo.services.crypto.Encryptor";
	
    public void setKey(String key);

    public byte[] encrypt(byte[] pPlainText) throws NestedException;
    
    public byte[] decrypt(byte[] pCipherText) throws NestedException;
    
    public byte[] hash(byte[] pPlainText) throws NestedException;
}
