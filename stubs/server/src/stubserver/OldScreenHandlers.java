/*
 * Local replacement of the app's server, for running and testing here. This file: the calls of the
 * screens nothing in the app opens: offers and ads (the advertisements of
 * data/oldscreens.json, new until the user opens one), the merchant shopping list ("shops"; a shop
 * is paid through QrPayHandlers' CASHLESSPAY transfer), the cashless payments a user made and
 * those a merchant account received, news by category, and NetTV payment (debited through the
 * Ledger, scope "nettv"), and the old app feedback form (kept with ServiceHandlers' feedbacks);
 * the old flight search (FlightHandlers' sectors and search, in the legacy frame); the old
 * suggestion box's branch list and thread list (threads are ServiceHandlers' supportThreads);
 * the IBFT / wallet history filter options (dfsFilterOptions of data/oldscreens.json).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class OldScreenHandlers {

    /** Advertisement ids each user (by mobile) has opened. */
    public static final Map<String, Set<Integer>> VIEWED_ADS = new HashMap<>();

    private OldScreenHandlers() {
    }

    static void register(Router r) {
        VIEWED_ADS.clear();
        r.post("mobilebanking/v2/api/advertisementDetails", false, OldScreenHandlers::advertisements);
        r.post("mobilebanking/v2/api/markAdvertisementViewed", false, OldScreenHandlers::markViewed);
        r.get("mobileApi/api/merchantBanking/getMerchantByClientId", true, OldScreenHandlers::merchantList);
        r.post("mobilebanking/api/v2/fetchCashLessPaymentList", false, OldScreenHandlers::cashlessPaid);
        r.post("mobilebanking/v1/api/ay123opZ2V0Q2FzaGxlc3NNZXJjaGFudFRyYW5zYWN0aW9ucw", false, OldScreenHandlers::cashlessReceived);
        r.post("mobilebanking/v2/api/ay123opZmV0Y2hOZXdzRXZlbnRDYXRlZ29yaWVz", false, OldScreenHandlers::newsCategories);
        r.post("mobilebanking/v2/api/ay123opZmV0Y2hOZXdzRXZlbnRzQnlDYXRlZ29yeQ==", false, OldScreenHandlers::newsOfCategory);
        r.post("mobilebanking/api/v2/getUserDetailsForPayment", false, OldScreenHandlers::netTvCustomer);
        r.post("mobilebanking/api/v2/confirmUtilityPayment", false, OldScreenHandlers::netTvPay);
        r.post("mobilebanking/v2/api/ay123opY3JlYXRlQ3VzdG9tZXJGZWVkYmFjaw==", false, OldScreenHandlers::feedback);
        r.post("mobilebanking/api/v2/getFlightDesinations", false, OldScreenHandlers::flightSectors);
        r.post("mobilebanking/api/v2/searchFlight", false, OldScreenHandlers::flightSearch);
        r.post("mobilebanking/api/v2/fetchBranchCategories", false, OldScreenHandlers::suggestionBranches);
        r.post("mobilebanking/api/v2/fetchCustomerQueryRequest", false, OldScreenHandlers::customerQueries);
        r.post("mobilebanking/dfs/api/v1/ay123opZmV0Y2hERlNGaWx0ZXJPcHRpb25z", false, OldScreenHandlers::filterOptions);
    }

    // ---- offers and ads

    /** OffersDetailsResponse: the ads the user has not opened (seen_status 0) or has (1). */
    static Resp advertisements(Req r) {
        State.User u = StubServer.state().user(r.str("req_mobile"));
        if (u == null) {
            return Resp.legacy(false, "User not found.", null);
        }
        boolean viewed = "1".equals(r.str("seen_status"));
        Set<Integer> seen = VIEWED_ADS.getOrDefault(u.mobile, new HashSet<>());
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.state().list("advertisements")) {
            if (seen.contains(e.getAsJsonObject().get("AdvertisementId").getAsInt()) == viewed) {
                out.add(e);
            }
        }
        return Resp.legacy(true, "Success", out);
    }

    /** MessageAndStatus: the ad is kept as opened by req_mobile. */
    static Resp markViewed(Req r) {
        State.User u = StubServer.state().user(r.str("req_mobile"));
        int id;
        try {
            id = Integer.parseInt(r.str("advertisement_id"));
        } catch (NumberFormatException e) {
            id = -1;
        }
        boolean known = false;
        for (JsonElement e : StubServer.state().list("advertisements")) {
            known |= e.getAsJsonObject().get("AdvertisementId").getAsInt() == id;
        }
        if (u == null || !known) {
            return Resp.legacy(false, u == null ? "User not found." : "Advertisement not found.", null);
        }
        VIEWED_ADS.computeIfAbsent(u.mobile, k -> new HashSet<>()).add(id);
        return Resp.legacy(true, "Marked as viewed.", null);
    }

    // ---- merchant shopping and cashless payments

    /** getMerchantList: E({data: shops whose name contains the query "name"}). */
    static Resp merchantList(Req r) {
        String name = r.query.getOrDefault("name", "").trim().toLowerCase();
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.state().list("shops")) {
            if (e.getAsJsonObject().get("shopname").getAsString().toLowerCase().contains(name)) {
                out.add(e);
            }
        }
        JsonObject d = new JsonObject();
        d.add("data", out);
        return Resp.encoded("Success", d);
    }

    /** Cashless_Transaction_History_Model: every shop payment req_mobile made, oldest first. */
    static Resp cashlessPaid(Req r) {
        State.User u = StubServer.state().user(r.str("req_mobile"));
        if (u == null) {
            return Resp.legacy(false, "User not found.", null);
        }
        JsonArray out = new JsonArray();
        for (Ledger.Txn t : oldestFirst(u)) {
            if (!"DR".equals(t.direction) || !t.details.has("shopId")) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("ACCESS_CODE", t.accessCode);
            o.addProperty("SHOP_NAME", t.details.get("beneficiaryName").getAsString());
            o.addProperty("AMOUNT", AccountHandlers.money(t.amount));
            o.addProperty("VCH_NO", "VCH" + String.format("%06d", t.id));
            o.addProperty("BEN_ACCOUNT_NO", t.beneficiary());
            o.addProperty("REQ_MOBILE", u.mobile);
            o.addProperty("SYS_DATE", t.date);
            out.add(o);
        }
        return Resp.legacy(true, out.size() == 0 ? "No cashless payments yet." : "Success", out);
    }

    /**
     * CashlessTransactionListModel (legacy data= frame): the shop payments account ac_no of
     * req_mobile received, after req_mobile's PIN, oldest first.
     */
    static Resp cashlessReceived(Req r) {
        State s = StubServer.state();
        State.User u = s.user(r.str("req_mobile"));
        if (u == null) {
            return Resp.legacy(false, "User not found.", null);
        }
        String pinError = s.checkPin(u, r.s("pin"));
        if (pinError != null) {
            return Resp.legacy(false, pinError, null);
        }
        State.Account a = s.accountByNumber(r.str("ac_no"));
        if (a == null || !u.mobile.equals(a.owner)) {
            return Resp.legacy(false, "Account not found.", null);
        }
        JsonArray out = new JsonArray();
        for (Ledger.Txn t : oldestFirst(u)) {
            if ("CR".equals(t.direction) && a.accountNo.equals(t.accountNo) && t.details.has("shopId")) {
                JsonObject o = new JsonObject();
                o.addProperty("PAYMENT_BY", t.details.get("sender").getAsString());
                o.addProperty("TRAN_MESSAGE", t.details.get("remarks").getAsString());
                o.addProperty("AMOUNT", AccountHandlers.money(t.amount));
                out.add(o);
            }
        }
        return Resp.legacy(true, out.size() == 0 ? "No payments received yet." : "Success", out);
    }

    // ---- news by category

    /** NewsEventDynamicResponse: the categories, named in the requested language (EN or NP). */
    static Resp newsCategories(Req r) {
        boolean np = "NP".equalsIgnoreCase(r.str("language"));
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.state().list("newsCategories")) {
            JsonObject c = e.getAsJsonObject(), o = new JsonObject();
            o.add("CatagoryId", c.get("CatagoryId"));
            o.add("CatagoryName", c.get(np ? "CatagoryNameNp" : "CatagoryName"));
            out.add(o);
        }
        return Resp.legacy(true, "Success", out);
    }

    /** NewsDynamicDetailResponse: the news of category_id, newest first, with the category's name. */
    static Resp newsOfCategory(Req r) {
        String id = r.str("category_id");
        String name = null;
        for (JsonElement e : StubServer.state().list("newsCategories")) {
            if (e.getAsJsonObject().get("CatagoryId").getAsString().equals(id)) {
                name = e.getAsJsonObject().get("CatagoryName").getAsString();
            }
        }
        if (name == null) {
            return Resp.legacy(false, "Category not found.", null);
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.state().list("newsItems")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("CatagoryId").getAsString().equals(id)) {
                n.addProperty("CatagoryName", name);
                out.add(n);
            }
        }
        return Resp.legacy(true, "Success", out);
    }

    // ---- NetTV

    /** NetTvModel: the NetTV customer of customer_id and username (beneficiary), gateway_id beside data. */
    static Resp netTvCustomer(Req r) {
        JsonObject c = netTv(r.str("customer_id"), r.str("beneficiary"));
        if (c == null) {
            return Resp.legacy(false, "Customer not found.", null);
        }
        JsonObject d = new JsonObject();
        d.add("name", c.get("name"));
        d.add("balance", c.get("balance"));
        d.add("userId", c.get("userId"));
        d.add("packages", c.get("packages"));
        return Resp.legacy(true, "Success", d).with("gateway_id", "NETTV-" + c.get("customerId").getAsString());
    }

    /** Confirm_Websurfer_Payment_Model: pays the package's price for the customer of gateway_id. */
    static Resp netTvPay(Req r) {
        State.User u = StubServer.state().user(r.str("req_mobile"));
        String gateway = r.str("gateway_id");
        JsonObject c = gateway.startsWith("NETTV-") ? netTv(gateway.substring(6), r.str("beneficiary")) : null;
        if (u == null || c == null || !"NETTV".equals(r.str("service"))) {
            return Resp.legacy(false, "Customer not found. Please look the customer up again.", null);
        }
        JsonObject pack = null;
        for (JsonElement e : c.getAsJsonArray("packages")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(r.str("ntpackage_id"))) {
                pack = e.getAsJsonObject();
            }
        }
        if (pack == null) {
            return Resp.legacy(false, "Please choose a package.", null);
        }
        if (Ledger.parse(r.str("amount")) != Ledger.parse(pack.get("price").getAsString())) {
            return Resp.legacy(false, "The amount does not match the package price.", null);
        }
        JsonObject d = new JsonObject();
        d.addProperty("scope", "nettv");
        d.addProperty("beneficiary", c.get("customerId").getAsString());
        d.addProperty("beneficiaryName", c.get("name").getAsString());
        d.addProperty("package", pack.get("name").getAsString());
        Ledger.Result res = Ledger.pay(u, r.str("access_code"), r.str("amount"), r.s("pin"), "NETTV", d);
        if (!res.ok()) {
            return Resp.legacy(false, res.error, null);
        }
        return Resp.legacy(true, pack.get("name").getAsString() + " paid for " + c.get("name").getAsString()
                + ". Transaction id " + res.txn.id + ".", null);
    }

    // ---- old flight search

    /** FlightDestination (empty POST): data is FlightHandlers' sector list. */
    static Resp flightSectors(Req r) {
        JsonObject d = unwrap(FlightHandlers.sectors(r));
        return Resp.legacy(true, "Success", d.get("sectors"));
    }

    /**
     * FlightListReturn: FlightHandlers' search for req_mobile (children sent as "children"), its
     * booking held the same way; data {status, booking_id, outbound, inbound}.
     */
    static Resp flightSearch(Req r) {
        r.user = StubServer.state().user(r.str("req_mobile"));
        if (r.user == null) {
            return Resp.legacy(false, "User not found.", null);
        }
        r.in.addProperty("child", r.str("children"));
        Resp found = FlightHandlers.search(r);
        if (!found.body.get("status").getAsBoolean()) {
            return Resp.legacy(false, found.body.get("message").getAsString(), null);
        }
        return Resp.legacy(true, "Success", unwrap(found));
    }

    /** The data of an encoded answer. */
    private static JsonObject unwrap(Resp encoded) {
        return com.google.gson.JsonParser.parseString(Codec.decode(encoded.body.get("data").getAsString())).getAsJsonObject();
    }

    // ---- old suggestion box

    /** BranchesModel: data [{Name, Code}] of the branches a query can go to. */
    static Resp suggestionBranches(Req r) {
        if (StubServer.state().user(r.str("req_mobile")) == null) {
            return Resp.legacy(false, "User not found.", null);
        }
        return Resp.legacy(true, "Success", StubServer.state().list("suggestionBranches"));
    }

    /** ConversationsModel: req_mobile's threads (only the open ones when only_active is 1), newest first. */
    static Resp customerQueries(Req r) {
        State.User u = StubServer.state().user(r.str("req_mobile"));
        if (u == null) {
            return Resp.legacy(false, "User not found.", null);
        }
        boolean onlyActive = "1".equals(r.str("only_active"));
        JsonArray threads = ServiceHandlers.live("supportThreads"), out = new JsonArray();
        for (int i = threads.size() - 1; i >= 0; i--) {
            JsonObject t = threads.get(i).getAsJsonObject();
            if (!t.get("mobile").getAsString().equals(u.mobile) || onlyActive && t.get("status").getAsInt() != 1) {
                continue;
            }
            JsonArray conv = t.getAsJsonArray("conversations");
            JsonObject o = new JsonObject();
            o.addProperty("ThreadId", t.get("id").getAsString());
            o.addProperty("MessageType", t.get("type").getAsString());
            o.addProperty("MessageText", t.get("text").getAsString());
            o.addProperty("MessageStatus", t.get("status").getAsInt());
            o.addProperty("LastInitiator", conv.size() == 0 ? 1 : conv.get(conv.size() - 1).getAsJsonObject().get("initiator").getAsInt());
            o.addProperty("BranchCategoryCode", "");
            o.addProperty("CustomerCode", u.customerCode);
            o.addProperty("CustomerName", u.name);
            o.addProperty("ThreadMiti", t.get("created").getAsString().substring(0, 10));
            o.addProperty("ThreadDateTime", t.get("created").getAsString());
            out.add(o);
        }
        return Resp.legacy(true, out.size() == 0 ? "No conversations yet." : "Success", out);
    }

    // ---- IBFT / wallet history filter

    /**
     * FetchFilterOptionsResponse: for filter_type 1 (bank) or 2 (account) the IBFT options
     * {BANK_CODE, BANK_NAME, BANK_AC}, for 3 (wallet) or 4 (wallet id) the wallet options
     * {SERVICE_PROVIDER_ID, SERVICE_PROVIDER_NAME, WALLET_ID}.
     */
    static Resp filterOptions(Req r) {
        if (StubServer.state().user(r.str("req_mobile")) == null) {
            return Resp.legacy(false, "User not found.", null);
        }
        String type = r.str("filter_type");
        if (!type.matches("[1-4]")) {
            return Resp.legacy(false, "Invalid filter type.", null);
        }
        String key = type.compareTo("3") < 0 ? "BANK_CODE" : "WALLET_ID";
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.state().list("dfsFilterOptions")) {
            if (e.getAsJsonObject().has(key)) {
                out.add(e);
            }
        }
        return Resp.legacy(true, "Success", out);
    }

    // ---- old app feedback

    /**
     * Multipart "request" (req_mobile, pin, feedback_type 1 or 2, feedback_text) and an optional
     * "screenshots" file: after the PIN, kept with the feedbacks that getFeedbacks lists. The old
     * screen only looks at the HTTP status, so a refusal is an HTTP 400.
     */
    static Resp feedback(Req r) {
        State s = StubServer.state();
        State.User u = s.user(r.str("req_mobile"));
        if (u == null) {
            return Resp.error(400, "User not found.");
        }
        String pinError = s.checkPin(u, r.s("pin"));
        if (pinError != null) {
            return Resp.error(400, pinError);
        }
        String type = r.str("feedback_type");
        if (r.str("feedback_text").isEmpty() || !(type.equals("1") || type.equals("2"))) {
            return Resp.error(400, "Feedback type and text are required.");
        }
        JsonArray feedbacks = ServiceHandlers.live("feedbacks");
        JsonObject f = new JsonObject();
        f.addProperty("id", feedbacks.size() + 1);
        f.addProperty("reqMobile", u.mobile);
        f.addProperty("feedbackType", type.equals("1") ? "Suggestion" : "Bug Report");
        f.addProperty("feedbackText", r.str("feedback_text"));
        f.addProperty("createdDate", ServiceHandlers.now());
        f.addProperty("isActive", true);
        Req.Part shot = r.part("screenshots");
        if (shot != null && shot.bytes.length > 0) {
            f.addProperty("guid", s.saveDoc(shot));
        }
        feedbacks.add(f);
        return Resp.legacy(true, "Thank you for your feedback.", null);
    }

    private static List<Ledger.Txn> oldestFirst(State.User u) {
        List<Ledger.Txn> h = Ledger.history(u, "merchant");
        Collections.reverse(h);
        return h;
    }

    private static JsonObject netTv(String customerId, String username) {
        for (JsonElement e : StubServer.state().list("netTvCustomers")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("customerId").getAsString().equalsIgnoreCase(customerId)
                    && c.get("username").getAsString().equalsIgnoreCase(username)) {
                return c;
            }
        }
        return null;
    }
}
