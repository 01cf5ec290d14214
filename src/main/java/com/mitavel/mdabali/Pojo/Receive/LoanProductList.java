/*
 * Holds a reply with a status, a message and a public list of product entries. Each entry stores
 * six String values, including codes, a name and an IntRate, and IntRate is the only one with a
 * setter.
 */
package com.mitavel.mdabali.Pojo.Receive;

import java.io.Serializable;
import java.util.ArrayList;

public class LoanProductList implements Serializable {

    public LoanProductList(String status, String message, ArrayList<LoanProductList.data> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<LoanProductList.data> getData() {
        return data;
    }

    String status;
    String message;
    /**
     * Public as well as returned by getData, so callers can replace the list directly. The
     * constructor stores the reference it is given.
     */
    public ArrayList<data> data;

    public class data implements Serializable {

        String AcGroupCode;
        String AcGroupName;
        String AcGroupType;
        String BrCode;
        String CenterCode;
        String IntRate;

        public data(String acGroupCode, String acGroupName, String acGroupType, String brCode, String centerCode, String intRate) {
            AcGroupCode = acGroupCode;
            AcGroupName = acGroupName;
            AcGroupType = acGroupType;
            BrCode = brCode;
            CenterCode = centerCode;
            IntRate = intRate;
        }

        public String getAcGroupCode() {
            return AcGroupCode;
        }

        public String getAcGroupName() {
            return AcGroupName;
        }

        public String getAcGroupType() {
            return AcGroupType;
        }

        public String getBrCode() {
            return BrCode;
        }

        public String getCenterCode() {
            return CenterCode;
        }

        public String getIntRate() {
            return IntRate;
        }

        /**
         * The only mutator on an entry. It changes IntRate on this object in place, so every
         * holder of the same entry, such as the list in the reply, sees the new value.
         */
        public void setIntRate(String intRate) {
            IntRate = intRate;
        }
    }

}
