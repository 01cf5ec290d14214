/*
 * Holds one insurance policy lookup result as plain string fields. An outer status, gateway id and
 * message wrap a Bills record with policy, premium, customer, invoice, fine, due date and
 * transaction values. Both classes are Serializable and expose only getters, so a filled instance
 * can travel in Intent extras or a Bundle. No setter or constructor is declared. Of the outer
 * fields, bills is public and message is package-visible; every other field can be set only from
 * inside its class or by reflection.
 */
package com.mitavel.mdabali.Activities.InsuranceModule.InsuranceBillDetail.Model;

import java.io.Serializable;

public class InsurancePolicyDetailsModel implements Serializable {
    private String status;
    private String gateway_id;
    String message;
    public Bills bills;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getGateway_id() {
        return gateway_id;
    }

    public Bills getBills() {
        return bills;
    }

    /**
     * Bills is a non-static inner class, so Java serialization writes the enclosing
     * InsurancePolicyDetailsModel along with it. That works only because the outer class is
     * Serializable too.
     */
    public  class Bills implements Serializable {
        /**
         * Every amount and date here is kept as a String, so callers must parse them before any
         * arithmetic or date comparison. A field that was never set reads back as null.
         */
        private String amount;
        private String policyNo;
        private String premiumAmount;
        private String lastPaidDate;

        public String getLastPaidDate() {
            return lastPaidDate;
        }

        public String getPremiumAmount() {
            return premiumAmount;
        }

        public String getConsumerId() {
            return consumerId;
        }

        public String getRebateAmount() {
            return rebateAmount;
        }

        private String consumerId;
        private String rebateAmount;
        private  String token;
        private  String resultCode;
        private String resultDescription;
        private String requestId;

        public String getToken() {
            return token;
        }

        public String getResultCode() {
            return resultCode;
        }

        public String getResultDescription() {
            return resultDescription;
        }

        public String getRequestId() {
            return requestId;
        }

        public String getAmount() {
            return amount;
        }

        public String getPolicyNo() {
            return policyNo;
        }

        private String customerId;
        private String invoiceNumber;
        private String productName;
        private String customerName;
        private String address;
        private String transactionId;

        public String getCustomerId() {
            return customerId;
        }

        public String getInvoiceNumber() {
            return invoiceNumber;
        }

        public String getCustomerName() {
            return customerName;
        }


        public String getAddress() {
            return address;
        }

        public String getProductName() {
            return productName;
        }

        private String fineAmount;
        private String amountToPay;
        private String nextDueDate;

        public String getFineAmount() {
            return fineAmount;
        }

        public String getAmountToPay() {
            return amountToPay;
        }

        public String getNextDueDate() {
            return nextDueDate;
        }

        public String getTransactionId() {
            return transactionId;
        }
    }
}
