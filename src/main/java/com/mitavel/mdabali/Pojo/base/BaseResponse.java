package com.mitavel.mdabali.Pojo.base;

import com.google.gson.annotations.SerializedName;

/**
 * The common reply of the retrofit2 API: a boolean status, a message to show, and data that is
 * either plain text (a transaction id, a form number, a statement) or the encoded payload that
 * callers pass through AppFunction.base64DecodeNtimes and decodeResponseBody.
 */
public class BaseResponse {

    /**
     * A primitive boolean, so a missing status key reads as false.
     */
    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    /**
     * Declared String, so a JSON object or array under data fails Gson parsing. Use
     * BaseResponseAny for structured data.
     */
    @SerializedName("data")
    private String data;

    /**
     * Typed as Object, so any JSON shape the server sends is kept; callers only print it.
     */
    @SerializedName("errors")
    private Object errors;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public Object getErrors() {
        return errors;
    }
}
