package com.mitavel.mdabali.Wiring;

import okhttp3.HttpUrl;

/**
 * The one setting that points every server call at another server, such as a local test server:
 * the Java system property "mdabali.server", e.g. "http://127.0.0.1:8089/". When it is unset the
 * app's own addresses are used unchanged.
 */
public final class ServerSetting {

    public static final String PROPERTY = "mdabali.server";

    private ServerSetting() {
    }

    /**
     * The server base URL ending in "/", or null when the setting is unset or blank.
     */
    public static String get() {
        String server = System.getProperty(PROPERTY);
        // A blank value counts as unset, so spaces bring back the app's own addresses.
        if (server == null || server.trim().isEmpty()) {
            return null;
        }
        server = server.trim();
        // Ends in "/" so that callers can append a path directly.
        return server.endsWith("/") ? server : server + "/";
    }

    /**
     * Returns url with its scheme, host and port taken from the setting; the path and query stay
     * as written. Unchanged when the setting is unset or url is not an http(s) URL.
     */
    public static String redirect(String url) {
        String server = get();
        HttpUrl target = url == null ? null : HttpUrl.parse(url);
        HttpUrl base = server == null ? null : HttpUrl.parse(server);
        if (target == null || base == null) {
            return url;
        }
        return target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }
}
