/*
 * Converts each 0–9 digit in a string to the Devanagari digit, or back. It finds the character in
 * one table and takes the character at the same index in the other; any character not in the table
 * passes through unchanged.
 */
package com.mitavel.mdabali.Utils;

/**
 * Converts digits between english and nepali
 */

public class UnicodeUtils {

    // nepali numbers
    static final String nepali = " ०१२३४५६७८९ ";
    /**
     * Both tables begin with a space, so digit d sits at index d+1 in each: '1' is at index 2
     * here, and nepali.charAt(2) gives १.
     */
    static final String english = " 0123456789";

    public static String toNepali(String value) {
        String result = "";
        for (int n = 0; n < value.length(); n++) {
            char ch = value.charAt(n);
            int i = english.indexOf(ch);
            if (i < 0) {
                result += ch;
            } else {
                result += nepali.charAt(i);
            }
        }
        return result;
    }

    public static String toEnglish(String value) {
        String result = "";
        for (int n = 0; n < value.length(); n++) {
            char ch = value.charAt(n);
            int i = nepali.indexOf(ch);
            if (i < 0) {
                result = result + ch;
            } else {
                result = result + english.charAt(i);
            }
        }
        return result;
    }
}
