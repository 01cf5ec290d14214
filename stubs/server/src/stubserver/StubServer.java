/*
 * Local replacement of the app's server, for running and testing here: a plain Java program
 * (the JDK's HTTP server, gson) that answers the app's calls from its own state, loaded from
 * stubs/server/data.json. Not the institution's server and not a copy of it.
 *
 *   java -Dstub.port=8089 -Dstub.data=stubs/server/data.json stubserver.StubServer
 *
 * listens on 127.0.0.1. Tests run it in process with start(port) / stop() and read its state with
 * state(). Handlers live one file per area of the app (AccessHandlers, AccountHandlers,
 * ...); each has "static void register(Router r)" and is picked up by its name in AREAS.
 */
package stubserver;

import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class StubServer {

    /** Handler classes, one per area; a name with no class is skipped. */
    static final String[] AREAS = {"AccessHandlers", "AccountHandlers", "TransferHandlers", "RemittanceHandlers",
            "ETellerHandlers", "TopupHandlers", "BillHandlers", "FlightHandlers", "ServiceHandlers", "KycHandlers",
            "InfoHandlers", "LegacyHandlers", "StatementHandlers", "QrPayHandlers", "OldScreenHandlers", "SctHandlers", "OldTransferHandlers",
            "ImageHandlers"};

    private static HttpServer server;
    private static State state;
    private static Router router;

    private StubServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = start(Integer.getInteger("stub.port", 8089));
        System.out.println("stub server listening on http://127.0.0.1:" + port + "/");
    }

    /** Starts on 127.0.0.1 (port 0: any free port) with the data file of -Dstub.data; returns the port. */
    public static int start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("stub.data", "stubs/server/data.json")));
    }

    public static synchronized int start(int port, Path dataFile) throws IOException {
        stop();
        // Placeholder images are drawn with java.awt, which needs no display.
        System.setProperty("java.awt.headless", "true");
        state = State.load(dataFile);
        router = new Router();
        for (String area : AREAS) {
            Class<?> c;
            try {
                c = Class.forName("stubserver." + area);
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                c.getDeclaredMethod("register", Router.class).invoke(null, router);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot register " + area, e);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StubServer::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static State state() {
        return state;
    }

    public static Router router() {
        return router;
    }

    private static void serve(HttpExchange ex) throws IOException {
        Resp resp;
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        try {
            Map<String, String> params = new HashMap<>();
            boolean[] wrongMethod = {false};
            Router.Route route = router.match(method, Router.split(path), params, wrongMethod);
            if (route == null) {
                resp = wrongMethod[0] ? Resp.error(405, method + " is not allowed on " + path)
                        : Resp.error(404, "No such endpoint: " + path);
            } else {
                State.User user = route.auth ? state.userForToken(ex.getRequestHeaders().getFirst("Authorization")) : null;
                if (route.auth && user == null) {
                    resp = Resp.error(401, "Unauthorized: the access token is missing, invalid or expired.");
                } else {
                    Req req = new Req(method, path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(),
                            ex.getRequestBody(), params);
                    req.user = user;
                    synchronized (state) {
                        resp = route.handler.handle(req);
                    }
                }
            }
        } catch (IllegalArgumentException | IllegalStateException | JsonParseException e) {
            resp = Resp.error(400, e.getMessage());
        } catch (Exception e) {
            resp = Resp.error(500, "Server error: " + e);
        }
        byte[] out = resp.bytes != null ? resp.bytes
                : (resp.html != null ? resp.html : Resp.GSON.toJson(resp.body)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", resp.bytes != null ? resp.type
                : (resp.html != null ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(resp.code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        System.out.println(method + " " + path + " -> " + resp.code);
    }
}
