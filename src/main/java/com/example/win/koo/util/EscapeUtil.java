/*
 * Converts strings to and from percent-escaped form one UTF-16 char at a time. escape always
 * writes uppercase hex, and unescape accepts either case, so unescape(escape(s)) gives back s.
 */
package com.example.win.koo.util;

/**
 * 与 JavaScript 的 escape / unescape 相同的编码：字母数字和 @*_+-./ 原样保留，
 * 其余 0-255 的字符写成 %XX，更大的字符写成 %uXXXX。
 */
public class EscapeUtil {

    private static final String KEEP = "@*_+-./";

    public static String escape(String src) {
        if (src == null) {
            return null;
        }
        // Capacity assumes the worst case of six output chars per input char (%uXXXX).
        StringBuilder sb = new StringBuilder(src.length() * 6);
        for (int i = 0; i < src.length(); i++) {
            char c = src.charAt(i);
            if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')
                    || KEEP.indexOf(c) >= 0) {
                sb.append(c);
            } else if (c < 256) {
                sb.append('%');
                if (c < 16) {
                    sb.append('0');
                }
                sb.append(Integer.toHexString(c).toUpperCase());
            } else {
                // Larger chars are padded to four digits, so U+0100 becomes %u0100; each half of a
                // surrogate pair is written separately.
                sb.append("%u");
                String hex = Integer.toHexString(c).toUpperCase();
                for (int k = hex.length(); k < 4; k++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        return sb.toString();
    }

    public static String unescape(String src) {
        if (src == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(src.length());
        int i = 0;
        while (i < src.length()) {
            char c = src.charAt(i);
            if (c == '%') {
                // The %uXXXX form is tried first and needs all four hex digits after the u; e.g.
                // "%u0041" yields A.
                if (i + 5 < src.length() && src.charAt(i + 1) == 'u' && isHex(src, i + 2, 4)) {
                    sb.append((char) Integer.parseInt(src.substring(i + 2, i + 6), 16));
                    i += 6;
                    continue;
                }
                // Then %XX is tried; a % not followed by a valid sequence, as in "100%" or "%zz",
                // is copied as is.
                if (i + 2 < src.length() && isHex(src, i + 1, 2)) {
                    sb.append((char) Integer.parseInt(src.substring(i + 1, i + 3), 16));
                    i += 3;
                    continue;
                }
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }

    /**
     * Checks len chars from start; both callers have already made sure these lie inside the
     * string.
     */
    private static boolean isHex(String s, int start, int len) {
        for (int k = start; k < start + len; k++) {
            if (Character.digit(s.charAt(k), 16) < 0) {
                return false;
            }
        }
        return true;
    }
}
