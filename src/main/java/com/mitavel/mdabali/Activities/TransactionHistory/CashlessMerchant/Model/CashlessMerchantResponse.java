/*
 * Holds the status, message and list of cashless merchant transaction rows from one response, with
 * each row's fields kept in the inner Data class as strings. Nothing in either class assigns a
 * field, so every getter returns null until the fields are filled from outside, and each value is
 * only ever read back through its getter.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.CashlessMerchant.Model;

import java.io.Serializable;
import java.util.ArrayList;

public class CashlessMerchantResponse {

    private String status;
    private String message;
    /**
     * Package-private, unlike status and message; getData hands back this same list object.
     */
    ArrayList<Data> data ;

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
     * A non-static inner class, so every Data instance holds a reference to the
     * CashlessMerchantResponse that encloses it.
     */
    public class Data implements Serializable {

        private String SYS_DATE;
        private String SHOP_AC;
        private String SHOP_NAME;
        private String SHOP_IMAGE;
        private String REQUEST_ID;
        private String VCH_NO;
        /**
         * Kept as text like every other field here, so a caller that needs a number has to parse
         * it.
         */
        private String AMOUNT;
        private String PAYMENT_BY;
        private String TRAN_STATUS;
        private String TRAN_MESSAGE;
        private String PAYMENT_REQUEST_ID;
        public String getSHOP_NAME() {
            return SHOP_NAME;
        }

        public String getSHOP_IMAGE() {
            return SHOP_IMAGE;
        }

        public String getPAYMENT_BY() {
            return PAYMENT_BY;
        }

        public String getSHOP_AC() {
            return SHOP_AC;
        }

        public String getAMOUNT() {
            return AMOUNT;
        }

        public String getVCH_NO() {
            return VCH_NO;
        }

        public String getTRAN_STATUS() {
            return TRAN_STATUS;
        }

        public String getTRAN_MESSAGE() {
            return TRAN_MESSAGE;
        }

        public String getPAYMENT_REQUEST_ID() {
            return PAYMENT_REQUEST_ID;
        }

        public String getSYS_DATE()
        {
            return SYS_DATE;
        }
        public String getREQUEST_ID()
        {
            return REQUEST_ID;
        }

    }


}
