/*
 * Holds a transfer-history reply: a status, a message and a list of Data records. Each Data record
 * is one transfer with string fields such as bank account, amount, bank name, remarks, payment
 * date and request id. Every field is private apart from data, and the class only has getters, so
 * no code here assigns any value.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory;

import java.io.Serializable;
import java.util.List;

public class IBFTResponse {

    /**
     * Kept as a String, so callers compare text instead of testing a boolean.
     */
    private String status;
    private String message;
    List<Data> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * A non-static inner class, so each Data instance holds a reference to its enclosing
     * IBFTResponse.
     */
    public class Data implements Serializable {
        private String BANK_AC;
        private String AMOUNT;
        private String BANK_NAME;
        private String REMARKS;
        private String REQUEST_TYPE;
        private String REQ_MOBILE;
        private String SERVICE_PROVIDER_ID;
        private String SERVICE_SCOPE_ID;
        private String PAYMENT_DATE;
        private String CBS_CUSTOMER_AC;
        private String REQUEST_ID;

        public String getBANK_AC() {
            return BANK_AC;
        }

        public String getAMOUNT() {
            return AMOUNT;
        }

        public String getBANK_NAME() {
            return BANK_NAME;
        }

        public String getREMARKS() {
            return REMARKS;
        }

        public String getREQUEST_TYPE() {
            return REQUEST_TYPE;
        }

        public String getREQ_MOBILE() {
            return REQ_MOBILE;
        }

        public String getSERVICE_PROVIDER_ID() {
            return SERVICE_PROVIDER_ID;
        }

        public String getSERVICE_SCOPE_ID() {
            return SERVICE_SCOPE_ID;
        }

        public String getPAYMENT_DATE() {
            return PAYMENT_DATE;
        }

        public String getCBS_CUSTOMER_AC() {
            return CBS_CUSTOMER_AC;
        }

        public String getREQUEST_ID() {
            return REQUEST_ID;
        }
    }
}
