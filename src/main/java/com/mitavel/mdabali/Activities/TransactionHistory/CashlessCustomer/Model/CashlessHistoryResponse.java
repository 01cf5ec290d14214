/*
 * Gson model of a cashless history reply: a status, a message and a list of Data rows. No field
 * carries @SerializedName, so each JSON key must match its field name exactly, upper case
 * included. Each row can be recast by toPaymentItem into the merchant-payment model, which lets
 * both histories be shown the same way.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Model.MerchantPaymentHistoryResponse.MerchantPaymentHistoryDataItem;

import java.io.Serializable;
import java.util.ArrayList;

public class CashlessHistoryResponse {
    ArrayList<Data> data;
    private String status;

    private  String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    public class Data implements Serializable {
        /**
         * Every value, amount included, is kept as a raw string, and a key missing from the JSON
         * leaves its field null.
         */
        private String SHOP_NAME,SHOP_IMAGE,REQ_MOBILE,REQUEST_ID,ACCESS_CODE,PAYMENT_REQUEST_ID,BEN_ACCOUNT_NO,VCH_NO,TRAN_MESSAGE,AMOUNT,DATE,SYS_DATE;




        public String getSHOP_NAME() {
            return SHOP_NAME;
        }

        public String getSHOP_IMAGE() {
            return SHOP_IMAGE;
        }

        public String getREQ_MOBILE() {
            return REQ_MOBILE;
        }



        public String getACCESS_CODE() {
            return ACCESS_CODE;
        }

        public String getBEN_ACCOUNT_NO() {
            return BEN_ACCOUNT_NO;
        }

        public String getAMOUNT() {
            return AMOUNT;
        }

        public String getVCH_NO() {
            return VCH_NO;
        }

        public String getSYS_DATE() {
            return SYS_DATE;
        }

        public String getPAYMENT_REQUEST_ID() {
            return PAYMENT_REQUEST_ID;
        }

        public String getDATE() {
            return DATE;
        }

        public String getTRAN_MESSAGE() {
            return TRAN_MESSAGE;
        }

        public String getREQUEST_ID() {
            return REQUEST_ID;
        }

        /**
         * This row as the merchant-payment row that CashlessHistoryAdapterNew shows (shop, account,
         * voucher, message, amount and date).
         */
        public MerchantPaymentHistoryDataItem toPaymentItem() {
            // These keys must match the @SerializedName names in MerchantPaymentHistoryDataItem,
            // because the object is read back through Gson rather than copied field by field;
            // REQUEST_ID, ACCESS_CODE, PAYMENT_REQUEST_ID and SYS_DATE have no target and are
            // dropped.
            JsonObject o = new JsonObject();
            o.addProperty("shop_name", SHOP_NAME);
            o.addProperty("shop_image", SHOP_IMAGE);
            o.addProperty("beneficiary_account", BEN_ACCOUNT_NO);
            o.addProperty("voucher_no", VCH_NO);
            o.addProperty("remarks", TRAN_MESSAGE);
            o.addProperty("requested_number", REQ_MOBILE);
            o.addProperty("created_date", DATE);
            // Gson parses this string into a double, so "150.50" becomes 150.5; a null AMOUNT
            // leaves the amount at 0.0, and a non-numeric one makes fromJson throw.
            o.addProperty("amount", AMOUNT);
            return new Gson().fromJson(o, MerchantPaymentHistoryDataItem.class);
        }


    }


}
