package com.mitavel.mdabali.Utils.smartQr;

/**
 * Fields read from a smart QR payload by QRDecryptionUtil; names match SmartQrData so the pojo
 * serialises to the same JSON.
 */
public class QRPayloadDataPojo {
    /**
     * There are no getters: the fields are read only when the object is serialised, so renaming a
     * field changes its JSON key.
     */
    private String initiationMethod;
    private String transactionAmount;
    private String merchantName;
    private String merchantAddress;
    private String vendorName;

    public void setInitiationMethod(String initiationMethod) {
        this.initiationMethod = initiationMethod;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
