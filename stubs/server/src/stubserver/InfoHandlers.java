/*
 * Local replacement of the app's server, for running and testing here. This file: information and
 * content (census jobs.md 2.6). So far the dashboard's calls: the dynamic dashboard (feature
 * groups and keys from the data file's "dashboard") and marking a login message as seen.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class InfoHandlers {

    private InfoHandlers() {
    }

    static void register(Router r) {
        r.get("mobileApi/dynamic-service/fetch", true, InfoHandlers::dynamicDashboard);
        r.get("mobileApi/mobile-login-message/seen/{id}", true, InfoHandlers::loginMessageSeen);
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
