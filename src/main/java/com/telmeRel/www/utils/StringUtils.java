/*
 * Helper that turns Java-style Unicode escapes back into characters for easier log reading.
 */
package com.telmeRel.www.utils;

public class StringUtils {

    /**
     * 把 \\uXXXX 转回字符，便于日志阅读
     */
    public static String decode(String str) {
        StringBuilder sb = new StringBuilder(str.length());
        int i = 0;
        while (i < str.length()) {
            char c = str.charAt(i);
            if (c == '\\' && i + 5 < str.length() && str.charAt(i + 1) == 'u') {
                try {
                    sb.append((char) Integer.parseInt(str.substring(i + 2, i + 6), 16));
                    i += 6;
                    continue;
                } catch (NumberFormatException ignored) {
                }
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }
}
