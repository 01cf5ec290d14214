/*
 * Local replacement of the app's server, for running and testing here. This file: mobile top-up,
 * data packs, landline, ADSL, internet and TV bills.
 *
 * The top-up endpoint and the bill inquiry are shared with the other bill payments: both dispatch
 * on the request's "service" code. Another area registers its own codes in billers (payment) and
 * inquiries (bill inquiry) from its register(); codes found there are handed to that handler.
 *
 * Seed data (data/topup.json):
 *  - topupOperators: {service, name, pattern (regex of the beneficiary), min, max, group}; group
 *    "topup" for mobile/landline/ADSL/data packs, "bill" for internet and TV;
 *  - dataPacks: {service code: [NTC/Ncell pack as the app's PackagesItem reads it]};
 *  - billCustomers: {service code: [{ids: [customer id, CAS id, username...], name, due,
 *    dueField (the detail field that shows the due, dotted when nested), creditField (a prepaid
 *    balance of the detail that a payment adds to), packages: [{id, price}],
 *    detail: {the inquiry answer in the field names of the app's model}}]}.
 * A bill payment is debited through the Ledger, lowers the customer's due (also in its detail),
 * raises a prepaid balance
 * and, with a package (named, or for screens that send only the amount, the one of that price),
 * records it as the customer's renewed package.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TopupHandlers {

    /** Payment handlers of other areas by service code, consulted first by the top-up endpoint. */
    public static final Map<String, Router.Handler> billers = new HashMap<>();
    /** Bill-inquiry handlers of other areas by service code, consulted first by inquiry/bill. */
    public static final Map<String, Router.Handler> inquiries = new HashMap<>();

    /** This run's customers by service code (mutable copies of the seed). */
    private static final Map<String, JsonArray> customers = new HashMap<>();
    private static final Map<String, JsonObject> operators = new LinkedHashMap<>();
    private static long nextRequestId = 700001;

    private TopupHandlers() {
    }

    static void register(Router r) {
        State st = StubServer.state();
        customers.clear();
        operators.clear();
        JsonElement bc = st.data.get("billCustomers");
        if (bc != null && bc.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : bc.getAsJsonObject().deepCopy().entrySet()) {
                customers.put(e.getKey(), e.getValue().getAsJsonArray());
            }
        }
        for (JsonElement e : st.list("topupOperators")) {
            operators.put(e.getAsJsonObject().get("service").getAsString(), e.getAsJsonObject());
        }
        r.post("mobileApi/api/request/topup", true, TopupHandlers::topUp);
        r.post("api-service/api/request/inquiry/bill", true, TopupHandlers::billInquiry);
        r.post("api-service/api/request/inquiry/package", true, TopupHandlers::packageInquiry);
    }

    /** A customer of a service by any of its ids, or null (for tests and other areas). */
    public static synchronized JsonObject customer(String service, String id) {
        JsonArray list = customers.get(service);
        if (list == null || id == null || id.trim().isEmpty()) {
            return null;
        }
        for (JsonElement e : list) {
            for (JsonElement i : e.getAsJsonObject().getAsJsonArray("ids")) {
                if (i.getAsString().equalsIgnoreCase(id.trim())) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** inquiry/bill: D(the customer's detail with a fresh requestId); keys beneficiary or casid. */
    static Resp billInquiry(Req r) throws Exception {
        Router.Handler other = inquiries.get(r.str("service"));
        return other != null ? other.handle(r) : lookup(r);
    }

    /** inquiry/package: the NTC/Ncell data packs, else a customer lookup (WebSurfer, Sky internet). */
    static Resp packageInquiry(Req r) {
        String service = r.str("service");
        JsonElement packs = StubServer.state().data.has("dataPacks")
                ? StubServer.state().data.getAsJsonObject("dataPacks").get(service) : null;
        if (packs != null) {
            JsonObject d = new JsonObject();
            d.addProperty("requestId", String.valueOf(nextRequestId++));
            d.addProperty("resultCode", "0");
            d.addProperty("resultDescription", "Success");
            d.add("packages", packs.deepCopy());
            return Resp.encoded("Success", d);
        }
        return lookup(r);
    }

    private static Resp lookup(Req r) {
        String service = r.str("service");
        if (!customers.containsKey(service)) {
            return Resp.fail("Service " + service + " is not available.");
        }
        JsonObject c = find(service, r);
        if (c == null) {
            String id = r.str("beneficiary").isEmpty() ? r.str("casid") : r.str("beneficiary");
            return Resp.fail("Customer " + id + " was not found. Please check the customer ID.");
        }
        String requestId = String.valueOf(nextRequestId++);
        c.addProperty("requestId", requestId);
        JsonObject d = c.getAsJsonObject("detail").deepCopy();
        d.addProperty("requestId", requestId);
        return Resp.encoded("Success", d);
    }

    private static JsonObject find(String service, Req r) {
        JsonObject c = customer(service, r.str("beneficiary"));
        return c != null ? c : customer(service, r.str("casid"));
    }

    /** topup: pays the service (mobile, landline, ADSL, data pack, internet or TV) from access_code. */
    static Resp topUp(Req r) throws Exception {
        String service = r.str("service");
        Router.Handler other = billers.get(service);
        if (other != null) {
            return other.handle(r);
        }
        JsonObject op = operators.get(service);
        if (op == null) {
            return Resp.fail("Service " + service + " is not available.");
        }
        String beneficiary = r.str("beneficiary"), amount = r.str("amount");
        JsonObject details = new JsonObject();
        details.addProperty("scope", "utility");
        details.addProperty("beneficiary", beneficiary);
        details.addProperty("beneficiaryName", op.get("name").getAsString());
        JsonObject customer = null;
        if (customers.containsKey(service)) {
            customer = find(service, r);
            if (customer == null) {
                return Resp.fail("Customer " + beneficiary + " was not found. Please check the customer ID.");
            }
            details.addProperty("customerName", customer.get("name").getAsString());
        } else if (op.has("pattern") && !beneficiary.matches(op.get("pattern").getAsString())) {
            return Resp.fail("Invalid number " + beneficiary + " for " + op.get("name").getAsString() + ".");
        }
        double amt = Ledger.parse(amount);
        if (!Double.isNaN(amt) && op.has("min") && amt < op.get("min").getAsDouble()) {
            return Resp.fail("Amount should be at least " + op.get("min").getAsString() + ".");
        }
        if (!Double.isNaN(amt) && op.has("max") && amt > op.get("max").getAsDouble()) {
            return Resp.fail("Amount should not exceed " + op.get("max").getAsString() + ".");
        }
        // Package "0" is how the screens say "no package, pay the due".
        String pack = firstOf(r, "packageCode", "package_id", "plan", "paymentId", "duration");
        boolean dueOnly = "0".equals(pack);
        pack = dueOnly ? "" : pack;
        JsonArray packages = packagesOf(service, customer);
        JsonObject pk = packages == null || dueOnly ? null : packageOf(packages, pack, amt);
        if (pk != null && pack.isEmpty()) {
            pack = idOf(pk);
        }
        if (!pack.isEmpty() && packages != null && pk == null) {
            return Resp.fail("Package " + pack + " is not available.");
        }
        if (pk != null && !Double.isNaN(amt) && Math.abs(amt - price(pk)) > 0.001) {
            return Resp.fail("The amount does not match the price of package " + pack + ".");
        }
        if (pk != null) {
            details.addProperty("package", pack);
        }
        if (!r.str("requestId").isEmpty()) {
            details.addProperty("requestId", r.str("requestId"));
        }
        Ledger.Result res = Ledger.pay(r.user, r.str("access_code"), amount,
                r.s("pin"), op.get("group").getAsString() + "." + service, details);
        if (!res.ok()) {
            return Resp.fail(res.error);
        }
        if (customer != null) {
            settle(customer, res.txn.amount, pack, pk != null);
        }
        return Resp.ok(op.get("name").getAsString() + " payment of Rs. " + AccountHandlers.money(res.txn.amount)
                + " for " + beneficiary + " is successful. Transaction ID: " + res.txn.id, String.valueOf(res.txn.id));
    }

    /** Lowers the due (and its detail field) and records the paid package. */
    private static void settle(JsonObject c, double amount, String pack, boolean isPackage) {
        double due = c.has("due") ? c.get("due").getAsDouble() : 0;
        double left = Ledger.round(Math.max(0, due - amount));
        c.addProperty("due", left);
        if (c.has("dueField")) {
            setDetail(c, c.get("dueField").getAsString(), left);
        }
        if (c.has("creditField")) {
            String f = c.get("creditField").getAsString();
            setDetail(c, f, Ledger.round(Ledger.parse(detailOf(c, f).getAsString()) + amount));
        }
        if (isPackage) {
            c.addProperty("renewedPackage", pack);
        }
        JsonArray paid = c.has("payments") ? c.getAsJsonArray("payments") : new JsonArray();
        paid.add(amount);
        c.add("payments", paid);
    }

    /** The object of the detail holding a dotted field ("data.payableAmount"), or the detail itself. */
    private static JsonObject parentOf(JsonObject c, String field) {
        JsonObject d = c.getAsJsonObject("detail");
        String[] path = field.split("\\.");
        for (int i = 0; i < path.length - 1; i++) {
            d = d.getAsJsonObject(path[i]);
        }
        return d;
    }

    private static JsonElement detailOf(JsonObject c, String field) {
        return parentOf(c, field).get(field.substring(field.lastIndexOf('.') + 1));
    }

    private static void setDetail(JsonObject c, String field, double value) {
        parentOf(c, field).addProperty(field.substring(field.lastIndexOf('.') + 1), value);
    }

    /** The packages a payment may name: the customer's, else the service's data packs; null when none. */
    private static JsonArray packagesOf(String service, JsonObject customer) {
        if (customer != null) {
            return customer.has("packages") ? customer.getAsJsonArray("packages") : null;
        }
        JsonElement e = StubServer.state().data.has("dataPacks")
                ? StubServer.state().data.getAsJsonObject("dataPacks").get(service) : null;
        return e == null ? null : e.getAsJsonArray();
    }

    /**
     * The package named id (of several of that name, the one priced at amount); with no id (screens
     * that send only the amount), the package priced at amount, else null.
     */
    private static JsonObject packageOf(JsonArray list, String id, double amount) {
        JsonObject named = null;
        for (JsonElement e : list) {
            JsonObject p = e.getAsJsonObject();
            String pid = idOf(p);
            boolean priced = !Double.isNaN(amount) && Math.abs(price(p) - amount) < 0.001;
            if (id.isEmpty() ? priced : pid.equalsIgnoreCase(id) && (priced || named == null)) {
                if (priced) {
                    return p;
                }
                named = p;
            }
        }
        return named;
    }

    private static String idOf(JsonObject p) {
        return p.has("id") ? p.get("id").getAsString() : p.get("code").getAsString();
    }

    private static double price(JsonObject p) {
        return p.has("priceTotal") ? p.get("priceTotal").getAsDouble() : p.get("price").getAsDouble();
    }

    private static String firstOf(Req r, String... keys) {
        for (String k : keys) {
            if (!r.str(k).isEmpty()) {
                return r.str(k);
            }
        }
        return "";
    }
}
