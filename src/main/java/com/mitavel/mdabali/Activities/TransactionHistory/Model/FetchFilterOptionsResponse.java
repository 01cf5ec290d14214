/*
 * Carries the filter options for the history screens: a status, a message and a list of Data rows,
 * each with wallet, service provider and bank fields. No @SerializedName is used, so a reflective
 * mapper such as Gson would match JSON keys to these field names exactly, upper case included.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.Model;

import java.util.ArrayList;

public class FetchFilterOptionsResponse {

        /**
         * status is text here, unlike the boolean status flags in the other replies.
         */
        private String status;
        private String message;
        /**
         * Package-private, so classes in this package can read or replace it directly, not only
         * through getData.
         */
        ArrayList<Data> data;

        /**
         * An inner, non-static class, so each Data row belongs to an instance of the outer
         * response.
         */
        public class Data {
            private String WALLET_ID;
            private String SERVICE_PROVIDER_ID;
            private String SERVICE_PROVIDER_NAME;
            private String BANK_CODE;
            private String BANK_NAME;
            private String BANK_AC;

            public String getWALLET_ID() {
                return WALLET_ID;
            }

            public String getSERVICE_PROVIDER_ID() {
                return SERVICE_PROVIDER_ID;
            }

            public String getSERVICE_PROVIDER_NAME() {
                return SERVICE_PROVIDER_NAME;
            }

            public String getBANK_CODE() {
                return BANK_CODE;
            }

            public String getBANK_NAME() {
                return BANK_NAME;
            }

            public String getBANK_AC() {
                return BANK_AC;
            }
        }

        public String getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public ArrayList<Data> getData() {
            return data;
        }


}
