/*
 * Holds a counter list reply made of a status and message plus a list of Data entries, each with
 * name, value, provider and has_month strings. Fields are public, so they can be read or set
 * directly as well as through the getters.
 */
package com.mitavel.mdabali.Activities.khanepani.model;

import java.util.ArrayList;

public class Khanepani_counter_model {

    public Khanepani_counter_model() {  }

    public String message;
    public String status;
    public ArrayList<Data> data;


    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    public class Data {
        /**
         * Kept as a String, so whatever flag value is sent arrives as text.
         */
        public String has_month;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getProvider() {
            return provider;
        }

        public String getHas_month() {
            return has_month;
        }

        public String name;
        public String value;
        public String provider;

    }
}
