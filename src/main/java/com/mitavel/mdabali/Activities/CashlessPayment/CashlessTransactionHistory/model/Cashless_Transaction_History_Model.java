/*
 * Holds a parsed cashless transaction history reply: a status string, a message, and a list of
 * Data rows. Each Data maps the server's uppercase JSON keys onto string fields through Gson's
 * SerializedName, and its getters return those values unchanged.
 */
package com.mitavel.mdabali.Activities.CashlessPayment.CashlessTransactionHistory.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Cashless_Transaction_History_Model implements Serializable {
    private String status;
    private String message;
    /**
     * Gson leaves this null when the reply has no data key, so callers must check it before
     * iterating.
     */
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
     * As an inner class, each Data keeps a link to its enclosing model, and both classes implement
     * Serializable. Every value, amount included, is kept as the raw JSON string, so no number or
     * date parsing happens here.
     */
    public class Data implements Serializable {
        @SerializedName("ACCESS_CODE")
        private String access_code;
        @SerializedName("SHOP_NAME")
        private String shop_name;
        @SerializedName("AMOUNT")
        private String amount;
        @SerializedName("VCH_NO")
        private String vch_no;
        @SerializedName("BEN_ACCOUNT_NO")
        private String ben_account_no;
        @SerializedName("REQ_MOBILE")
        private String mobile_no;
        @SerializedName("SYS_DATE")
        private String sys_date;

        public String getSys_date() {
            return sys_date;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getMobile_no() {
            return mobile_no;
        }

        public String getAccess_code() {
            return access_code;
        }

        public String getBen_account_no() {
            return ben_account_no;
        }

        public String getAmount() {
            return amount;
        }

        public String getVch_no() {
            return vch_no;
        }

    }


}
