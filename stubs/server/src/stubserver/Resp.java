/*
 * Local replacement of the app's server, for running and testing here. This file: the answer
 * shapes the app parses (census endpoints.md section 3):
 *  - {status: boolean, message, data, errors} for the api-service / mobileApi / ... family;
 *    data either plain JSON or, for the "D(X)" endpoints, E(json) as a string (encoded(...));
 *  - the older {"status":"success", "status_code", "message", "data"} shape (legacy(...)).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public final class Resp {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final int code;
    public final JsonObject body;
    /** When set, the answer is this HTML page instead of the JSON body (an outside service's web page). */
    public String html;

    private Resp(int code, JsonObject body) {
        this.code = code;
        this.body = body;
    }

    /** {status:true, message, data, errors:null} */
    public static Resp ok(String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", message);
        o.add("data", tree(data));
        o.add("errors", JsonNull.INSTANCE);
        return new Resp(200, o);
    }

    /** Like ok, with data as the string E(json of data) that the app undoes before parsing. */
    public static Resp encoded(String message, Object data) {
        return ok(message, Codec.encode(GSON.toJson(tree(data))));
    }

    /** {status:false, message, data:null, errors:[message]} with HTTP 200. */
    public static Resp fail(String message) {
        return error(200, message);
    }

    /** A failure body with the given HTTP status (401, 404, ...). */
    public static Resp error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("message", message);
        o.add("data", JsonNull.INSTANCE);
        JsonArray errors = new JsonArray();
        errors.add(message);
        o.add("errors", errors);
        return new Resp(code, o);
    }

    /** The older shape: status "success" or "failed" (string), status_code, message, data. */
    public static Resp legacy(boolean success, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", success ? "success" : "failed");
        o.addProperty("status_code", success ? 200 : 400);
        o.addProperty("message", message);
        o.add("data", tree(data));
        return new Resp(200, o);
    }

    /** An HTML page (HTTP 200), for web pages the app opens in a WebView. */
    public static Resp page(String html) {
        Resp r = new Resp(200, new JsonObject());
        r.html = html;
        return r;
    }

    /** Adds or replaces a top-level field. */
    public Resp with(String key, Object value) {
        body.add(key, tree(value));
        return this;
    }

    static JsonElement tree(Object data) {
        if (data == null) {
            return JsonNull.INSTANCE;
        }
        return data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data);
    }
}
