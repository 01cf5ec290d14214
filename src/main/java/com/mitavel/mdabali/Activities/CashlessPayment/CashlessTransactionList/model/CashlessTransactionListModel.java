package com.mitavel.mdabali.Activities.CashlessPayment.CashlessTransactionList.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Cashless payments received by the merchant account. status is the text "success" on success.
 */
public class CashlessTransactionListModel {
    private String status;
    private String message;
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
     * Amounts are kept as the text the server sends.
     */
    public class Data {
        /**
         * Row keys are upper case, unlike the lower-case envelope keys.
         */
        @SerializedName("PAYMENT_BY")
        private String payment_by;
        @SerializedName("TRAN_MESSAGE")
        private String tran_message;
        @SerializedName("AMOUNT")
        private String amount;

        public String getPayment_by() {
            return payment_by;
        }

        public String getTran_message() {
            return tran_message;
        }

        public String getAmount() {
            return amount;
        }
    }
}
