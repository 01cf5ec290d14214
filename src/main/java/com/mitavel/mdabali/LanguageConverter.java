/*
 * Maps a one-digit string from "1" to "9" to the matching Devanagari digit, keeping the latest
 * result in a field.
 */
package com.mitavel.mdabali;

public class LanguageConverter {
    String lang;

    /**
     * Example: "7" gives "७". Any other input, such as "0" or "12", matches no case and returns
     * whatever an earlier call stored, or null if none has; a null argument throws
     * NullPointerException from the string switch.
     */
    public String convertLanguagetoNepali(String number) {
        switch (number) {
            case "1":
                lang = "१";
                break;
            case "2":
                lang = "२";
                break;
            case "3":
                lang = "३";
                break;
            case "4":
                lang = "४";
                break;
            case "5":
                lang = "५";
                break;
            case "6":
                lang = "६";
                break;
            case "7":
                lang = "७";
                break;
            case "8":
                lang = "८";
                break;
            case "9":
                lang = "९";
                break;

        }
        return lang;
    }
}
