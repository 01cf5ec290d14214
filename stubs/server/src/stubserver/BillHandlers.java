/*
 * Local replacement of the app's server, for running and testing here. This file: utility bills,
 * insurance premiums, vehicle tax and traffic fines. The billers' counters, insurers, reference lists
 * and open bills come from data/bills.json.
 * A lookup finds the bill whose "match" fields equal the request's; paying debits the account
 * through the ledger with the bill's id in the transaction's details, so a bill already paid is
 * refused at the next lookup and payment. A paid vehicle tax renewal has a receipt (a PDF) at its
 * session id, which the app opens as a path on this server.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class BillHandlers {

    private BillHandlers() {
    }

    static void register(Router r) {
        r.post("api-service/api/request/inquiry/counter", true, BillHandlers::counters);
        r.post("api-service/api/request/inquiry/policy", true, BillHandlers::policy);
        r.post("mobileApi/api/request/inquiry/bill", true, BillHandlers::fineInquiry);
        r.get("mobileApi/api/insurance-counter", true, BillHandlers::insuranceCounters);
        r.get("mobileApi/api/echalan/static-data", true, BillHandlers::echalanLocations);
        r.get("mobileApi/fiscalYear/list", true, BillHandlers::fiscalYears);
        r.get("transaction-service/vrs/service-group/info", true, BillHandlers::vrsMaster);
        r.get("transaction-service/vrs/receipt/{id}", false, BillHandlers::receipt);
        // The bill inquiry and top-up endpoints are the top-up area's, which dispatches on the
        // service code: this area's codes are handed to it.
        for (JsonElement e : StubServer.state().list("bills")) {
            String service = e.getAsJsonObject().get("service").getAsString();
            TopupHandlers.inquiries.put(service, BillHandlers::inquiry);
            TopupHandlers.billers.put(service, BillHandlers::pay);
        }
    }

    /** Counters of a biller (service khp, kukl, nea, bpc): data D({counters[{name, value, counterProvider}]}). */
    static Resp counters(Req r) {
        String service = r.str("service");
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.state().list("billCounters")) {
            JsonObject c = e.getAsJsonObject();
            if (service.equals(c.get("service").getAsString())) {
                c.remove("service");
                out.add(c);
            }
        }
        if (out.size() == 0) {
            return Resp.fail("No counters found for service " + service + ".");
        }
        JsonObject d = new JsonObject();
        d.add("counters", out);
        d.addProperty("requestId", "CNT-" + service);
        d.addProperty("resultCode", "000");
        d.addProperty("resultDescription", "Success");
        return Resp.encoded("Success", d);
    }

    /**
     * Bill lookup for the service codes of this area: data D(the bill's reply); an unknown customer or a bill already paid is refused.
     */
    static Resp inquiry(Req r) {
        return lookup(r, r.str("service"));
    }

    /** Insurance policy lookup: service = the insurer's code. */
    static Resp policy(Req r) {
        return lookup(r, r.str("service"));
    }

    /** Traffic police fine (e-chalan) lookup by fiscal year, district and voucher number. */
    static Resp fineInquiry(Req r) {
        return lookup(r, r.str("service"));
    }

    private static Resp lookup(Req r, String service) {
        JsonObject bill = find(service, r);
        if (bill == null) {
            return Resp.fail("No bill was found for the details given.");
        }
        if (paid(bill.get("id").getAsString())) {
            return Resp.fail("This bill has already been paid.");
        }
        return Resp.encoded("Success", bill.get("reply"));
    }

    /**
     * Payment of a bill of this area: the bill is the one whose id or session id
     * comes back as requestId or session_id; the amount must equal the due ("exact") or be at
     * least the due ("atLeast"). Debits the account and records the bill's id in the ledger.
     */
    static Resp pay(Req r) {
        String service = r.str("service");
        JsonObject bill = byId(service, r.str("requestId"));
        if (bill == null) {
            bill = byId(service, r.str("session_id"));
        }
        if (bill == null) {
            return Resp.fail("No bill was found for this payment. Please look the bill up again.");
        }
        String id = bill.get("id").getAsString();
        if (paid(id)) {
            return Resp.fail("This bill has already been paid.");
        }
        double due = bill.get("amount").getAsDouble(), amount = Ledger.parse(r.str("amount"));
        boolean exact = "exact".equals(bill.get("rule").getAsString());
        if (!Double.isNaN(amount) && (exact ? Math.abs(amount - due) > 0.005 : amount + 0.005 < due)) {
            return Resp.fail((exact ? "The amount must be Rs. " : "The amount must be at least Rs. ")
                    + AccountHandlers.money(due) + ".");
        }
        JsonObject reply = bill.getAsJsonObject("reply");
        JsonObject details = new JsonObject();
        details.addProperty("scope", "utility");
        details.addProperty("billId", id);
        details.addProperty("beneficiary", first(reply, r.str("beneficiary"), "customerCode", "customerNo", "consumerId", "policyNo", "chit_number", "blue_book_no"));
        details.addProperty("beneficiaryName", first(reply, "", "customerName", "consumerName", "name", "full_name"));
        details.addProperty("remarks", service + " bill payment");
        Ledger.Result res = Ledger.pay(r.user, r.str("access_code"), r.str("amount"), r.str("pin"), "bill-" + service, details);
        if (!res.ok()) {
            return Resp.fail(res.error);
        }
        return Resp.ok("Your payment of Rs. " + AccountHandlers.money(res.txn.amount) + " for " + service
                + " was successful. Transaction id " + res.txn.id + ".", String.valueOf(res.txn.id));
    }

    /** The receipt of a paid renewal (path: the bill's id): one PDF page of owner, vehicle, amount and reference. */
    static Resp receipt(Req r) {
        JsonObject bill = byId("vrs", r.param("id"));
        Ledger.Txn t = bill == null ? null : payment(bill.get("id").getAsString());
        if (t == null) {
            return Resp.error(404, "No paid renewal " + r.param("id") + " was found.");
        }
        JsonObject reply = bill.getAsJsonObject("reply"), m = bill.getAsJsonObject("match");
        return Resp.pdf("Bluebook renewal receipt",
                "Owner: " + reply.get("full_name").getAsString(),
                "Vehicle: " + m.get("vehicleSymbol").getAsString() + " " + m.get("vehicleNumber").getAsString()
                        + ", lot " + m.get("lotNo").getAsString() + " (" + reply.get("vehicle_type").getAsString() + ")",
                "Bluebook no.: " + reply.get("blue_book_no").getAsString(),
                "Amount paid: Rs. " + AccountHandlers.money(t.amount),
                "Reference: " + t.id,
                "Paid on: " + t.date);
    }

    /** data[] of InsuranceCounterModel: {code, name, parent}. */
    static Resp insuranceCounters(Req r) {
        return Resp.ok("Success", StubServer.state().list("insuranceCounters"));
    }

    /** data D(ProvinceAndDistrictResponse): {locations[], status}. */
    static Resp echalanLocations(Req r) {
        JsonObject d = new JsonObject();
        d.add("locations", StubServer.state().list("echalanLocations"));
        d.addProperty("status", "success");
        return Resp.encoded("Success", d);
    }

    /** data[] of FiscallCallYearResponse. */
    static Resp fiscalYears(Req r) {
        return Resp.ok("Success", StubServer.state().list("fiscalYears"));
    }

    /** MasterDataResponse.data: {detail{provinces, zones, offices, symbols, vehicle_types}, status}. */
    static Resp vrsMaster(Req r) {
        JsonObject d = new JsonObject();
        d.add("detail", StubServer.state().data.get("vrsMaster").deepCopy());
        d.addProperty("status", true);
        return Resp.ok("Success", d);
    }

    private static JsonObject find(String service, Req r) {
        for (JsonElement e : StubServer.state().list("bills")) {
            JsonObject b = e.getAsJsonObject();
            if (!service.equals(b.get("service").getAsString())) {
                continue;
            }
            boolean all = true;
            for (Map.Entry<String, JsonElement> m : b.getAsJsonObject("match").entrySet()) {
                if (!m.getValue().getAsString().equalsIgnoreCase(r.str(m.getKey()))) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return b;
            }
        }
        return null;
    }

    private static JsonObject byId(String service, String id) {
        for (JsonElement e : StubServer.state().list("bills")) {
            JsonObject b = e.getAsJsonObject();
            if (service.equals(b.get("service").getAsString()) && (b.get("id").getAsString().equals(id)
                    || id.equals(first(b.getAsJsonObject("reply"), null, "session_id")))) {
                return b;
            }
        }
        return null;
    }

    /** Whether the ledger holds a payment of this bill. */
    static boolean paid(String billId) {
        return payment(billId) != null;
    }

    /** The ledger's payment of this bill, or null. */
    static Ledger.Txn payment(String billId) {
        State s = StubServer.state();
        synchronized (s) {
            for (Ledger.Txn t : s.txns) {
                if (t.details.has("billId") && billId.equals(t.details.get("billId").getAsString())) {
                    return t;
                }
            }
            return null;
        }
    }

    /** The first of the keys present in the reply (or in its "data"), else fallback. */
    private static String first(JsonObject reply, String fallback, String... keys) {
        JsonObject inner = reply.has("data") && reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : reply;
        for (String k : keys) {
            for (JsonObject o : new JsonObject[]{inner, reply}) {
                if (o.has(k) && !o.get(k).isJsonNull() && !o.get(k).getAsString().isEmpty()) {
                    return o.get(k).getAsString();
                }
            }
        }
        return fallback;
    }
}
