/*
 * Local replacement of the app's server, for running and testing here. This file: the route table.
 * A route is the relative path the app writes ("{name}" for a path
 * parameter); a request matches when the END of its path matches, so any base prefix
 * (e.g. "api/") or @Url host path in front of it is accepted.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Router {

    public interface Handler {
        Resp handle(Req r) throws Exception;
    }

    static final class Route {
        final String method;
        final String[] segs;
        final boolean auth;
        final Handler handler;
        final int literals;

        Route(String method, String[] segs, boolean auth, Handler handler) {
            this.method = method;
            this.segs = segs;
            this.auth = auth;
            this.handler = handler;
            int n = 0;
            for (String s : segs) {
                if (!isParam(s)) {
                    n++;
                }
            }
            this.literals = n;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** auth: the call needs a valid "Authorization: Bearer <access token>" header (else 401). */
    public void get(String path, boolean auth, Handler h) {
        add("GET", path, auth, h);
    }

    public void post(String path, boolean auth, Handler h) {
        add("POST", path, auth, h);
    }

    public void add(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, split(path), auth, h));
    }

    /**
     * The route whose segments match the end of the path with the most literal segments, or null.
     * Path parameters of the chosen route are put into params. wrongMethod[0] tells whether some
     * route matched the path under another method.
     */
    Route match(String method, String[] path, Map<String, String> params, boolean[] wrongMethod) {
        Route best = null;
        for (Route r : routes) {
            if (!suffixMatches(r.segs, path)) {
                continue;
            }
            if (!r.method.equals(method)) {
                wrongMethod[0] = true;
            } else if (best == null || r.literals > best.literals
                    || (r.literals == best.literals && r.segs.length > best.segs.length)) {
                best = r;
            }
        }
        if (best != null) {
            int off = path.length - best.segs.length;
            for (int i = 0; i < best.segs.length; i++) {
                if (isParam(best.segs[i])) {
                    params.put(best.segs[i].substring(1, best.segs[i].length() - 1), path[off + i]);
                }
            }
        }
        return best;
    }

    private static boolean suffixMatches(String[] route, String[] path) {
        int off = path.length - route.length;
        if (off < 0) {
            return false;
        }
        for (int i = 0; i < route.length; i++) {
            if (!isParam(route[i]) && !route[i].equals(path[off + i])) {
                return false;
            }
        }
        return true;
    }

    private static boolean isParam(String seg) {
        return seg.startsWith("{") && seg.endsWith("}");
    }

    static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out.toArray(new String[0]);
    }
}
