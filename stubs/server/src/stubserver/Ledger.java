/*
 * Local replacement of the app's server, for running and testing here. This file: the one ledger
 * that every money-moving call goes through. pay/transfer/credit check the PIN (counting wrong
 * ones), the account and the balance, move the money and record a transaction whose id the
 * history, statement and slip endpoints return afterwards. Nothing changes when a check fails.
 *
 * details (may be null) is kept on the transaction and shown by history/slip endpoints; the keys
 * "scope" (service group such as "bank", "wallet", "qr", "coop", "utility"), "beneficiary",
 * "beneficiaryName", "remarks" and "charge" (service charge, debited with the amount) are used here.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class Ledger {

    public static final class Txn {
        public long id;
        public String date, mobile, accessCode, accountNo, service, scope, direction;
        public double amount, charge, cashback, balanceAfter;
        public JsonObject details = new JsonObject();
        public long time;

        public String beneficiary() {
            return details.has("beneficiary") ? details.get("beneficiary").getAsString() : "";
        }

        /** The transaction with its details, for history and slip answers. */
        public JsonObject toJson() {
            JsonObject o = details.deepCopy();
            o.addProperty("transactionId", id);
            o.addProperty("date", date);
            o.addProperty("service", service);
            o.addProperty("scope", scope);
            o.addProperty("type", direction);
            o.addProperty("accessCode", accessCode);
            o.addProperty("accountNo", accountNo);
            o.addProperty("amount", amount);
            o.addProperty("charge", charge);
            o.addProperty("cashback", cashback);
            o.addProperty("balanceAfter", balanceAfter);
            return o;
        }
    }

    public static final class Result {
        public final Txn txn;
        public final String error;

        Result(Txn txn, String error) {
            this.txn = txn;
            this.error = error;
        }

        public boolean ok() {
            return txn != null;
        }
    }

    private Ledger() {
    }

    /** Debits amount (+ details.charge) from the user's account (access code or number). */
    public static Result pay(State.User u, String account, String amount, String pin, String service, JsonObject details) {
        State s = StubServer.state();
        synchronized (s) {
            State.Account from = s.account(u, account);
            String err = check(s, u, from, pin, amount);
            if (err != null) {
                return new Result(null, err);
            }
            double amt = parse(amount), charge = num(details, "charge");
            if (amt + charge > from.goodBalance()) {
                return new Result(null, "Insufficient balance in account " + from.accountNo + ".");
            }
            from.balance = round(from.balance - amt - charge);
            Txn t = record(s, u.mobile, from, "DR", amt, charge, service, details);
            t.cashback = cashback(s, service, amt);
            if (t.cashback > 0) {
                from.balance = round(from.balance + t.cashback);
            }
            t.balanceAfter = from.balance;
            return new Result(t, null);
        }
    }

    /**
     * Pays, then credits the same amount to toAccountNo when that account is held here (an internal
     * transfer); the receiver gets a "CR" transaction of its own.
     */
    public static Result transfer(State.User u, String account, String toAccountNo, String amount, String pin,
                                  String service, JsonObject details) {
        State s = StubServer.state();
        synchronized (s) {
            State.Account to = s.accountByNumber(toAccountNo);
            State.Account from = s.account(u, account);
            if (to != null && from != null && to.accountNo.equals(from.accountNo)) {
                return new Result(null, "Source and destination accounts are the same.");
            }
            if (to != null && !"deposit".equals(to.type)) {
                return new Result(null, "Account " + to.accountNo + " cannot receive transfers.");
            }
            Result r = pay(u, account, amount, pin, service, details);
            if (r.ok() && to != null) {
                to.balance = round(to.balance + r.txn.amount);
                JsonObject d = details == null ? new JsonObject() : details.deepCopy();
                d.addProperty("sender", u.name);
                d.addProperty("senderAccountNo", r.txn.accountNo);
                d.addProperty("relatedTransactionId", r.txn.id);
                d.remove("charge");
                record(s, to.owner, to, "CR", r.txn.amount, 0, service, d).balanceAfter = to.balance;
            }
            return r;
        }
    }

    /** Credits amount to the user's account after the PIN check (remittance payout, loads). */
    public static Result credit(State.User u, String account, String amount, String pin, String service, JsonObject details) {
        State s = StubServer.state();
        synchronized (s) {
            State.Account to = s.account(u, account);
            String err = check(s, u, to, pin, amount);
            if (err != null) {
                return new Result(null, err);
            }
            to.balance = round(to.balance + parse(amount));
            Txn t = record(s, u.mobile, to, "CR", parse(amount), 0, service, details);
            t.balanceAfter = to.balance;
            return new Result(t, null);
        }
    }

    /** The user's transactions, newest first; scope null for all. */
    public static List<Txn> history(State.User u, String scope) {
        State s = StubServer.state();
        synchronized (s) {
            List<Txn> out = new ArrayList<>();
            for (int i = s.txns.size() - 1; i >= 0; i--) {
                Txn t = s.txns.get(i);
                if (t.mobile.equals(u.mobile) && (scope == null || scope.equals(t.scope))) {
                    out.add(t);
                }
            }
            return out;
        }
    }

    public static Txn find(long id) {
        State s = StubServer.state();
        synchronized (s) {
            for (Txn t : s.txns) {
                if (t.id == id) {
                    return t;
                }
            }
            return null;
        }
    }

    /** An amount as the app sends it ("1,234.50" or a number); NaN when unreadable. */
    public static double parse(String amount) {
        try {
            return Double.parseDouble(amount.replace(",", "").trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    public static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String check(State s, State.User u, State.Account a, String pin, String amount) {
        String pinError = s.checkPin(u, pin);
        if (pinError != null) {
            return pinError;
        }
        if (a == null) {
            return "Account not found.";
        }
        if (!"deposit".equals(a.type) || !"Active".equalsIgnoreCase(a.status)) {
            return "Account " + a.accountNo + " cannot be used for this transaction.";
        }
        double amt = parse(amount);
        if (Double.isNaN(amt) || amt <= 0) {
            return "Invalid amount.";
        }
        return null;
    }

    private static Txn record(State s, String mobile, State.Account a, String direction, double amount, double charge,
                              String service, JsonObject details) {
        Txn t = new Txn();
        t.id = s.nextTxnId++;
        t.time = System.currentTimeMillis();
        t.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t.time));
        t.mobile = mobile;
        t.accessCode = a.accessCode;
        t.accountNo = a.accountNo;
        t.direction = direction;
        t.amount = round(amount);
        t.charge = round(charge);
        t.service = service;
        if (details != null) {
            t.details = details.deepCopy();
        }
        t.scope = t.details.has("scope") ? t.details.get("scope").getAsString() : service;
        s.txns.add(t);
        return t;
    }

    /** Cashback by the data file's "cashback" rules: the first rule whose service prefixes this one. */
    private static double cashback(State s, String service, double amount) {
        JsonObject rule = cashbackRule(s, service);
        return rule == null ? 0 : round(amount * rule.get("percent").getAsDouble() / 100);
    }

    /** The cashback rule of a service, or null. */
    static JsonObject cashbackRule(State s, String service) {
        for (JsonElement e : s.list("cashback")) {
            if (service.startsWith(e.getAsJsonObject().get("service").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static double num(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return 0;
        }
        double v = parse(o.get(key).getAsString());
        return Double.isNaN(v) ? 0 : v;
    }

}
