package com.mitavel.mdabali.RetroFitHelper;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;

import retrofit.Converter;

/**
 * Passes String bodies through as raw text, both ways, instead of through Gson.
 */
public class ToStringConverter implements Converter<String> {

    /**
     * Request bodies go out as text/plain, with no JSON quoting added.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("text/plain");

    @Override
    public String fromBody(ResponseBody body) throws IOException {
        // string() reads the whole body into memory and closes it, so the body can be read only
        // once.
        return body.string();
    }

    @Override
    public RequestBody toBody(String value) {
        return RequestBody.create(MEDIA_TYPE, value);
    }
}
