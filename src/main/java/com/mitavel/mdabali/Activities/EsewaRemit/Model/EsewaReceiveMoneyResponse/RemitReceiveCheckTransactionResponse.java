/*
 * Carries the result of a transaction check as Gson reads it: each of its 32 JSON keys maps to one
 * private String field, and each getter returns that field unchanged. Nothing in the class assigns
 * a field, so values come only from Gson's reflective fill, and any key absent from the JSON
 * leaves its field null. Nothing here parses numbers or dates, so callers must convert the raw
 * text themselves.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.EsewaReceiveMoneyResponse;

import com.google.gson.annotations.SerializedName;

public class RemitReceiveCheckTransactionResponse {

    @SerializedName("sendername")
    private String sendername;

    @SerializedName("receiverrelation")
    private String receiverrelation;

    @SerializedName("sendercountry")
    private String sendercountry;

    /**
     * Kept as String, so an amount such as "1500.00" arrives as-is and must be parsed before any
     * arithmetic. Gson's String handling also accepts a JSON number here and stores its text.
     */
    @SerializedName("payoutamt")
    private String payoutamt;

    @SerializedName("senderoccupation")
    private String senderoccupation;

    @SerializedName("receiveridnumber")
    private String receiveridnumber;

    @SerializedName("receiveridtype")
    private String receiveridtype;

    /**
     * Date text is stored without parsing, so its format is whatever the server sends.
     */
    @SerializedName("txndate")
    private String txndate;

    @SerializedName("agentsessionid")
    private String agentsessionid;

    @SerializedName("tranmode")
    private String tranmode;

    @SerializedName("receiveraddress")
    private String receiveraddress;

    @SerializedName("senderidtype")
    private String senderidtype;

    @SerializedName("payoutcurrency")
    private String payoutcurrency;

    @SerializedName("senderaddress")
    private String senderaddress;

    @SerializedName("sendercity")
    private String sendercity;

    @SerializedName("purposeofremittance")
    private String purposeofremittance;

    @SerializedName("receivercity")
    private String receivercity;

    @SerializedName("refno")
    private String refno;

    @SerializedName("paytokenid")
    private String paytokenid;

    /**
     * Like txndate, this stays raw text, and any age or date check needs explicit parsing first.
     */
    @SerializedName("dateofbirth")
    private String dateofbirth;

    @SerializedName("receivermobile")
    private String receivermobile;

    /**
     * The issue and expiry dates are also plain strings, so ordering or expiry tests need the
     * values converted to dates first.
     */
    @SerializedName("senderidissuedate")
    private String senderidissuedate;

    @SerializedName("senderidexpirydate")
    private String senderidexpirydate;

    @SerializedName("sendermobile")
    private String sendermobile;

    @SerializedName("senderidno")
    private String senderidno;

    @SerializedName("receivername")
    private String receivername;

    @SerializedName("receivercountry")
    private String receivercountry;

    @SerializedName("sourceoffunds")
    private String sourceoffunds;

    @SerializedName("sendernationality")
    private String sendernationality;

    @SerializedName("paymenttype")
    private String paymenttype;

    @SerializedName("code")
    private String code;

    /**
     * requestId is a String here, while RemitReceivePayTxnResponse declares it as int. Values from
     * the two classes cannot be compared without converting one of them.
     */
    @SerializedName("requestId")
    private String requestId;

    /**
     * Every getter returns its field directly with no default, so callers must handle null for any
     * key the server omitted.
     */
    public String getSendername(){
        return sendername;
    }

    public String getReceiverrelation(){
        return receiverrelation;
    }

    public String getCode(){
        return code;
    }

    public String getSendercountry(){
        return sendercountry;
    }

    public String getPayoutamt(){
        return payoutamt;
    }

    public String getSenderoccupation(){
        return senderoccupation;
    }

    public String getReceiveridnumber(){
        return receiveridnumber;
    }

    public String getReceiveridtype(){
        return receiveridtype;
    }

    public String getTxndate(){
        return txndate;
    }

    public String getAgentsessionid(){
        return agentsessionid;
    }

    public String getTranmode(){
        return tranmode;
    }

    public String getReceiveraddress(){
        return receiveraddress;
    }

    public String getSenderidtype(){
        return senderidtype;
    }

    public String getPayoutcurrency(){
        return payoutcurrency;
    }

    public String getSenderaddress(){
        return senderaddress;
    }

    public String getSendercity(){
        return sendercity;
    }

    public String getPurposeofremittance(){
        return purposeofremittance;
    }

    public String getReceivercity(){
        return receivercity;
    }

    public String getRefno(){
        return refno;
    }

    public String getPaytokenid(){
        return paytokenid;
    }

    public String getDateofbirth(){
        return dateofbirth;
    }

    public String getReceivermobile(){
        return receivermobile;
    }

    public String getSenderidissuedate(){
        return senderidissuedate;
    }

    public String getSenderidexpirydate(){
        return senderidexpirydate;
    }

    public String getSendermobile(){
        return sendermobile;
    }

    public String getSenderidno(){
        return senderidno;
    }

    public String getReceivername(){
        return receivername;
    }

    public String getReceivercountry(){
        return receivercountry;
    }

    public String getSourceoffunds(){
        return sourceoffunds;
    }

    public String getSendernationality(){
        return sendernationality;
    }

    public String getPaymenttype(){
        return paymenttype;
    }

    public String getRequestId(){
        return requestId;
    }

    /**
     * Joins every field with its key name. A null field prints as 'null' inside the quotes, which
     * reads the same as the literal text "null". For example, with sendername "A" and all other
     * keys absent, the output begins RemitReceiveCheckTransactionResponse{sendername =
     * 'A',receiverrelation = 'null',code = 'null'. The text includes receiveridnumber, senderidno
     * and dateofbirth values verbatim.
     */
    @Override
    public String toString(){
        return
                "RemitReceiveCheckTransactionResponse{" +
                        "sendername = '" + sendername + '\'' +
                        ",receiverrelation = '" + receiverrelation + '\'' +
                        ",code = '" + code + '\'' +
                        ",sendercountry = '" + sendercountry + '\'' +
                        ",payoutamt = '" + payoutamt + '\'' +
                        ",senderoccupation = '" + senderoccupation + '\'' +
                        ",receiveridnumber = '" + receiveridnumber + '\'' +
                        ",receiveridtype = '" + receiveridtype + '\'' +
                        ",txndate = '" + txndate + '\'' +
                        ",agentsessionid = '" + agentsessionid + '\'' +
                        ",tranmode = '" + tranmode + '\'' +
                        ",receiveraddress = '" + receiveraddress + '\'' +
                        ",senderidtype = '" + senderidtype + '\'' +
                        ",payoutcurrency = '" + payoutcurrency + '\'' +
                        ",senderaddress = '" + senderaddress + '\'' +
                        ",sendercity = '" + sendercity + '\'' +
                        ",purposeofremittance = '" + purposeofremittance + '\'' +
                        ",receivercity = '" + receivercity + '\'' +
                        ",refno = '" + refno + '\'' +
                        ",paytokenid = '" + paytokenid + '\'' +
                        ",dateofbirth = '" + dateofbirth + '\'' +
                        ",receivermobile = '" + receivermobile + '\'' +
                        ",senderidissuedate = '" + senderidissuedate + '\'' +
                        ",senderidexpirydate = '" + senderidexpirydate + '\'' +
                        ",sendermobile = '" + sendermobile + '\'' +
                        ",senderidno = '" + senderidno + '\'' +
                        ",receivername = '" + receivername + '\'' +
                        ",receivercountry = '" + receivercountry + '\'' +
                        ",sourceoffunds = '" + sourceoffunds + '\'' +
                        ",sendernationality = '" + sendernationality + '\'' +
                        ",paymenttype = '" + paymenttype + '\'' +
                        ",requestId = '" + requestId + '\'' +
                        "}";
    }
}
