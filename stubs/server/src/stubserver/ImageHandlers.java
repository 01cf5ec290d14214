/*
 * Local replacement of the app's server, for running and testing here. This file: the images that
 * the stub's own data names (wallet, bank, shop, school and partner logos, the dashboard's banners,
 * documents): every relative path in the data that ends in .png, .jpg, .jpeg or .gif. The
 * institution's pictures are not here, so each is answered with a plain placeholder (Resp.png), its
 * colour picked by the path. Addresses on other hosts are left alone.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class ImageHandlers {

    private ImageHandlers() {
    }

    static void register(Router r) {
        Set<String> paths = new TreeSet<>();
        collect(StubServer.state().data, paths);
        for (String p : paths) {
            r.get(p, false, q -> Resp.png(p));
        }
    }

    private static void collect(JsonElement e, Set<String> out) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : ((JsonObject) e).entrySet()) {
                collect(m.getValue(), out);
            }
        } else if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                collect(c, out);
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.matches("[\\w./-]+\\.(png|jpg|jpeg|gif)")) {
                out.add(s);
            }
        }
    }
}
