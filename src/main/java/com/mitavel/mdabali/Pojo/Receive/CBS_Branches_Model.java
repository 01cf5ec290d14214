/*
 * Holds a status, a message and a list of branch rows; neither class has a constructor or setter,
 * so every field stays null unless set reflectively, for example by a JSON mapper filling private
 * fields.
 */
package com.mitavel.mdabali.Pojo.Receive;

import java.io.Serializable;
import java.util.ArrayList;

public class CBS_Branches_Model  implements Serializable {

    private String status;
    private String message;
    ArrayList<Data> data;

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
     * WardNo and PhoneNo are strings, so sorting rows by WardNo compares text: "10" sorts before
     * "2". Each getter returns null when its field was never filled.
     */
    public class Data implements Serializable  {
        private String BrCode;
        private String BrName;
        private String DistrictName;
        private String VdcMunType;
        private String VdcMunName;
        private String WardNo;
        private String EmailAddress;
        private String PhoneNo;
        private String FaxNo;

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
    }

}
