/*
 * Row of a currency rate table: a serial number, a currency label, and buy and sell rates. The
 * rates are strings, so they are displayed as given and must be parsed before any arithmetic. Each
 * value has a setter.
 */
package com.mitavel.mdabali.Pojo;

public class Forex {
    int sn;
    String curency;
    String buy;
    String sell;

    public Forex(int sn, String curency, String buy, String sell) {
        this.sn = sn;
        this.curency = curency;
        this.buy = buy;
        this.sell = sell;

    }

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public String getCurency() {
        return curency;
    }

    public void setCurency(String curency) {
        this.curency = curency;
    }

    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public String getSell() {
        return sell;
    }

    public void setSell(String sell) {
        this.sell = sell;
    }


}
