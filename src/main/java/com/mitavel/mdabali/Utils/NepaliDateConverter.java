package com.mitavel.mdabali.Utils;

/**
 * AD to BS conversion for the loan screens, with the same table and conventions as
 * NepaliDateConverterUtils: the month is given as 1 to 12 and returned as 0 to 11.
 */
public class NepaliDateConverter {

    /**
     * The month goes in as 1 to 12 and comes out as 0 to 11; dates outside the table throw
     * IllegalArgumentException.
     */
    public Model getNepaliDate(int year, int month, int day) {
        com.hornet.dateconverter.Model date = new NepaliDateConverterUtils().getNepaliDate(year, month, day);
        return new Model(date.getYear(), date.getMonth(), date.getDay());
    }
}
