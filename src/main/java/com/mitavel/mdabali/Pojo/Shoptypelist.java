/*
 * Serializable response model for shop types: a status, a message and a list of Data entries, each
 * with an ID, NAME, NAME_NEP and DESCRIPTION. All fields are private and have getters only. No
 * code here assigns them, so they remain null unless set reflectively, for example by
 * deserialization.
 */
package com.mitavel.mdabali.Pojo;

import java.io.Serializable;
import java.util.ArrayList;

public class Shoptypelist implements Serializable {
    private String status;
    private String message;
    private ArrayList<Data> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    public class Data implements Serializable{

        private String ID;
        private String NAME;
        private String NAME_NEP;
        private String DESCRIPTION;

        public String getID() {
            return ID;
        }

        public String getNAME() {
            return NAME;
        }

        public String getNAME_NEP() {
            return NAME_NEP;
        }

        public String getDESCRIPTION() {
            return DESCRIPTION;
        }
    }


}
