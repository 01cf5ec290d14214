/*
 * Supplies base URLs for network calls and wraps payloads for sending. getUrl returns a non-null
 * ServerSetting.get() value when one exists, and otherwise decodes a Base64 constant as UTF-8.
 * getSchoolPaymentUrl decodes its own constant the same way, and addRequestToData turns a string
 * into request JSON.
 */
package com.mitavel.mdabali.Wiring;

import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.mitavel.mdabali.Pojo.base.BaseRequest;

public class EncryptionUtil {

    public String getUrl() {
        String server = ServerSetting.get();
        if (server != null) {
            return server;
        }
        String url = "aHR0cHM6Ly9wZy5iaXR0aXlhc2V3YS5jb20vYXBpLw==";
        // If decoding throws, the exception is only logged and null is returned, so callers must
        // handle a null URL.
        String dec = null;

        try {
            byte[] data = Base64.decode(url, Base64.DEFAULT);
            dec = new String(data, "UTF-8");
        } catch (Exception e) {
            Log.d("Error==>", e.toString());
        }
        return dec;
    }

    public String getSchoolPaymentUrl() {
        String url = "aHR0cDovLzEwMy4xMDkuMjI4LjgxOjgwODEvbWVyY2hhbnQv";
        String dec = null;
        try {
            byte[] data = Base64.decode(url, Base64.DEFAULT);
             dec = new String(data, "UTF-8");
        } catch (Exception e) {
            Log.d("Error==>", e.toString());
        }
        return dec;
    }


    /**
     * Wraps data in a BaseRequest and serializes it with Gson, so the JSON field names follow
     * BaseRequest.
     */
    public String addRequestToData(String data) {
        Gson gson = new Gson();
        BaseRequest baseRequest = new BaseRequest(data);
        String request = gson.toJson(baseRequest);
        return request;
    }


}
