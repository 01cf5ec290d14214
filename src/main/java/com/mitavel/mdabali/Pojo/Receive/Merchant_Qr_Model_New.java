/*
 * Holds an account number, shop id, merchant name, account holder name and address, all set by the
 * constructor. Every field is public, so callers may read or change it directly as well as through
 * the getters.
 */
package com.mitavel.mdabali.Pojo.Receive;

public  class Merchant_Qr_Model_New {
    public Merchant_Qr_Model_New(String acc_no, String shopId, String merchant_name, String acc_holder_name, String address) {
        this.acc_no = acc_no;
        this.shopId = shopId;
        this.merchant_name = merchant_name;
        this.acc_holder_name = acc_holder_name;
        this.address = address;
    }

    public String acc_no;
    public String merchant_name;
    public String acc_holder_name;
    public String address;

    public String getMerchant_name() {
        return merchant_name;
    }

    public String getAcc_holder_name() {
        return acc_holder_name;
    }

    public String getAddress() {
        return address;
    }

    public String getAcc_no() {
        return acc_no;
    }

    public String getShopId() {
        return shopId;
    }

    /**
     * Declared last but assigned second in the constructor; field order has no effect on the
     * assignments.
     */
    public  String shopId;


}
