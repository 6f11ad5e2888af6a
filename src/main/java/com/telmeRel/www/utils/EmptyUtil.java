/*
 * Null-safe emptiness test for strings: true for null or length 0. A string made only of spaces
 * counts as not empty.
 */
package com.telmeRel.www.utils;

public class EmptyUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
