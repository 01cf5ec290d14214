package com.mitavel.mdabali.Pojo.base;

import com.google.gson.annotations.SerializedName;

/**
 * Same reply as BaseResponse, but with data parsed into the type T the call declares.
 */
public class BaseResponseAny<T> {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    /**
     * Null when the key is missing or JSON null; T comes from the type the call declares.
     */
    @SerializedName("data")
    private T data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
