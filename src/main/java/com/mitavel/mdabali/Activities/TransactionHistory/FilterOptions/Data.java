/*
 * Lists of strings that Gson maps from the JSON keys qr, bank and wallet through @SerializedName,
 * each read back through its getter.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.FilterOptions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("qr")
    private List<String> qr;

    @SerializedName("bank")
    private List<String> bank;

    @SerializedName("wallet")
    private List<String> wallet;

    public List<String> getQr(){
        return qr;
    }

    public List<String> getBank(){
        return bank;
    }
    public List<String> getWallet(){
        return wallet;
    }

    /**
     * Prints the three lists under the label LoanInformationData, with each list's own toString
     * shown between quotes.
     */
    @Override
    public String toString(){
        return
                "LoanInformationData{" +
                        "qr = '" + qr + '\'' +
                        ",bank = '" + bank + '\'' +
                        ",wallet = '" + wallet + '\'' +
                        "}";
    }

}
