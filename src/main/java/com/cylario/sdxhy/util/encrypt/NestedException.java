package com.cylario.sdxhy.util.encrypt;

/**
 * The checked exception of the Encryptor calls; it carries the failure underneath.
 */
public class NestedException extends Exception {

    public NestedException(Throwable cause) {
        super(cause);
    }
}
