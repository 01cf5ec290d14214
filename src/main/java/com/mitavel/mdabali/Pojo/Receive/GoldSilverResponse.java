/*
 * Holds a parsed server reply made of a status flag, a message, an errors value and a data map
 * from String keys to String values. It has no constructor parameters or setters, so Gson fills
 * the private fields through the JSON keys named in @SerializedName, and callers only read them.
 * The nested Data type gives typed fields for one record with month, year, date and gold and
 * silver values per 10g and per tola.
 */
package com.mitavel.mdabali.Pojo.Receive;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class GoldSilverResponse {

    public HashMap<String,String> getData() {
        return data;
    }
    /**
     * Values are typed String, so callers parse any numbers themselves.
     */
    @SerializedName("data")
    private HashMap<String,String> data;

    public String getMessage() {
        return message;
    }

    @SerializedName("message")
    private String message;

    public Object getErrors() {
        return errors;
    }

    /**
     * Typed Object, so Gson builds whatever the JSON holds here, such as a map, a list, a string,
     * a number or null. Callers must check the runtime type before casting.
     */
    @SerializedName("errors")
    private Object errors;

    public boolean isStatus() {
        return status;
    }

    /**
     * A primitive boolean starts as false, so a reply with no status key reads as false.
     */
    @SerializedName("status")
    private boolean status;


    /**
     * Each value is wrapped in single quotes, and a null field prints as 'null', for example data
     * = 'null'.
     */
    @Override
    public String toString(){
        return 
                "GoldSilverResponse{" +
                        "data = '" + data + '\'' + 
                        ",message = '" + message + '\'' + 
                        ",errors = '" + errors + '\'' + 
                        ",status = '" + status + '\'' + 
                        "}";
    }


    public static class Data {
        public String getMonth() {
            return month;
        }

        @SerializedName("Month")
        private String month;

        public String getYear() {
            return year;
        }

        @SerializedName("Year")
        private String year;

        public String getGoldHallmark10g() {
            return goldHallmark10g;
        }

        @SerializedName("Gold Hallmark - 10g")
        private String goldHallmark10g;

        public String getSilverTola() {
            return silverTola;
        }

        @SerializedName("Silver - tola")
        private String silverTola;

        public String getGoldTajabiTola() {
            return goldTajabiTola;
        }

        @SerializedName("Gold Tajabi - tola")
        private String goldTajabiTola;

        public String  getSilver10g() {
            return silver10g;
        }

        @SerializedName("Silver - 10g")
        private String silver10g;

        public String getDate() {
            return date;
        }

        @SerializedName("Date")
        private String date;

        public String getGoldHallmarkTola() {
            return goldHallmarkTola;
        }

        @SerializedName("Gold Hallmark - tola")
        private String goldHallmarkTola;

        public String getGoldTajabi10g() {
            return goldTajabi10g;
        }

        @SerializedName("Gold Tajabi - 10g")
        private String goldTajabi10g;

        @Override
        public String toString(){
            return 
                    "Data{" +
                            "month = '" + month + '\'' + 
                            ",year = '" + year + '\'' +
                            ",gold Hallmark - 10g = '" + goldHallmark10g + '\'' + 
                            ",silver - tola = '" + silverTola + '\'' + 
                            ",gold Tajabi - tola = '" + goldTajabiTola + '\'' + 
                            ",silver - 10g = '" + silver10g + '\'' +
                            ",date = '" + date + '\'' +
                            ",gold Hallmark - tola = '" + goldHallmarkTola + '\'' + 
                            ",gold Tajabi - 10g = '" + goldTajabi10g + '\'' + 
                            "}";
        }
    }

}
