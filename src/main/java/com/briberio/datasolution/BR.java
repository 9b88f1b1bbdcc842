package com.briberio.datasolution;

/**
 * Data-binding property ids. The bindings test the other ids as literals (LoginModel's username 13
 * and password 7).
 */
public class BR {
    public static final int _all = 0;
}
