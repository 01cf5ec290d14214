/*
 * Response model for a shop list: a status, a message and a list of Data entries. Each entry
 * describes one shop: its id, type name and type id, name, address, coordinates, description,
 * image, account number, account holder and contact. Fields carry Gson's @Expose, so they are
 * included when Gson is configured to require that annotation. No code here assigns them, so they
 * stay null until filled by deserialization.
 */
package com.mitavel.mdabali.Pojo;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class Shoplist {
    @Expose
    String status;
    @Expose
    String message;
    @Expose
    ArrayList<Data> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Data> getData() {
        return data;
    }


    /**
     * Non-static inner class with getters only. Latitude and longitude are strings and must be
     * parsed before they are used as numbers.
     */
    public class Data {

        @Expose
        String shop_id;
        @Expose
        String shop_type_name;
        @Expose
        String shop_type_id;
        @Expose
        String shop_name;
        @Expose
        String shop_address;
        @Expose
        String shop_latitude;
        @Expose
        String shop_longitude;
        @Expose
        String shop_description;
        @Expose
        String shop_image;
        @Expose
        String shop_account_num;
        @Expose
        String shop_account_holdername;
        @Expose
        String contact;

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_type_name() {
            return shop_type_name;
        }

        public String getShop_type_id() {
            return shop_type_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_address() {
            return shop_address;
        }

        public String getShop_latitude() {
            return shop_latitude;
        }

        public String getShop_longitude() {
            return shop_longitude;
        }

        public String getShop_description() {
            return shop_description;
        }

        public String getShop_image() {
            return shop_image;
        }

        public String getShop_account_num() {
            return shop_account_num;
        }

        public String getShop_account_holdername() {
            return shop_account_holdername;
        }

        public String getContact() {
            return contact;
        }

    }

}
