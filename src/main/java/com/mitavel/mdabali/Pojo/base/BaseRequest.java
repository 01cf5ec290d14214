/*
 * Wraps a request string under the JSON key "request": it logs the string, then removes every
 * newline before storing it.
 */
package com.mitavel.mdabali.Pojo.base;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

public class BaseRequest {
    @SerializedName("request")
    String request;
    public BaseRequest(String requestData) {
        Log.d("REQUESTDATA",requestData);
        this.request = requestData.replace("\n","");
    }
}
