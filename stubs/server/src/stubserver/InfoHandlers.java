/*
 * Local replacement of the app's server, for running and testing here. This file: information and
 * content: the dynamic dashboard (feature groups and keys
 * from the data file's "dashboard"), marking a login message as seen, the notification history
 * (pages of 10), the messages inbox and its seen status, news and events, ICT news (pages), forex,
 * gold and silver, the share market, the institution's branches, products and remittance
 * partners, the legacy product information, and the help videos. Seed lists: data/info.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;

final class InfoHandlers {

    private InfoHandlers() {
    }

    static void register(Router r) {
        r.get("mobileApi/dynamic-service/fetch", true, InfoHandlers::dynamicDashboard);
        r.get("mobileApi/mobile-login-message/seen/{id}", true, InfoHandlers::loginMessageSeen);
        r.get("api-service/notification", true, InfoHandlers::notifications);
        r.get("api-service/mobileMessageCompose/get", true, InfoHandlers::messages);
        // The path as the app writes it (MessagesFragments' updateSeenStatusOf...Message).
        r.post("mobilebanking/v2/api/ay123opcmVhZEludGVybmFsRXh0ZXJuYWxNZXNzYWdl", false, InfoHandlers::messageSeen);
        r.get("api-service/newsAndEvents/getAll", true, r2 -> Resp.ok("Success", StubServer.state().list("news")));
        r.get("api-service/newsSpot/{page}", true, InfoHandlers::ictNews);
        r.get("mobileApi/forex", true, r2 -> Resp.ok("Success", StubServer.state().list("forex")));
        r.get("mobileApi/goldSilver", true, r2 -> Resp.ok("Success", StubServer.state().data.get("goldSilver")));
        r.get("mobileApi/shareMarket", true, r2 -> Resp.ok("Success", StubServer.state().list("shareMarket")));
        r.get("mobileApi/aboutInstitution/branchList", true, r2 -> Resp.ok("Success", page(StubServer.state().list("institutionBranches"))));
        r.get("mobileApi/aboutInstitution/productList", true, InfoHandlers::productTypes);
        r.get("mobileApi/aboutInstitution/productTypeList/{code}", true, InfoHandlers::products);
        r.get("mobileApi/aboutInstitution/getAllRemitList", true, r2 -> Resp.ok("Success", StubServer.state().list("remitPartners")));
        r.post("mobilebanking/api/v2/fetchProductInformation", false,
                r2 -> Resp.legacy(true, "Success", StubServer.state().list("productInformation")));
        r.get("webApi/helpVideo/getSaveHelpVideo", true, InfoHandlers::helpVideos);
    }

    /** NotificationHistoryResponse.data: page "page" (from 1) of the data file's "notifications", 10 a page. */
    static Resp notifications(Req r) {
        int page = Integer.parseInt(r.str("page").isEmpty() ? "1" : r.str("page"));
        JsonArray all = StubServer.state().list("notifications"), out = new JsonArray();
        for (int i = (page - 1) * 10; i >= 0 && i < all.size() && i < page * 10; i++) {
            out.add(all.get(i));
        }
        return Resp.ok("Success", out);
    }

    /** MessagesResponse.data: {internal[], external[]}, the messages the user has not marked as seen, with created_date_local (BS). */
    static Resp messages(Req r) {
        JsonObject d = new JsonObject();
        for (String type : new String[]{"internal", "external"}) {
            JsonArray out = new JsonArray();
            for (JsonElement m : StubServer.state().list(type + "Messages")) {
                if (!r.user.seen.contains(type + ":" + m.getAsJsonObject().get("id").getAsString())) {
                    JsonObject o = m.getAsJsonObject().deepCopy();
                    o.addProperty("created_date_local", StatementHandlers.show(
                            LocalDate.parse(o.get("created_date").getAsString().substring(0, 10)), true));
                    out.add(o);
                }
            }
            d.add(type, out);
        }
        return Resp.ok("Success", d);
    }

    /** Legacy seen status: req_mobile, message_id, message_type (1 internal, 2 external). */
    static Resp messageSeen(Req r) {
        State.User u = StubServer.state().user(r.s("req_mobile"));
        String type = "1".equals(r.str("message_type")) ? "internal" : "2".equals(r.str("message_type")) ? "external" : null;
        if (u == null || type == null) {
            return Resp.legacy(false, "Invalid user or message type.", null);
        }
        for (JsonElement m : StubServer.state().list(type + "Messages")) {
            if (m.getAsJsonObject().get("id").getAsString().equals(r.str("message_id"))) {
                u.seen.add(type + ":" + r.str("message_id"));
                return Resp.legacy(true, "Message marked as seen.", null);
            }
        }
        return Resp.legacy(false, "Message " + r.str("message_id") + " was not found.", null);
    }

    /** ICTNewsResponse.data: {newsData[] (page of 6), pageSize = number of pages}. */
    static Resp ictNews(Req r) {
        int page = Integer.parseInt(r.param("page"));
        JsonArray all = StubServer.state().list("ictNews"), out = new JsonArray();
        for (int i = (page - 1) * 6; i >= 0 && i < all.size() && i < page * 6; i++) {
            out.add(all.get(i));
        }
        JsonObject d = new JsonObject();
        d.add("newsData", out);
        d.addProperty("pageSize", (all.size() + 5) / 6);
        return Resp.ok("Success", d);
    }

    /** ProductsListResponse.data.dataList: the distinct product types of "institutionProducts". */
    static Resp productTypes(Req r) {
        JsonArray out = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement e : StubServer.state().list("institutionProducts")) {
            JsonObject p = e.getAsJsonObject();
            if (seen.add(p.get("productTypeCode").getAsString())) {
                JsonObject t = new JsonObject();
                t.add("productTypeCode", p.get("productTypeCode"));
                t.add("productTypeName", p.get("productTypeName"));
                out.add(t);
            }
        }
        return Resp.ok("Success", page(out));
    }

    /** ProductDetailsResponse.data.dataList: the products of one product type. */
    static Resp products(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.state().list("institutionProducts")) {
            if (e.getAsJsonObject().get("productTypeCode").getAsString().equals(r.param("code"))) {
                out.add(e);
            }
        }
        return out.size() == 0 ? Resp.fail("No products of type " + r.param("code") + ".") : Resp.ok("Success", page(out));
    }

    /** VideoListResponse.data: {content[]}, the active help videos. */
    static Resp helpVideos(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.state().list("helpVideos")) {
            if (e.getAsJsonObject().get("is_active").getAsBoolean()) {
                out.add(e);
            }
        }
        JsonObject d = new JsonObject();
        d.add("content", out);
        return Resp.ok("Success", d);
    }

    /** {dataList, totalRecords, currentPage} of the aboutInstitution lists (one page of all). */
    private static JsonObject page(JsonArray list) {
        JsonObject d = new JsonObject();
        d.add("dataList", list);
        d.addProperty("totalRecords", list.size());
        d.addProperty("currentPage", 1);
        return d;
    }

    /** DynamicDashboardResponse.data: groups ("popular-services", "qr", ...) with sub_features, numbered here. */
    static Resp dynamicDashboard(Req r) {
        return Resp.ok("Success", features(StubServer.state().list("dashboard"), null, new int[]{1}));
    }

    /**
     * Data file nodes {key, name, name_np, enabled (default true), features[]} become the app's
     * {id, parent_id, key, feature_name, feature_name_np, logo, file, is_active, isEnable, sub_features}.
     */
    private static JsonArray features(JsonArray nodes, Integer parent, int[] nextId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject(), f = new JsonObject();
            int id = nextId[0]++;
            boolean enabled = !n.has("enabled") || n.get("enabled").getAsBoolean();
            f.addProperty("id", id);
            f.addProperty("parent_id", parent);
            f.addProperty("key", n.get("key").getAsString());
            f.addProperty("feature_name", n.get("name").getAsString());
            f.addProperty("feature_name_np", n.get("name_np").getAsString());
            f.add("logo", JsonNull.INSTANCE);
            f.add("file", JsonNull.INSTANCE);
            f.addProperty("is_active", enabled);
            f.addProperty("isEnable", enabled);
            f.add("sub_features", n.has("features") ? features(n.getAsJsonArray("features"), id, nextId) : new JsonArray());
            out.add(f);
        }
        return out;
    }

    /** Path id of a login message of the data file's "loginMessages"; init stops listing it as new. */
    static Resp loginMessageSeen(Req r) {
        for (JsonElement m : StubServer.state().list("loginMessages")) {
            if (m.getAsJsonObject().get("id").getAsString().equals(r.param("id"))) {
                r.user.seen.add("login:" + r.param("id"));
                return Resp.ok("Message marked as seen.", null);
            }
        }
        return Resp.fail("Message " + r.param("id") + " was not found.");
    }
}
