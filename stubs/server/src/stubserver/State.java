/*
 * Local replacement of the app's server, for running and testing here. This file: the server's
 * state in memory, initialised from the data file (stubs/server/data.json): users (mobile, PIN,
 * OTP, registered devices, fingerprint flag, failed PIN count), accounts (deposit, loan, share),
 * sessions (bearer and refresh tokens with expiry), pending OTP logins, uploaded documents and the
 * ledger's transactions. Seed lists of the data file (banks, branches, ...) are read with list().
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class State {

    public static class User {
        public String mobile, pin, otp, name, customerCode, email, address, spotLeaderId;
        public List<String> devices = new ArrayList<>();
        public boolean fingerprint, blocked;
        public int failedPinCount;
        /** What the user has seen: "login:<id>" login messages, "internal:<id>" / "external:<id>" inbox messages. */
        public Set<String> seen = new HashSet<>();
    }

    public static class Account {
        public String accessCode, accountNo, owner, type, product, status = "Active";
        public double balance, minBalance, interestRate, accruedInterest;
        public boolean primary, fundTransfer;

        public double goodBalance() {
            return Ledger.round(balance - minBalance);
        }
    }

    static final class Session {
        final String mobile;
        final long expires;

        Session(String mobile, long expires) {
            this.mobile = mobile;
            this.expires = expires;
        }
    }

    static final class PendingLogin {
        final String mobile, device;
        final long expires;

        PendingLogin(String mobile, String device, long expires) {
            this.mobile = mobile;
            this.device = device;
            this.expires = expires;
        }
    }

    /** The whole data file, for the seed lists. */
    public final JsonObject data;
    public final Map<String, User> users = new LinkedHashMap<>();
    /** Accounts by access code. */
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final List<Ledger.Txn> txns = new ArrayList<>();
    /** Uploaded documents by the id handed back to the app. */
    public final Map<String, Req.Part> docs = new LinkedHashMap<>();
    /** Requests kept for the institution: mobile banking applications, PIN reset requests. */
    public final JsonArray applications = new JsonArray(), pinResets = new JsonArray();

    final Map<String, Session> access = new HashMap<>(), refresh = new HashMap<>();
    final Map<String, PendingLogin> pending = new HashMap<>();
    final int maxPinTries;
    final long accessMs, refreshMs, otpMs;
    long nextTxnId, nextDocId = 1;
    private final SecureRandom random = new SecureRandom();

    State(JsonObject data) {
        this.data = data;
        for (User u : Resp.GSON.fromJson(data.get("users"), User[].class)) {
            users.put(u.mobile, u);
        }
        for (Account a : Resp.GSON.fromJson(data.get("accounts"), Account[].class)) {
            accounts.put(a.accessCode, a);
        }
        JsonObject s = data.getAsJsonObject("settings");
        maxPinTries = s.get("maxPinTries").getAsInt();
        accessMs = s.get("accessTokenSeconds").getAsLong() * 1000;
        refreshMs = s.get("refreshTokenSeconds").getAsLong() * 1000;
        otpMs = s.get("otpSeconds").getAsLong() * 1000;
        nextTxnId = s.get("firstTransactionId").getAsLong();
    }

    /** Reads the data file, then each area's file in the data/ folder beside it (their keys added). */
    static State load(Path file) throws IOException {
        JsonObject data = read(file);
        Path areas = file.resolveSibling("data");
        if (Files.isDirectory(areas)) {
            try (java.util.stream.Stream<Path> files = Files.list(areas)) {
                for (Path p : (Iterable<Path>) files.sorted()::iterator) {
                    read(p).entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
                }
            }
        }
        return new State(data);
    }

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A seed list of the data file (a copy of the array; empty when the file has none). */
    public synchronized JsonArray list(String key) {
        JsonElement e = data.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    public synchronized User user(String mobile) {
        return mobile == null ? null : users.get(mobile.trim());
    }

    public synchronized List<Account> accountsOf(User u, String type) {
        List<Account> out = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (a.owner.equals(u.mobile) && (type == null || type.equals(a.type))) {
                out.add(a);
            }
        }
        return out;
    }

    /** The user's account with this access code or account number, or null. */
    public synchronized Account account(User u, String codeOrNumber) {
        if (codeOrNumber == null) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (a.owner.equals(u.mobile) && (a.accessCode.equals(codeOrNumber.trim()) || a.accountNo.equals(codeOrNumber.trim()))) {
                return a;
            }
        }
        return null;
    }

    public synchronized Account accountByNumber(String accountNo) {
        for (Account a : accounts.values()) {
            if (a.accountNo.equals(accountNo == null ? "" : accountNo.trim())) {
                return a;
            }
        }
        return null;
    }

    /**
     * Checks a PIN: null when right (the failure count is cleared), else the message to show.
     * Each wrong PIN is counted; at settings.maxPinTries the user is blocked.
     */
    public synchronized String checkPin(User u, String pin) {
        if (u.blocked) {
            return "Your mobile banking is blocked after " + maxPinTries + " wrong PIN attempts. Please contact your branch.";
        }
        if (pin != null && pin.trim().equals(u.pin)) {
            u.failedPinCount = 0;
            return null;
        }
        u.failedPinCount++;
        if (u.failedPinCount >= maxPinTries) {
            u.blocked = true;
            return "Invalid PIN. Your mobile banking is now blocked. Please contact your branch.";
        }
        int left = maxPinTries - u.failedPinCount;
        return "Invalid PIN. You have " + left + " attempt" + (left == 1 ? "" : "s") + " left.";
    }

    /** New access and refresh tokens for the user, in the fields LoginTokenResponse reads. */
    public synchronized JsonObject issueTokens(User u) {
        long now = System.currentTimeMillis();
        String a = token(), r = token();
        access.put(a, new Session(u.mobile, now + accessMs));
        refresh.put(r, new Session(u.mobile, now + refreshMs));
        JsonObject o = new JsonObject();
        o.addProperty("access_token", a);
        o.addProperty("refresh_token", r);
        o.addProperty("token_type", "bearer");
        o.addProperty("expires_in", accessMs / 1000);
        o.addProperty("scope", "mobile");
        return o;
    }

    /** The user of a live access token ("Bearer " prefix optional), or null. */
    public synchronized User userForToken(String header) {
        if (header == null) {
            return null;
        }
        String t = header.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) {
            t = t.substring(7).trim();
        }
        Session s = access.get(t);
        if (s == null || s.expires < System.currentTimeMillis()) {
            access.remove(t);
            return null;
        }
        return users.get(s.mobile);
    }

    /** Uses up a live refresh token and returns its user, or null. */
    public synchronized User useRefreshToken(String token) {
        Session s = token == null ? null : refresh.remove(token.trim());
        if (s == null || s.expires < System.currentTimeMillis()) {
            return null;
        }
        return users.get(s.mobile);
    }

    /** Ends every access token of the user (as if they had expired). */
    public synchronized void expireAccessTokens(String mobile) {
        access.values().removeIf(s -> s.mobile.equals(mobile));
    }

    synchronized String startOtpLogin(User u, String device) {
        String secret = token();
        pending.put(secret, new PendingLogin(u.mobile, device, System.currentTimeMillis() + otpMs));
        return secret;
    }

    synchronized PendingLogin pendingLogin(String secret) {
        PendingLogin p = secret == null ? null : pending.get(secret);
        if (p != null && p.expires < System.currentTimeMillis()) {
            pending.remove(secret);
            return null;
        }
        return p;
    }

    synchronized void registerDevice(User u, String device) {
        if (device != null && !device.isEmpty() && !u.devices.contains(device)) {
            u.devices.add(device);
        }
    }

    synchronized String saveDoc(Req.Part p) {
        String id = String.valueOf(nextDocId++);
        docs.put(id, p);
        return id;
    }

    // Read access for tests.

    public synchronized double balance(String accessCode) {
        return accounts.get(accessCode).balance;
    }

    public synchronized int failedPinCount(String mobile) {
        return users.get(mobile).failedPinCount;
    }

    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
