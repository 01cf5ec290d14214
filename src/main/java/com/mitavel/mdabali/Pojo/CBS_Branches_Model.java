/*
 * Read-only model of a branch list response: a status, a message and a list of Data entries, each
 * describing one branch's code, name, district, municipality type and name, ward, email, phone and
 * fax. No code here assigns any field, so values stay null until filled reflectively, for example
 * by deserialization.
 */
package com.mitavel.mdabali.Pojo;

import java.io.Serializable;
import java.util.ArrayList;

public class CBS_Branches_Model implements Serializable {
    ArrayList<Data> data;
    private String status;
    private String message;


    public String getStatus() {
        return status;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }


    /**
     * Non-static inner class, so each instance holds a reference to an enclosing
     * CBS_Branches_Model; the outer class is also Serializable, so Java serialization writes both
     * together.
     */
    public class Data implements Serializable{
        private String BrCode;
        private String DistrictName;

        public String getBrCode() {
            return BrCode;
        }

        public String getBrName() {
            return BrName;
        }

        public String getDistrictName() {
            return DistrictName;
        }

        public String getVdcMunType() {
            return VdcMunType;
        }

        public String getVdcMunName() {
            return VdcMunName;
        }

        public String getWardNo() {
            return WardNo;
        }

        public String getEmailAddress() {
            return EmailAddress;
        }

        public String getPhoneNo() {
            return PhoneNo;
        }

        public String getFaxNo() {
            return FaxNo;
        }

        private String BrName;
        private String VdcMunName;
        private String VdcMunType;
        private String WardNo;
        private String EmailAddress;
        private String PhoneNo;
        private String FaxNo;
    }


}
