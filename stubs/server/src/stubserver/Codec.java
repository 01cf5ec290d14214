/*
 * Local replacement of the app's server, for running and testing here (not the institution's
 * server). This file: the encodings the app wraps its requests in and expects in answers.
 *
 * E(json) = base64 three times of a JWT (HS512, subject = the JSON text), as the app builds it with
 * jjwt 0.9.1 and AppConstant.JWTKEY (see Helper/BaseActivity.encodeJWTRequest). jjwt's
 * signWith(alg, String) base64-decodes its key argument, and the app passes base64(JWTKEY), so the
 * HMAC key is the bytes of JWTKEY itself. The JWT is written here with the JDK's HMAC, because
 * jjwt 0.9.1 needs javax.xml.bind on a desktop JVM; the tokens are the same as jjwt's.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Codec {

    /** AppConstant.JWTKEY of the app. */
    public static final String JWT_KEY = "YOUR_JWT_KEY";
    /** The legacy "data=" frame: prefix + Base64(HashMap.toString()) + suffix. */
    static final String FRAME_START = "aaa35zzz@#*({", FRAME_END = "||})%";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Codec() {
    }

    /** E(json): the JWT of the text, base64-encoded three times. */
    public static String encode(String json) {
        return base64Times(jwt(json), 3);
    }

    /** Undoes E(...): three base64 decodes, then the JWT's signature check; returns the subject. */
    public static String decode(String encoded) {
        String s = encoded;
        for (int i = 0; i < 3; i++) {
            s = new String(Base64.getMimeDecoder().decode(s.trim()), StandardCharsets.UTF_8);
        }
        return subject(s.trim());
    }

    public static String base64Times(String text, int times) {
        String s = text;
        for (int i = 0; i < times; i++) {
            s = Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
        }
        return s;
    }

    /** A compact JWS with header {"alg":"HS512"} and claims {"sub": subject}, as jjwt writes it. */
    public static String jwt(String subject) {
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", subject);
        String input = b64url("{\"alg\":\"HS512\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64url(GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        return input + "." + b64url(hmac("HmacSHA512", input));
    }

    /** Checks the signature (HS256/384/512 as the header says) and returns the "sub" claim. */
    public static String subject(String jwt) {
        String[] p = jwt.split("\\.");
        if (p.length != 3) {
            throw new IllegalArgumentException("not a signed JWT");
        }
        JsonObject header = JsonParser.parseString(fromB64url(p[0])).getAsJsonObject();
        String alg = header.has("alg") ? header.get("alg").getAsString() : "";
        String mac;
        switch (alg) {
            case "HS256": mac = "HmacSHA256"; break;
            case "HS384": mac = "HmacSHA384"; break;
            case "HS512": mac = "HmacSHA512"; break;
            default: throw new IllegalArgumentException("unsupported JWT algorithm " + alg);
        }
        byte[] expected = hmac(mac, p[0] + "." + p[1]);
        if (!MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(p[2]))) {
            throw new IllegalArgumentException("JWT signature does not match");
        }
        JsonObject claims = JsonParser.parseString(fromB64url(p[1])).getAsJsonObject();
        if (!claims.has("sub")) {
            throw new IllegalArgumentException("JWT has no subject");
        }
        return claims.get("sub").getAsString();
    }

    /** Reads the legacy frame: Java "{k=v, k2=v2}" text inside Base64 inside the fixed markers. */
    public static JsonObject legacyFrame(String frame) {
        String s = frame.trim();
        if (!s.startsWith(FRAME_START) || !s.endsWith(FRAME_END)) {
            throw new IllegalArgumentException("not a data frame");
        }
        String map = new String(Base64.getMimeDecoder().decode(
                s.substring(FRAME_START.length(), s.length() - FRAME_END.length())), StandardCharsets.UTF_8).trim();
        if (map.startsWith("{") && map.endsWith("}")) {
            map = map.substring(1, map.length() - 1);
        }
        JsonObject out = new JsonObject();
        // Entries are split only where ", " is followed by "key=", so values may hold ", ".
        for (String entry : map.split(", (?=[A-Za-z_][A-Za-z0-9_]*=)")) {
            int eq = entry.indexOf('=');
            if (eq > 0) {
                out.addProperty(entry.substring(0, eq).trim(), entry.substring(eq + 1));
            }
        }
        return out;
    }

    private static byte[] hmac(String alg, String input) {
        try {
            Mac mac = Mac.getInstance(alg);
            mac.init(new SecretKeySpec(JWT_KEY.getBytes(StandardCharsets.UTF_8), alg));
            return mac.doFinal(input.getBytes(StandardCharsets.US_ASCII));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64url(byte[] b) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String fromB64url(String s) {
        return new String(Base64.getUrlDecoder().decode(s), StandardCharsets.UTF_8);
    }
}
