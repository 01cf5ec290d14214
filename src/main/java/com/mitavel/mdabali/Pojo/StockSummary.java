package com.mitavel.mdabali.Pojo;

/**
 * One name/value pair of the stock market summary, both kept as text.
 */
public class StockSummary {
    /**
     * No getters, and both values stay text; nothing here parses numbers.
     */
    String name;
    String value;

    public StockSummary(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
