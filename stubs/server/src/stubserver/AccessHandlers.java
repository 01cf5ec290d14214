/*
 * Local replacement of the app's server, for running and testing here. This file: access and
 * security and the profile the dashboard loads first:
 * login with PIN and OTP for a new device, token refresh, PIN verify / change / reset request,
 * applying for mobile banking, the legacy OTP check, api-service/user/init and the pre-login
 * init of the hub (api-service/user/init/{id}).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Maps access routes to handlers that read request fields through Req and change the shared State
 * from StubServer.state(). mobile-login issues tokens at once for a registration or a known
 * device; otherwise it stores a pending login and returns its secret. otp/verify then needs that
 * secret, the same user, the PIN and the OTP before it registers the device and issues tokens. The
 * id returned by tempDocSave must come back as formNo to mobile-banking/save.
 */
final class AccessHandlers {

    private AccessHandlers() {
    }

    static void register(Router r) {
        r.post("mobile-login", false, AccessHandlers::login);
        r.post("otp/verify", false, AccessHandlers::verifyOtp);
        r.post("refresh-token", false, AccessHandlers::refreshToken);
        r.post("mobileApi/user/pin-verify", true, AccessHandlers::verifyPin);
        r.post("api-service/user/pin-change", true, AccessHandlers::changePin);
        // The app sends its stored token here, which is empty before any login.
        r.post("api-service/user/pin-reset-request", false, AccessHandlers::resetPin);
        r.post("api-service/mobile-banking/tempDocSave", false, AccessHandlers::saveDocument);
        r.post("api-service/mobile-banking/save", false, AccessHandlers::applyForMobileBanking);
        r.post("mobilebanking/api/v2/verifyOTP", false, AccessHandlers::legacyVerifyOtp);
        r.get("api-service/user/init", true, AccessHandlers::initData);
        r.get("api-service/user/init/{id}", false, AccessHandlers::initBeforeLogin);
    }

    /** Form: username, password (the PIN), mobileNotificationId, databaseId, IMEI, isRegister, mobileOs. */
    static Resp login(Req r) {
        State st = StubServer.state();
        State.User u = st.user(r.str("username"));
        if (u == null) {
            return Resp.fail("Mobile number " + r.str("username") + " is not registered for mobile banking.");
        }
        String err = st.checkPin(u, r.s("password"));
        if (err != null) {
            return Resp.fail(err);
        }
        String device = device(r);
        // Registration and re-registration send isRegister=true: mobile number and PIN register
        // the device. A plain login from a device not registered yet needs the OTP.
        if ("true".equalsIgnoreCase(r.str("isRegister"))) {
            st.registerDevice(u, device);
            return tokens(u, "Device registered. Welcome, " + u.name + ".");
        }
        // An empty device id never matches a registered device, so such a login always goes to the
        // OTP step.
        if (!device.isEmpty() && u.devices.contains(device)) {
            return tokens(u, "Welcome, " + u.name + ".");
        }
        JsonObject data = new JsonObject();
        data.addProperty("secret", st.startOtpLogin(u, device));
        return Resp.ok("An OTP has been sent to " + masked(u.mobile) + ".", data).with("isOTPRequired", true);
    }

    /** Plain JSON: databaseId, username, password, otp, secret, mobileNotificationId, mobileOs. */
    static Resp verifyOtp(Req r) {
        State st = StubServer.state();
        State.PendingLogin p = st.pendingLogin(r.str("secret"));
        State.User u = st.user(r.str("username"));
        if (p == null || u == null || !p.mobile.equals(u.mobile)) {
            return Resp.fail("The OTP has expired. Please log in again.");
        }
        String err = st.checkPin(u, r.s("password"));
        if (err != null) {
            return Resp.fail(err);
        }
        if (!r.str("otp").equals(u.otp)) {
            return Resp.fail("Invalid OTP.");
        }
        st.pending.remove(r.str("secret"));
        // When the login carried neither an IMEI nor a push token, this request's push token is
        // registered instead.
        st.registerDevice(u, p.device.isEmpty() ? r.str("mobileNotificationId") : p.device);
        return tokens(u, "OTP verified. Welcome, " + u.name + ".");
    }

    /** Form: refresh_token, databaseId, user_type. An unknown or expired refresh token gets 401. */
    static Resp refreshToken(Req r) {
        State.User u = StubServer.state().useRefreshToken(r.str("refresh_token"));
        if (u == null || u.blocked) {
            return Resp.error(401, "Your session has expired. Please log in again.");
        }
        return tokens(u, "Token refreshed.");
    }

    /** E(json): pin, IMEI. */
    static Resp verifyPin(Req r) {
        String err = StubServer.state().checkPin(r.user, r.s("pin"));
        return err != null ? Resp.fail(err) : Resp.ok("PIN verified.", null);
    }

    /** E(json): oldpin, newpin. */
    static Resp changePin(Req r) {
        State.User u = r.user;
        String err = StubServer.state().checkPin(u, r.s("oldpin"));
        if (err != null) {
            return Resp.fail(err);
        }
        String pin = r.str("newpin");
        if (!pin.matches("\\d{5}")) {
            return Resp.fail("The new PIN must be 5 digits.");
        }
        if (pin.equals(u.pin)) {
            return Resp.fail("The new PIN must be different from the old PIN.");
        }
        u.pin = pin;
        return Resp.ok("Your PIN has been changed.", null);
    }

    /** E(json): sentCustomerName, currentMobileNo, imeiNo, cooperativeID, accountNo. */
    static Resp resetPin(Req r) {
        State st = StubServer.state();
        State.User u = st.user(r.str("currentMobileNo"));
        if (u == null || st.account(u, r.str("accountNo")) == null || !u.name.equalsIgnoreCase(r.str("sentCustomerName"))) {
            return Resp.fail("The name, mobile number and account number do not match our records.");
        }
        JsonObject req = new JsonObject();
        req.addProperty("mobile", u.mobile);
        req.addProperty("accountNo", r.str("accountNo"));
        req.addProperty("name", r.str("sentCustomerName"));
        req.addProperty("imei", r.str("imeiNo"));
        req.addProperty("date", now());
        st.pinResets.add(req);
        return Resp.ok("Your PIN reset request has been received. The new PIN will be sent to "
                + masked(u.mobile) + " after verification.", null);
    }

    /** Multipart "file": the scanned form; data is the id that mobile-banking/save gets as formNo. */
    static Resp saveDocument(Req r) {
        Req.Part file = r.part("file");
        if (file == null || file.bytes.length == 0) {
            return Resp.fail("No document was received.");
        }
        return Resp.ok("Document saved.", StubServer.state().saveDoc(file));
    }

    /** E(json): cooperativeID, requestMobileNumber, formNo, accountNumber. */
    static Resp applyForMobileBanking(Req r) {
        State st = StubServer.state();
        String mobile = r.str("requestMobileNumber"), accountNo = r.str("accountNumber");
        // Accepts ten digits starting with 9, for example 9812345678; a number with a country code
        // in front fails.
        if (!mobile.matches("9\\d{9}")) {
            return Resp.fail("Please enter a valid 10-digit mobile number.");
        }
        if (!st.docs.containsKey(r.str("formNo"))) {
            return Resp.fail("The form document was not received. Please upload it again.");
        }
        if (st.accountByNumber(accountNo) == null) {
            return Resp.fail("Account number " + accountNo + " was not found.");
        }
        if (st.user(mobile) != null) {
            return Resp.fail("Mobile number " + mobile + " already uses mobile banking.");
        }
        for (JsonElement e : st.applications) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return Resp.fail("A request for mobile number " + mobile + " is already being processed.");
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("mobile", mobile);
        a.addProperty("accountNumber", accountNo);
        a.addProperty("formNo", r.str("formNo"));
        a.addProperty("cooperativeID", r.str("cooperativeID"));
        a.addProperty("status", "Pending");
        a.addProperty("date", now());
        st.applications.add(a);
        return Resp.ok("Your request for mobile banking has been submitted. You will be informed after verification.", null);
    }

    /** Legacy form request=E(json): cooperativeID, mobileno, IMEI, otp. */
    static Resp legacyVerifyOtp(Req r) {
        State st = StubServer.state();
        State.User u = st.user(r.str("mobileno"));
        if (u == null) {
            return Resp.legacy(false, "Mobile number " + r.str("mobileno") + " is not registered.", null);
        }
        if (!r.str("otp").equals(u.otp)) {
            return Resp.legacy(false, "Invalid OTP.", null);
        }
        st.registerDevice(u, r.str("IMEI"));
        JsonObject detail = new JsonObject();
        detail.addProperty("username", u.name);
        detail.addProperty("mobile", u.mobile);
        detail.addProperty("customercode", u.customerCode);
        return Resp.legacy(true, "OTP verified.", null).with("otp_service", true).with("userdetail", detail);
    }

    /** InitDataResponse.data: profile, accounts, loan accounts, tips, messages, banners, counts. */
    static Resp initData(Req r) {
        State st = StubServer.state();
        State.User u = r.user;
        JsonObject d = new JsonObject();
        d.addProperty("name", u.name);
        d.addProperty("mobileNo", u.mobile);
        d.addProperty("cbsCustomerCode", u.customerCode);
        d.add("accountDetails", accountItems(st.accountsOf(u, "deposit")));
        d.add("loanAccountDetails", accountItems(st.accountsOf(u, "loan")));
        d.add("securityTips", st.list("securityTips"));
        JsonArray login = st.list("loginMessages"), unseen = new JsonArray();
        for (JsonElement m : login) {
            if (!u.seen.contains("login:" + m.getAsJsonObject().get("id").getAsString())) {
                unseen.add(m);
            }
        }
        // latestMessage is the last loginMessages entry, or JSON null when there are none;
        // latestMessageNew holds every entry not yet seen.
        d.add("latestMessage", login.size() == 0 ? null : login.get(login.size() - 1));
        d.add("latestMessageNew", unseen);
        d.add("bannerImages", st.list("bannerImages"));
        d.addProperty("newsCount", st.list("news").size());
        d.addProperty("offersCount", st.list("offers").size());
        d.addProperty("internalMessageCount", unread(st, u, "internal"));
        d.addProperty("externalMessageCount", unread(st, u, "external"));
        d.addProperty("spotLeaderId", u.spotLeaderId);
        return Resp.ok("Success", d).with("errors", false);
    }

    /**
     * InitBeforeLoginResponse.data for the pre-login hub (path id: the cooperative id). The
     * institution has uploaded no pre-login images here, so the app keeps its default slides.
     */
    static Resp initBeforeLogin(Req r) {
        JsonObject images = new JsonObject();
        for (String k : new String[]{"LOGIN", "REGISTER", "RE_REGISTER", "SPLASH_SCREEN"}) {
            images.add(k, new JsonArray());
        }
        JsonObject d = new JsonObject();
        d.addProperty("otpEnabled", true);
        d.add("images", images);
        return Resp.ok("Success", d).with("errors", false);
    }

    private static JsonArray accountItems(List<State.Account> accounts) {
        JsonArray out = new JsonArray();
        for (State.Account a : accounts) {
            JsonObject o = new JsonObject();
            o.addProperty("accessCode", a.accessCode);
            o.addProperty("accountNo", a.accountNo);
            o.addProperty("isPrimaryAccount", a.primary);
            o.addProperty("isFundTransferAllowed", a.fundTransfer);
            out.add(o);
        }
        return out;
    }

    /** Messages of the data file's "internalMessages"/"externalMessages" not yet seen by the user. */
    private static int unread(State st, State.User u, String type) {
        int n = 0;
        for (JsonElement m : st.list(type + "Messages")) {
            if (!u.seen.contains(type + ":" + m.getAsJsonObject().get("id").getAsString())) {
                n++;
            }
        }
        return n;
    }

    private static Resp tokens(State.User u, String message) {
        JsonObject t = StubServer.state().issueTokens(u);
        Resp resp = Resp.ok(message, t).with("isOTPRequired", false);
        // The token fields are sent twice: inside data and again at the top level of the response.
        for (String k : t.keySet()) {
            resp.with(k, t.get(k));
        }
        return resp;
    }

    /** The device id: the IMEI the app sends, or its push token when there is no IMEI. */
    private static String device(Req r) {
        // An IMEI that is empty or the literal text "null" falls back to mobileNotificationId.
        return r.str("IMEI").isEmpty() || "null".equals(r.str("IMEI")) ? r.str("mobileNotificationId") : r.str("IMEI");
    }

    static String masked(String mobile) {
        // For example, 9812345678 becomes XXXXXX5678; a value of four characters or fewer is
        // returned as it is.
        return mobile.length() > 4 ? "XXXXXX" + mobile.substring(mobile.length() - 4) : mobile;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
