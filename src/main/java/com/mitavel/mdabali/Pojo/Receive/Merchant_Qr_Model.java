/*
 * Pairs an account number with a shop id. Both are set in the constructor and are also public
 * fields that callers can overwrite.
 */
package com.mitavel.mdabali.Pojo.Receive;

public class Merchant_Qr_Model {
    public Merchant_Qr_Model(String acc_no, String shopId) {
        this.acc_no = acc_no;
        this.shopId = shopId;
    }

    public String acc_no;

    public String getAcc_no() {
        return acc_no;
    }

    public String getShopId() {
        return shopId;
    }

    public  String shopId;


}
