package com.vallelia.cleaner;

/**
 * The code hides its own strings behind this call. Nothing is decoded here: each string is returned as it is.
 */
public class StringDecryptor {

    /**
     * Returns the argument unchanged, null included.
     */
    public static String decrypt(String value) {
        return value;
    }
}
