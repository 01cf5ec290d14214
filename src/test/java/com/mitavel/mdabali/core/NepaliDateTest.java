package com.mitavel.mdabali.core;

import static org.junit.Assert.assertEquals;

import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;

import org.junit.Test;

/** AD and BS dates both ways, across a month end and the Nepali new year (months come back 0-based). */
public class NepaliDateTest {

    private final NepaliDateConverterUtils converter = new NepaliDateConverterUtils();

    private static String text(Model m) {
        // Months come back 0-based while the inputs are 1-based, so 1 is added; a returned 0
        // prints as month 1.
        return m.getYear() + "-" + (m.getMonth() + 1) + "-" + m.getDay();
    }

    @Test
    public void knownDatesBothWays() {
        assertEquals("2056-9-17", text(converter.getNepaliDate(2000, 1, 1)));
        assertEquals("2000-1-1", text(converter.getEnglishDate(2056, 9, 17)));
        // 13 April 2024 is 1 Baisakh 2081, the first day of a Nepali year.
        assertEquals("2081-1-1", text(converter.getNepaliDate(2024, 4, 13)));
        assertEquals("2024-4-13", text(converter.getEnglishDate(2081, 1, 1)));
    }

    @Test
    public void monthAndYearEnds() {
        // The last day of Chaitra 2081 and the first of Baisakh 2082.
        assertEquals("2081-12-31", text(converter.getNepaliDate(2025, 4, 13)));
        assertEquals("2082-1-1", text(converter.getNepaliDate(2025, 4, 14)));
        // AD month and leap-year ends.
        assertEquals("2024-2-29", text(converter.getEnglishDate(2080, 11, 17)));
        assertEquals("2080-11-17", text(converter.getNepaliDate(2024, 2, 29)));
        // An AD year end.
        assertEquals("2023-12-31", text(converter.getEnglishDate(2080, 9, 15)));
    }
}
