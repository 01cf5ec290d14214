/*
 * Local replacement of the app's server, for running and testing here. This file: one request,
 * with its body decoded from whichever envelope the app used:
 *  - JSON {"request": E(json)}                  -> in = the JSON inside E
 *  - form request=E(json) (also a multipart "request" part) -> in = the JSON inside E
 *  - form data=<legacy frame>                   -> in = the map inside the frame
 *  - plain JSON object                          -> in = that object
 *  - other form fields (login, refresh)         -> in = the fields
 *  - multipart                                  -> parts (files), text parts also in form and in
 *  - GET                                        -> in = the query parameters
 * A request field that cannot be decoded gives HTTP 400.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Req {

    public static final class Part {
        public final String name, filename, type;
        public final byte[] bytes;

        Part(String name, String filename, String type, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    public final String method, path;
    public final Map<String, String> params, query = new LinkedHashMap<>(), form = new LinkedHashMap<>();
    public final List<Part> parts = new ArrayList<>();
    public final byte[] body;
    final Headers headers;
    /** The decoded payload. */
    public JsonObject in = new JsonObject();
    /** The caller, set for routes that need the bearer token. */
    public State.User user;

    Req(String method, String path, String rawQuery, Headers headers, InputStream body,
        Map<String, String> params) throws IOException {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.params = params;
        this.body = readAll(body);
        parseForm(rawQuery, query);
        decode();
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    public String param(String name) {
        return params.get(name);
    }

    /** A payload value as text (numbers and booleans too), or null when absent or null. */
    public String s(String key) {
        JsonElement e = in.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A payload value as text, "" when absent. */
    public String str(String key) {
        String v = s(key);
        return v == null ? "" : v.trim();
    }

    public Part part(String name) {
        for (Part p : parts) {
            if (p.name.equals(name)) {
                return p;
            }
        }
        return null;
    }

    public List<Part> parts(String name) {
        List<Part> out = new ArrayList<>();
        for (Part p : parts) {
            if (p.name.equals(name)) {
                out.add(p);
            }
        }
        return out;
    }

    private void decode() {
        String type = header("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            parseMultipart(header("Content-Type"));
        } else if (text.startsWith("{")) {
            JsonObject o = JsonParser.parseString(text).getAsJsonObject();
            if (o.has("request") && o.get("request").isJsonPrimitive()) {
                in = envelope(o.get("request").getAsString());
            } else {
                in = o;
            }
            return;
        } else if (!text.isEmpty()) {
            parseForm(text, form);
        }
        if (form.containsKey("request")) {
            in = envelope(form.get("request"));
        } else if (form.containsKey("data") && form.get("data").trim().startsWith(Codec.FRAME_START)) {
            in = frame(form.get("data"));
        } else {
            Map<String, String> fields = form.isEmpty() ? query : form;
            for (Map.Entry<String, String> f : fields.entrySet()) {
                in.addProperty(f.getKey(), f.getValue());
            }
        }
    }

    private static JsonObject envelope(String e) {
        try {
            return JsonParser.parseString(Codec.decode(e)).getAsJsonObject();
        } catch (RuntimeException ex) {
            throw new IllegalArgumentException("Invalid request: " + ex.getMessage());
        }
    }

    private static JsonObject frame(String f) {
        try {
            return Codec.legacyFrame(f);
        } catch (RuntimeException ex) {
            throw new IllegalArgumentException("Invalid request: " + ex.getMessage());
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            throw new IllegalArgumentException("multipart without boundary");
        }
        String boundary = contentType.substring(b + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int end = next - 2; // the CRLF before the next delimiter
            byte[] content = new byte[Math.max(0, end - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, content, 0, content.length);
            String name = attr(head, "name"), filename = attr(head, "filename"), ptype = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    ptype = line.substring(13).trim();
                }
            }
            Part p = new Part(name == null ? "" : name, filename, ptype, content);
            parts.add(p);
            if (filename == null) {
                form.put(p.name, p.text());
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        for (String token : head.split(";")) {
            String t = token.trim();
            int nl = t.indexOf("\r\n");
            if (nl >= 0) {
                t = t.substring(0, nl);
            }
            if (t.startsWith(key + "=")) {
                return t.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
