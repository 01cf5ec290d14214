package com.mitavel.mdabali.Activities.IBFT.model;

/**
 * Bank details for a scanned IBFT QR: the bank and its branches, passed to IBFTQRActivity as JSON.
 */
public class IBFTResponse {

    private Data data;

    public Data getData() {
        return data;
    }
}
