/*
 * Pairs two date strings, nep_date and eng_date, stored exactly as given with no parsing or format
 * check; either can be replaced through its setter.
 */
package com.mitavel.mdabali.Pojo;

public class CurrentDate {
    String nep_date;
    String eng_date;

    public CurrentDate(String nep_date, String eng_date) {
        this.nep_date = nep_date;
        this.eng_date = eng_date;
    }

    public String getNep_date() {
        return nep_date;
    }

    public void setNep_date(String nep_date) {
        this.nep_date = nep_date;
    }

    public String getEng_date() {
        return eng_date;
    }

    public void setEng_date(String eng_date) {
        this.eng_date = eng_date;
    }
}
