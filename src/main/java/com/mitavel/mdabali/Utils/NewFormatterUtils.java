package com.mitavel.mdabali.Utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats money amounts for display.
 */
public class NewFormatterUtils {

    /**
     * Thousands separators and two decimals with English digits, e.g. 1234.5 gives "1,234.50".
     */
    public static String formatDecimal(double value) {
        // US symbols keep "," and "." as the separators and Latin digits, whatever the device
        // locale.
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }
}
