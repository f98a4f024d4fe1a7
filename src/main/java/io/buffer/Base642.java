package io.buffer;

import Zb.n_2;

public abstract class Base642 {
    public static final byte[] STANDARD_ALPHABET;

    static {
        n_2 encoded = n_2.d;
        // Only the standard alphabet's result is stored; it has 64 characters, one for each Base64
        // digit.
        STANDARD_ALPHABET = W8.a_2.k("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").a;
        // The URL-safe alphabet is encoded but its result is not kept.
        W8.a_2.k("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
