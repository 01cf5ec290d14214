/*
 * Starts the in-process stub server before each test and stops it after, then calls it over real
 * HTTP in the app's way. A form login returns a bearer token, so login must run before post. Each
 * later call sends JSON whose "request" field holds the claims JSON, signed as an HS512 JWT and
 * base64-encoded three times. Tests check side effects such as failed-PIN counts, balances and
 * recorded transactions by reading StubServer.state() and Ledger directly, not only the response.
 */
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The local server (stubs/server) in process, called over HTTP with the app's request envelope. */
public class StubServerTest {

    private String base;

    @Before
    public void start() throws Exception {
        // The value returned by start is used as the port in every URL, so each test talks to the
        // instance started for it.
        base = "http://127.0.0.1:" + StubServer.start(0) + "/api/";
    }

    @After
    public void stop() {
        // JUnit runs this after each test, even a failing one.
        StubServer.stop();
    }

    /** The envelope builder below gives the very token jjwt 0.9.1 gives for the app's key. */
    @Test
    public void envelopeMatchesJjwt() throws Exception {
        // Pins the hand-built signer to a fixed token for one subject, so any change to escaping,
        // encoding or key bytes in jwt fails here first.
        assertEquals("eyJhbGciOiJIUzUxMiJ9.eyJzdWIiOiJ7XCJwaW5cIjpcIjEyMzQ1XCIsXCJJTUVJXCI6bnVsbH0ifQ."
                        + "c5EmhTBswsdWK640aNgzDy7p7FtDVdJAL9NZxZXAD7xPap_kRR1v3n_Tj7Ao04eqBFbAgplUgqGG0SkMhkT6xg",
                jwt("{\"pin\":\"12345\",\"IMEI\":null}"));
    }

    @Test
    public void wrongPinIsRefusedAndCounted() throws Exception {
        String token = login("9841000002", "54321");
        // A wrong PIN gives status false and a count of 1; the correct PIN then gives true and
        // resets the count to 0.
        JsonObject r = post("mobileApi/user/pin-verify", envelope("{\"pin\":\"00000\",\"IMEI\":\"dev-1\"}"), token);
        assertFalse(r.get("status").getAsBoolean());
        assertEquals(1, StubServer.state().failedPinCount("9841000002"));
        r = post("mobileApi/user/pin-verify", envelope("{\"pin\":\"54321\",\"IMEI\":\"dev-1\"}"), token);
        assertTrue(r.get("status").getAsBoolean());
        assertEquals(0, StubServer.state().failedPinCount("9841000002"));
    }

    @Test
    public void paymentOverBalanceIsRefusedAndBalanceUnchanged() throws Exception {
        // The route is registered on the live router inside the test, so it exists only for this
        // run of the server.
        StubServer.router().post("test/pay", true, q -> {
            Ledger.Result res = Ledger.pay(q.user, q.str("access_code"), q.str("amount"), q.s("pin"), "topup:ncell", null);
            return res.ok() ? Resp.ok("Paid", res.txn.id) : Resp.fail(res.error);
        });
        String token = login("9841000002", "54321");
        JsonObject r = post("test/pay", envelope("{\"access_code\":\"201\",\"amount\":\"30000\",\"pin\":\"54321\"}"), token);
        assertFalse(r.get("status").getAsBoolean());
        assertEquals(25000.0, StubServer.state().balance("201"), 0.001);
        // The amount is sent with a thousands separator, "1,000", and the payment still succeeds.
        r = post("test/pay", envelope("{\"access_code\":\"201\",\"amount\":\"1,000\",\"pin\":\"54321\"}"), token);
        assertTrue(r.get("status").getAsBoolean());
        // 1,000 debited, 1% top-up cashback credited back.
        assertEquals(24010.0, StubServer.state().balance("201"), 0.001);
        // The response data is the new transaction id, and Ledger.find must return a transaction
        // with that id; the balance is 25000 - 1000 + 10 (1% of 1000) = 24010.
        assertEquals(r.get("data").getAsLong(), Ledger.find(r.get("data").getAsLong()).id);
    }

    private String login(String mobile, String pin) throws Exception {
        JsonObject r = send("mobile-login", "application/x-www-form-urlencoded",
                "username=" + mobile + "&password=" + pin + "&databaseId=709&IMEI=dev-1&isRegister=true&mobileOs=ANDROID", null);
        return r.getAsJsonObject("data").get("access_token").getAsString();
    }

    private JsonObject post(String path, String envelope, String token) throws Exception {
        // The envelope can be placed between quotes unescaped because the MIME base64 alphabet has
        // no quote or backslash and all line breaks were removed.
        return send(path, "application/json", "{\"request\":\"" + envelope + "\"}", "Bearer " + token);
    }

    /** As the app: JWT (HS512, subject = JSON, key = JWTKEY), base64 three times with line breaks, breaks removed. */
    private static String envelope(String json) throws Exception {
        String s = jwt(json);
        // Each round appends "\n" after the MIME line breaks, so the inner layers carry their
        // breaks into the next encoding and only the outermost text is stripped.
        for (int i = 0; i < 3; i++) {
            s = Base64.getMimeEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8)) + "\n";
        }
        return s.replace("\n", "").replace("\r", "");
    }

    private static String jwt(String subject) throws Exception {
        Base64.Encoder url = Base64.getUrlEncoder().withoutPadding();
        // Backslashes are escaped before quotes, so the backslashes added for quotes are not
        // doubled; {"pin":"1"} becomes {\"pin\":\"1\"}.
        String claims = "{\"sub\":\"" + subject.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
        // Header and claims are URL-safe base64 without padding, joined by '.', and the
        // HMAC-SHA512 of that text becomes the third part.
        String input = url.encodeToString("{\"alg\":\"HS512\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + url.encodeToString(claims.getBytes(StandardCharsets.UTF_8));
        Mac mac = Mac.getInstance("HmacSHA512");
        mac.init(new SecretKeySpec("YOUR_JWT_KEY".getBytes(StandardCharsets.UTF_8), "HmacSHA512"));
        return input + "." + url.encodeToString(mac.doFinal(input.getBytes(StandardCharsets.UTF_8)));
    }

    private JsonObject send(String path, String type, String body, String auth) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        if (auth != null) {
            c.setRequestProperty("Authorization", auth);
        }
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Refusals come back as HTTP 200 with status false in the JSON; any other code fails here,
        // before getInputStream would throw on an error status.
        assertEquals(200, c.getResponseCode());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        // A top-level value that is not a JSON object makes getAsJsonObject throw, which fails the
        // test.
        return JsonParser.parseString(out.toString("UTF-8")).getAsJsonObject();
    }
}
