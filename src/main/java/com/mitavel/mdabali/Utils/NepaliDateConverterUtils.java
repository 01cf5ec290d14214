/*
 * Both directions go through a count of days since AD 1970-01-01: epochDay turns a Gregorian date
 * into that count, and civilDate turns a count back into a date. getNepaliDate takes the offset
 * from BS_EPOCH_DAY and subtracts month lengths from BS_MONTH_DAYS until the remainder fits in a
 * month. getEnglishDate adds the lengths of every earlier BS month to the day offset and converts
 * the sum back. The class keeps no instance state, and the table is only read.
 */
package com.mitavel.mdabali.Utils;

import com.hornet.dateconverter.Model;

import java.util.Locale;

/**
 * Converts dates between the Gregorian calendar (AD) and Bikram Sambat (BS), for BS years 2000 to
 * 2090 (AD 1943-04-14 to AD 2034-04-13).
 *
 * Both conversions take the month as 1 to 12 and return a Model whose month is 0 to 11 (so 0 is
 * January or Baisakh) and whose day is 1-based; getNepaliMonth turns such a month into the
 * two-digit 1-based text used in dates. A date that is not valid, or outside the table, throws
 * IllegalArgumentException.
 */
public class NepaliDateConverterUtils {

    /**
     * Row y of BS_MONTH_DAYS is BS year BS_FIRST_YEAR + y, so its 91 rows cover 2000 to 2090.
     */
    private static final int BS_FIRST_YEAR = 2000;

    /**
     * BS 2000-01-01 (1 Baisakh 2000) fell on AD 1943-04-14.
     */
    private static final long BS_EPOCH_DAY = epochDay(1943, 4, 14);

    /**
     * Days in each BS month (Baisakh to Chaitra), one row per year from BS_FIRST_YEAR.
     */
    private static final int[][] BS_MONTH_DAYS = {
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2000
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2001
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2002
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2003
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2004
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2005
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2006
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2007
            {31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 29, 31}, // 2008
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2009
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2010
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2011
            {31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 30, 30}, // 2012
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2013
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2014
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2015
            {31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 30, 30}, // 2016
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2017
            {31, 32, 31, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2018
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2019
            {31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30}, // 2020
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2021
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30}, // 2022
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2023
            {31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30}, // 2024
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2025
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2026
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2027
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2028
            {31, 31, 32, 31, 32, 30, 30, 29, 30, 29, 30, 30}, // 2029
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2030
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2031
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2032
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2033
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2034
            {30, 32, 31, 32, 31, 31, 29, 30, 30, 29, 29, 31}, // 2035
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2036
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2037
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2038
            {31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 30, 30}, // 2039
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2040
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2041
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2042
            {31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 30, 30}, // 2043
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2044
            {31, 32, 31, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2045
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2046
            {31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30}, // 2047
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2048
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30}, // 2049
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2050
            {31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30}, // 2051
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2052
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30}, // 2053
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2054
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2055
            {31, 31, 32, 31, 32, 30, 30, 29, 30, 29, 30, 30}, // 2056
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2057
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2058
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2059
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2060
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2061
            {30, 32, 31, 32, 31, 31, 29, 30, 29, 30, 29, 31}, // 2062
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2063
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2064
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2065
            {31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 29, 31}, // 2066
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2067
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2068
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2069
            {31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 30, 30}, // 2070
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2071
            {31, 32, 31, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2072
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2073
            {31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30}, // 2074
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2075
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30}, // 2076
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2077
            {31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30}, // 2078
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2079
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30}, // 2080
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2081
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2082
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2083
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2084
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2085
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2086
            {31, 31, 32, 31, 31, 31, 30, 30, 29, 30, 30, 30}, // 2087
            {30, 31, 32, 32, 30, 31, 30, 30, 29, 30, 30, 30}, // 2088
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 30, 30}, // 2089
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 30, 30}  // 2090
    };

    /**
     * AD year, month (1-12) and day to BS.
     */
    public Model getNepaliDate(int year, int month, int day) {
        // The AD date is checked against adMonthDays before any conversion, so for example
        // 2023-02-29 throws instead of rolling into March.
        if (month < 1 || month > 12 || day < 1 || day > adMonthDays(year, month)) {
            throw new IllegalArgumentException("Invalid date " + year + "-" + month + "-" + day);
        }
        // days is the 0-based offset from 1 Baisakh 2000: AD 1943-04-14 gives 0 and 1943-04-15
        // gives 1.
        long days = epochDay(year, month, day) - BS_EPOCH_DAY;
        // Any date before AD 1943-04-14 gives a negative offset.
        if (days < 0) {
            throw new IllegalArgumentException("Date out of range");
        }
        // Example: AD 1943-05-20 gives days = 16 + 20 = 36. Baisakh 2000 has 30 days, so 36 - 30 =
        // 6 is carried on. Jestha has 32 days and 6 < 32, so the result is Model(2000, 1, 7).
        for (int y = 0; y < BS_MONTH_DAYS.length; y++) {
            for (int m = 0; m < 12; m++) {
                // The month is returned as the 0-based index m and the day as the remainder plus
                // one.
                if (days < BS_MONTH_DAYS[y][m]) {
                    return new Model(BS_FIRST_YEAR + y, m, (int) days + 1);
                }
                days -= BS_MONTH_DAYS[y][m];
            }
        }
        // Only reached when the offset runs past the last day of Chaitra 2090.
        throw new IllegalArgumentException("Date out of range");
    }

    /**
     * BS year, month (1-12) and day to AD.
     */
    public Model getEnglishDate(int year, int month, int day) {
        // Years outside 2000 to 2090 are rejected here, before the table is read.
        int row = year - BS_FIRST_YEAR;
        if (row < 0 || row >= BS_MONTH_DAYS.length) {
            throw new IllegalArgumentException("Date out of range");
        }
        // The upper bound on the day is that month's length in that year's row, so day 32 passes
        // only for a month listed with 32 days.
        if (month < 1 || month > 12 || day < 1 || day > BS_MONTH_DAYS[row][month - 1]) {
            throw new IllegalArgumentException("Invalid date " + year + "-" + month + "-" + day);
        }
        // Starting at day - 1 maps 1 Baisakh 2000 to offset 0, the epoch itself.
        long days = day - 1;
        // Adds every full year before the target year, so the work grows with the distance from
        // 2000.
        for (int y = 0; y < row; y++) {
            for (int m = 0; m < 12; m++) {
                days += BS_MONTH_DAYS[y][m];
            }
        }
        // Then adds the full months of the target year that come before month.
        for (int m = 0; m < month - 1; m++) {
            days += BS_MONTH_DAYS[row][m];
        }
        // civilDate gives a 1-based month, shifted here to 0-based. Example: BS 2000, month 2, day
        // 7 gives days = 6 + 30 = 36, which is AD 1943-05-20 and is returned as Model(1943, 4,
        // 20).
        int[] ad = civilDate(BS_EPOCH_DAY + days);
        return new Model(ad[0], ad[1] - 1, ad[2]);
    }

    /**
     * A 0-based month as text ("0" to "11") to the two-digit month of a date ("01" to "12").
     */
    public static String getNepaliMonth(String month) {
        // Surrounding spaces are trimmed, and text that is not a number throws
        // NumberFormatException. Locale.US keeps the digits ASCII. For example "4" gives "05" and
        // "11" gives "12".
        return String.format(Locale.US, "%02d", Integer.parseInt(month.trim()) + 1);
    }

    /**
     * Gregorian month lengths for months 1 to 12; only February depends on the year.
     */
    private static int adMonthDays(int year, int month) {
        if (month == 2) {
            // A year divisible by 4 is a leap year unless it is a century not divisible by 400, so
            // 2000 is a leap year and 1900 is not.
            boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
            return leap ? 29 : 28;
        }
        return (month == 4 || month == 6 || month == 9 || month == 11) ? 30 : 31;
    }

    /**
     * Days from AD 1970-01-01 to the given Gregorian date.
     */
    private static long epochDay(int year, int month, int day) {
        // The year is counted from 1 March so that the leap day falls at its end; January and
        // February therefore count toward the previous year.
        long y = month <= 2 ? year - 1 : year;
        // An era is 400 years, or 146097 days; for the non-negative years used here the integer
        // division truncates as needed.
        long era = y / 400;
        long yearOfEra = y - era * 400;
        // Month index 0 is March, so (153 * index + 2) / 5 gives the days before that month. For
        // May the index is 2: (306 + 2) / 5 = 61, which is 31 for March plus 30 for April.
        long dayOfYear = (153 * (month + (month > 2 ? -3 : 9)) + 2) / 5 + day - 1;
        // Adds 365 days per year plus the leap days from the 4-year and 100-year rules within the
        // era; the 400-year rule is covered by the era itself.
        long dayOfEra = yearOfEra * 365 + yearOfEra / 4 - yearOfEra / 100 + dayOfYear;
        // The offset makes 1970-01-01 come out as 0: there era is 4 and dayOfEra is 135080, and 4
        // * 146097 + 135080 = 719468.
        return era * 146097 + dayOfEra - 719468;
    }

    /**
     * The Gregorian year, month (1-12) and day of a day count from AD 1970-01-01.
     */
    private static int[] civilDate(long epochDay) {
        // Undoes the last step of epochDay, giving a count from the start of the March-based era
        // 0.
        long z = epochDay + 719468;
        long era = z / 146097;
        long dayOfEra = z - era * 146097;
        // The 1460, 36524 and 146096 terms take out the leap days, so dividing by 365 gives the
        // year within the era, 0 to 399.
        long yearOfEra = (dayOfEra - dayOfEra / 1460 + dayOfEra / 36524 - dayOfEra / 146096) / 365;
        long dayOfYear = dayOfEra - (365 * yearOfEra + yearOfEra / 4 - yearOfEra / 100);
        // mp is the March-based month from 0 to 11; it inverts the (153 * index + 2) / 5 of
        // epochDay.
        long mp = (5 * dayOfYear + 2) / 153;
        int day = (int) (dayOfYear - (153 * mp + 2) / 5 + 1);
        // mp 0 to 9 are March to December (3 to 12), and mp 10 and 11 are January and February.
        int month = (int) (mp < 10 ? mp + 3 : mp - 9);
        // January and February move to the next calendar year, because the computed year began in
        // March.
        int year = (int) (yearOfEra + era * 400 + (month <= 2 ? 1 : 0));
        return new int[]{year, month, day};
    }
}
