package com.mitavel.mdabali.Pojo;

/**
 * One gold or silver rate row: an item name and its price text; id is the row number when the
 * list is built from the old JSON call and 0 otherwise.
 */
public class GoldSilver {
    int id;
    String name;
    /**
     * The price stays text as received; nothing here parses it.
     */
    String value;

    public GoldSilver(int id, String name, String value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    /**
     * Leaves id at 0, the int default.
     */
    public GoldSilver(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
