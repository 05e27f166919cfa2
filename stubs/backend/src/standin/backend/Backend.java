// Stand-in for the app's backend (the real REST server cannot be had): server, dispatch, auth check.
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * A small Feathers-like REST server on 127.0.0.1 over an in-memory Store loaded from seed.json.
 * Custom routes are registered with route()/openRoute()/publicRoute(); any other /NAME or
 * /NAME/:id is a generic service on collection NAME (find, get, create, patch, soft delete).
 * Every request needs the api-header-security header, and all but open and public routes a
 * valid JWT in Authorization. Each request is logged as "METHOD path?query -> status".
 */
public final class Backend {
    public static final String API_KEY = "YOUR_API_SECURITY_KEY";
    /** Route files: each registers its routes. Add yours here. */
    private static final List<Consumer<Backend>> MODULES = List.of(CoreRoutes::register, Uploads::register,
            PatientRoutes::register, HealthRoutes::register, AdminRoutes::register, MicroRoutes::register);

    /** TOKEN needs a valid JWT, OPEN only the api header, PUBLIC nothing. */
    public enum Access { TOKEN, OPEN, PUBLIC }

    public interface Handler {
        Reply handle(Req req) throws Exception;
    }

    public record Message(String to, String kind, String text) {
    }

    public record Reply(int status, byte[] body, String type) {
        public static Reply json(int status, JsonElement body) {
            return new Reply(status, body.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        public static Reply ok(JsonElement body) {
            return json(200, body);
        }

        public static Reply created(JsonElement body) {
            return json(201, body);
        }
    }

    private record Route(String method, String[] parts, Access access, Handler handler) {
        Map<String, String> match(String[] path) {
            if (path.length != parts.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith(":")) params.put(parts[i].substring(1), path[i]);
                else if (!parts[i].equals(path[i])) return null;
            }
            return params;
        }
    }

    /** One request: method, path, query, path params, body, and the token's user when valid. */
    public static final class Req {
        public final String method;
        public final String path;
        public final Query query;
        public final Map<String, String> params = new HashMap<>();
        public final byte[] body;
        public JsonObject claims;
        public JsonObject user;
        private final HttpExchange ex;

        Req(HttpExchange ex, String path) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase();
            this.path = path;
            this.query = Query.parse(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                this.body = in.readAllBytes();
            }
        }

        public String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        public String param(String name) {
            return params.get(name);
        }

        /** The body as a JSON object ({} when empty); 400 when it is not one. */
        public JsonObject json() {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (s.isEmpty()) return new JsonObject();
            JsonElement e = JsonParser.parseString(s);
            if (!e.isJsonObject()) throw new HttpError(400, "Body must be a JSON object");
            return e.getAsJsonObject();
        }

        /** The base URL the client used ("http://HOST:PORT/"). */
        public String base() {
            String host = header("Host");
            return host == null ? "http://" + ex.getLocalAddress().getHostString() + ":" + ex.getLocalAddress().getPort() + "/"
                    : "http://" + host + "/";
        }

        /** The token user's id, or null. */
        public Integer userId() {
            return user == null ? null : user.get("id").getAsInt();
        }
    }

    public final Store store = new Store();
    public final Auth auth = Auth.random();
    /** File keeping, for routes that take uploads. */
    public Uploads uploads;
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private final Set<String> bare = Collections.synchronizedSet(new java.util.HashSet<>());
    private final List<Message> outbox = Collections.synchronizedList(new ArrayList<>());
    private volatile String lastCode;
    private HttpServer server;
    private ExecutorService pool;

    /** Loads the seed, registers the route files and listens on 127.0.0.1:port (0 = a free port). */
    public static Backend start(int port) throws IOException {
        Backend b = new Backend();
        for (JsonObject seed : seeds()) b.store.load(seed);
        MODULES.forEach(m -> m.accept(b));
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        b.pool = Executors.newCachedThreadPool();
        b.server.setExecutor(b.pool);
        b.server.createContext("/", b::serve);
        b.server.start();
        return b;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "3030"));
        Backend b = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(b::stop));
        System.out.println("Stand-in backend listening at " + b.url());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
        if (uploads != null) uploads.clear();
    }

    /** Messages "sent" so far (SMS and mail), oldest first. */
    public List<Message> outbox() {
        synchronized (outbox) {
            return new ArrayList<>(outbox);
        }
    }

    /** The last one-time code sent. */
    public String lastCode() {
        return lastCode;
    }

    void lastCode(String code) {
        lastCode = code;
    }

    /** Keeps and prints a message; kind is "sms" or "mail". */
    public void send(String to, String kind, String text) {
        outbox.add(new Message(to, kind, text));
        System.out.println("OUTBOX " + kind + " to " + to + ": " + text);
    }

    /** A token route: needs a valid JWT. Pattern segments starting with ':' are path params. */
    public void route(String method, String pattern, Handler h) {
        add(method, pattern, Access.TOKEN, h);
    }

    /** A route that needs only the api-header-security header. */
    public void openRoute(String method, String pattern, Handler h) {
        add(method, pattern, Access.OPEN, h);
    }

    /** A route that needs no header at all (e.g. files for image loaders). */
    public void publicRoute(String method, String pattern, Handler h) {
        add(method, pattern, Access.PUBLIC, h);
    }

    /** The generic find of this collection answers a bare array instead of a page. */
    public void bare(String collection) {
        bare.add(collection);
    }

    /** A signed JWT for the user: userId (string), permissions, usertypeId, organisationId, exp. */
    public String token(JsonObject user) {
        JsonObject c = new JsonObject();
        long now = System.currentTimeMillis() / 1000;
        c.addProperty("userId", user.get("id").getAsString());
        c.addProperty("permissions", user.has("permissions") ? user.get("permissions").getAsString() : "patient");
        if (user.has("usertypeId")) c.add("usertypeId", user.get("usertypeId"));
        Integer org = organisationOf(user);
        if (org != null) c.addProperty("organisationId", org);
        c.addProperty("sub", user.get("id").getAsString());
        c.addProperty("iat", now);
        c.addProperty("exp", now + 24 * 3600);
        return auth.sign(c);
    }

    /** The user's organisation: its organisationsId, else that of its staff record. */
    public Integer organisationOf(JsonObject user) {
        if (user.has("organisationsId") && !user.get("organisationsId").isJsonNull())
            return user.get("organisationsId").getAsInt();
        for (JsonObject s : store.find("staffs", Query.of("usersId", user.get("id").getAsString())))
            if (s.has("organisationsId")) return s.get("organisationsId").getAsInt();
        return null;
    }

    /** The live user of a token, or null. */
    public JsonObject userOf(String token) {
        if (token == null) return null;
        JsonObject claims = auth.verify(token.startsWith("Bearer ") ? token.substring(7) : token);
        if (claims == null || !claims.has("userId")) return null;
        JsonObject u = store.get("users", claims.get("userId").getAsString());
        return u == null || u.get("isDeleted").getAsBoolean() ? null : u;
    }

    private void serve(HttpExchange ex) {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (HttpError e) {
            reply = error(e.status, e.getMessage());
        } catch (JsonParseException | IllegalArgumentException | IllegalStateException | UnsupportedOperationException e) {
            reply = error(400, "Bad request: " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = error(500, String.valueOf(e));
        }
        String q = ex.getRequestURI().getRawQuery();
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getRawPath() + (q == null ? "" : "?" + q)
                + " -> " + reply.status());
        try {
            ex.getResponseHeaders().set("Content-Type", reply.type());
            boolean empty = reply.body().length == 0;
            ex.sendResponseHeaders(reply.status(), empty ? -1 : reply.body().length);
            if (!empty) ex.getResponseBody().write(reply.body());
        } catch (IOException e) {
            System.out.println("  reply not sent: " + e.getMessage());
        } finally {
            ex.close();
        }
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath().replace("+", "%2B"), StandardCharsets.UTF_8)
                .replaceAll("/+$", "");
        Req req = new Req(ex, path.isEmpty() ? "/" : path);
        String[] segs = path.isEmpty() ? new String[0] : path.substring(1).split("/");
        Route route = null;
        for (Route r : routes) {
            Map<String, String> p = r.method.equals(req.method) ? r.match(segs) : null;
            if (p != null && (route == null || p.size() < req.params.size())) {
                route = r;
                req.params.clear();
                req.params.putAll(p);
            }
        }
        Access access = route == null ? Access.TOKEN : route.access;
        if (access != Access.PUBLIC && !API_KEY.equals(req.header("api-header-security")))
            throw new HttpError(401, "Missing or wrong api-header-security");
        req.user = userOf(req.header("Authorization"));
        req.claims = req.user == null ? null : auth.verify(req.header("Authorization").replaceFirst("^Bearer ", ""));
        if (access == Access.TOKEN && req.user == null) throw new HttpError(401, "No valid token in Authorization");
        return route != null ? route.handler.handle(req) : generic(req, segs);
    }

    /** Feathers service on collection segs[0]: find/get, create, patch by id or query, soft delete. */
    private Reply generic(Req r, String[] segs) {
        if (segs.length == 0 || segs.length > 2) throw new HttpError(404, "Page not found: " + r.path);
        String coll = segs[0];
        String id = segs.length == 2 ? segs[1] : null;
        switch (r.method) {
            case "GET":
                if (id != null) return Reply.ok(store.out(coll, need(coll, id)));
                if (bare.contains(coll)) return Reply.ok(store.outAll(coll, Store.window(store.find(coll, r.query), r.query)));
                return Reply.ok(store.page(coll, r.query));
            case "POST":
                if (id != null) throw new HttpError(405, "Can not create with an id");
                return Reply.created(store.out(coll, store.create(coll, r.json())));
            case "PATCH":
            case "DELETE":
                JsonObject body = r.method.equals("PATCH") ? r.json() : new JsonObject();
                if (r.method.equals("DELETE")) body.addProperty("isDeleted", true);
                if (id != null) return Reply.ok(store.out(coll, store.patch(need(coll, id), body)));
                if (r.query.conds().isEmpty()) throw new HttpError(400, "A query is needed to change many records");
                List<JsonObject> hits = store.find(coll, r.query);
                hits.forEach(h -> store.patch(h, body));
                return Reply.ok(store.outAll(coll, hits));
            default:
                throw new HttpError(405, "Method " + r.method + " not allowed");
        }
    }

    /** The record or a 404. */
    public JsonObject need(String coll, String id) {
        JsonObject rec = store.get(coll, id);
        if (rec == null) throw new HttpError(404, "No record found for id '" + id + "'");
        return rec;
    }

    public static Reply error(int status, String message) {
        String name = switch (status) {
            case 400 -> "BadRequest";
            case 401 -> "NotAuthenticated";
            case 403 -> "Forbidden";
            case 404 -> "NotFound";
            case 405 -> "MethodNotAllowed";
            case 406 -> "NotAcceptable";
            default -> "GeneralError";
        };
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("message", message);
        o.addProperty("code", status);
        o.addProperty("className", name.replaceAll("([a-z])([A-Z])", "$1-$2").toLowerCase());
        o.addProperty("err", message);
        return Reply.json(status, o);
    }

    private void add(String method, String pattern, Access access, Handler h) {
        String p = pattern.replaceAll("^/+|/+$", "");
        routes.add(new Route(method.toUpperCase(), p.isEmpty() ? new String[0] : p.split("/"), access, h));
    }

    /**
     * seed.json from -Dbackend.seed, else stubs/backend/seed.json or ./seed.json, each followed by the
     * seed-*.json files beside it (one a side of the app); else seed.json from the class path.
     */
    static List<JsonObject> seeds() throws IOException {
        String prop = System.getProperty("backend.seed");
        for (String c : prop != null ? List.of(prop) : List.of("stubs/backend/seed.json", "seed.json")) {
            Path f = Path.of(c).toAbsolutePath();
            if (Files.isRegularFile(f)) {
                List<JsonObject> out = new ArrayList<>();
                out.add(JsonParser.parseString(Files.readString(f)).getAsJsonObject());
                try (var more = Files.newDirectoryStream(f.getParent(), "seed-*.json")) {
                    List<Path> sides = new ArrayList<>();
                    more.forEach(sides::add);
                    Collections.sort(sides);
                    for (Path side : sides) out.add(JsonParser.parseString(Files.readString(side)).getAsJsonObject());
                }
                return out;
            }
        }
        if (prop != null) throw new IOException("Seed file not found: " + prop);
        for (String res : List.of("/seed.json", "/standin/backend/seed.json")) {
            InputStream in = Backend.class.getResourceAsStream(res);
            if (in != null) {
                try (InputStreamReader rd = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return List.of(JsonParser.parseReader(rd).getAsJsonObject());
                }
            }
        }
        throw new IOException("seed.json not found (set -Dbackend.seed=PATH)");
    }
}
