package net.dravonix.ssmarket.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the market's REST server, which can't be had here. It serves on
 * 127.0.0.1 at a free port and answers from the seed data file (stubs/server/seed.json): its
 * "routes" table names, for each method and path, what the answer is made of (a sign-in checked
 * against the seed users, a list of a seed collection filtered by the signed-in user and the
 * request's parameters and paged, one item by its key, a stored object, or a write kept in memory).
 * A call no route names gets 404 and is recorded in {@link #unanswered()}.
 *
 * <p>Run alone: {@code java -cp <classes>:<gson.jar> net.dravonix.ssmarket.stub.server.StandInServer [port] [seed]}.
 */
public final class StandInServer implements AutoCloseable {

    /** The seed file: the system property standin.seed, else stubs/server/seed.json of the working dir. */
    public static Path defaultSeed() {
        return Paths.get(System.getProperty("standin.seed", "stubs/server/seed.json"));
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final List<String> PAGING = List.of("page", "perPage", "per_page", "per", "limit", "offset");
    private static final List<String> SEARCH = List.of("q", "searchText", "keyword", "search");

    private final JsonObject seed;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, JsonObject> sessions = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final List<String> unanswered = Collections.synchronizedList(new ArrayList<>());
    private volatile JsonObject lastSignedIn;
    private long nextId = 900000L;
    private HttpServer http;
    private ChatCable cable;

    public StandInServer(Path seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement r : seed.getAsJsonArray("routes")) routes.add(new Route(r.getAsJsonObject()));
    }

    /** Starts serving on 127.0.0.1 at a free port. */
    public StandInServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        cable = new ChatCable(this);
        return this;
    }

    /** The base URL the app's Retrofit builders take, with its trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The chat socket's URL (ChatCable), which the app takes as ssm.webSocketUrl. */
    public String webSocketUrl() {
        return cable.url();
    }

    /** Each call as "METHOD /path?query -> status (route)", and each chat-socket step (ChatCable), in order. */
    public List<String> requests() {
        synchronized (log) { return new ArrayList<>(log); }
    }

    /** The calls that no route answered. */
    public List<String> unanswered() {
        synchronized (unanswered) { return new ArrayList<>(unanswered); }
    }

    /** Signs a seed user in as the app does (the same check as the sign-in route); null if refused. */
    public JsonObject signIn(String id, String password) {
        JsonObject user = findUser(id);
        if (user == null || !password.equals(str(user, "password"))) return null;
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        lastSignedIn = user;
        JsonObject member = user.has("member") ? user.getAsJsonObject("member").deepCopy() : new JsonObject();
        member.addProperty("userId", id);
        member.addProperty("accessToken", token);
        member.addProperty("refreshToken", token);
        return member;
    }

    /** The seed users (id, password, member ...). */
    public JsonArray users() {
        return seed.getAsJsonArray("users");
    }

    @Override
    public void close() {
        if (http != null) http.stop(0);
        if (cable != null) cable.close();
    }

    // ---- one call ----

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String rawPath = ex.getRequestURI().getRawPath();
        String path = trimSlashes(decode(rawPath));
        String query = ex.getRequestURI().getRawQuery();
        Map<String, List<String>> params = new LinkedHashMap<>();
        parseForm(query, params);
        JsonObject body = readBody(ex, params);
        JsonObject user = sessionOf(ex, params);

        Route route = null;
        Map<String, String> pathParams = null;
        for (Route r : routes) {
            Map<String, String> m = r.match(method, path);
            // A route with "query" answers only calls whose parameters hold those values (an earlier such route wins).
            if (m != null && r.spec.has("query")) for (Map.Entry<String, JsonElement> q : r.spec.getAsJsonObject("query").entrySet()) {
                if (!params.getOrDefault(q.getKey(), List.of()).contains(q.getValue().getAsString())) m = null;
            }
            if (m != null && (route == null || m.size() < pathParams.size())) {
                route = r;
                pathParams = m;
            }
        }
        int status;
        JsonObject answer;
        if (route == null) {
            status = 404;
            answer = meta(404, "the stand-in has no route for " + method + " /" + path);
            unanswered.add(method + " /" + path + (query == null ? "" : "?" + query));
        } else {
            Call call = new Call(route, params, pathParams, body, user, ex);
            synchronized (seed) {
                try {
                    answer = call.answer();
                    status = call.status;
                } catch (RuntimeException e) {
                    status = 500;
                    answer = meta(500, "stand-in error: " + e);
                }
            }
        }
        log.add(method + " /" + path + (query == null ? "" : "?" + query) + " -> " + status
            + (route == null ? "" : " (" + route.method + " " + route.path + ")"));
        // The answer may share rows with the seed, which the chat socket's threads change: written out under its lock.
        byte[] bytes;
        synchronized (seed) {
            bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The user whose token the request carries (any header, cookie or parameter), else the last sign-in. */
    private JsonObject sessionOf(HttpExchange ex, Map<String, List<String>> params) {
        for (List<String> values : ex.getRequestHeaders().values()) {
            for (String v : values) {
                for (Map.Entry<String, JsonObject> s : sessions.entrySet()) {
                    if (v.contains(s.getKey())) return s.getValue();
                }
            }
        }
        for (List<String> values : params.values()) {
            for (String v : values) {
                JsonObject u = sessions.get(v);
                if (u != null) return u;
            }
        }
        // The app's token header name is hidden (HeaderInterceptor): one device, so the last sign-in.
        return lastSignedIn;
    }

    private final class Call {
        final Route route;
        final Map<String, List<String>> params;
        final Map<String, String> pathParams;
        final JsonObject body;
        final JsonObject user;
        final HttpExchange ex;
        int status = 200;
        List<JsonObject> filtered = List.of();

        Call(Route route, Map<String, List<String>> params, Map<String, String> pathParams, JsonObject body,
             JsonObject user, HttpExchange ex) {
            this.route = route;
            this.params = params;
            this.pathParams = pathParams;
            // "bodyField": the body wraps the item under that name (e.g. {"announcement": {...}}).
            String wrap = route.spec.has("bodyField") ? route.spec.get("bodyField").getAsString() : null;
            this.body = wrap != null && body.has(wrap) && body.get(wrap).isJsonObject() ? body.getAsJsonObject(wrap) : body;
            this.user = user;
            this.ex = ex;
        }

        JsonObject answer() {
            String kind = route.kind;
            if (route.signedIn && user == null && !kind.equals("signIn")) {
                status = 401;
                return meta(401, "not signed in");
            }
            switch (kind) {
                case "signIn": return signInAnswer();
                case "signOut": {
                    sessions.values().removeIf(u -> u == user);
                    if (lastSignedIn == user) lastSignedIn = null;
                    return ok();
                }
                case "renewSession": {
                    // The signed-in user's session renewed (a token refresh): a new token replaces the user's old ones.
                    String token = UUID.randomUUID().toString();
                    sessions.values().removeIf(u -> u == user);
                    sessions.put(token, user);
                    JsonObject out = ok();
                    JsonObject content = new JsonObject();
                    content.addProperty("accessToken", token);
                    content.addProperty("refreshToken", token);
                    out.add("content", content);
                    return out;
                }
                case "deleteUser": {
                    // The signed-in member's account is deleted: its sessions end and it can no longer sign in.
                    users().remove(user);
                    sessions.values().removeIf(u -> u == user);
                    if (lastSignedIn == user) lastSignedIn = null;
                    return ok();
                }
                case "list": return listAnswer();
                case "item": case "update": case "delete": return itemAnswer(kind);
                case "create": return createAnswer();
                case "reorder": return reorderAnswer();
                case "updateAll": return updateAllAnswer();
                case "copyAll": return copyAllAnswer();
                case "object": {
                    // A named collection is what the answer's $total / $sum / $count count.
                    if (route.spec.has("collection")) filtered = filter(collection());
                    JsonObject out = ok();
                    putTemplate(out);
                    return out;
                }
                case "uploadTargets": {
                    // One form target per file the body names: the form posts back to this server's "to" path, and
                    // its key (the upload kind, a fresh id and the file's name) is the file's name from then on.
                    String to = route.spec.get("to").getAsString();
                    String host = ex.getRequestHeaders().getFirst("Host");
                    JsonArray items = new JsonArray();
                    JsonElement names = body.get("names");
                    if (names != null && names.isJsonArray()) {
                        for (JsonElement n : names.getAsJsonArray()) {
                            JsonObject fields = new JsonObject();
                            fields.addProperty("key", str(body, "type") + "/" + UUID.randomUUID() + "-" + n.getAsString());
                            fields.addProperty("success_action_status", "201");
                            for (String f : List.of("policy", "x-amz-credential", "x-amz-algorithm", "x-amz-date", "x-amz-signature")) {
                                fields.addProperty(f, "stand-in");
                            }
                            JsonObject target = new JsonObject();
                            target.addProperty("url", "http://" + host + "/" + to);
                            target.add("urlFields", fields);
                            items.add(target);
                        }
                    }
                    JsonObject out = ok();
                    out.add("items", items);
                    return out;
                }
                case "readUploaded": {
                    // Files read by their keys (the body's "keys"): each must be an uploaded file of the collection
                    // (its "key"), else 422; then the answer template.
                    JsonElement keys = body.get("keys");
                    boolean all = keys != null && keys.isJsonArray() && keys.getAsJsonArray().size() > 0;
                    if (all) {
                        for (JsonElement k : keys.getAsJsonArray()) {
                            boolean found = false;
                            for (JsonElement f : collection()) {
                                if (k.getAsString().equals(str(f.getAsJsonObject(), "key"))) found = true;
                            }
                            all &= found;
                        }
                    }
                    if (!all) {
                        status = 422;
                        return meta(422, "The receipt could not be read.");
                    }
                    JsonObject out = ok();
                    putTemplate(out);
                    return out;
                }
                case "setUser": {
                    JsonObject target = userObject(route.spec.get("target").getAsString());
                    merge(target);
                    JsonObject out = ok();
                    out.add("content", clean(target));
                    return out;
                }
                case "findUser": {
                    // The seed user whose userInfo field named by "by" (e.g. email) is the request's: its id.
                    String by = route.spec.get("by").getAsString();
                    String wanted = first(by);
                    for (JsonElement u : users()) {
                        JsonObject info = u.getAsJsonObject().getAsJsonObject("userInfo");
                        if (wanted != null && info != null && wanted.equals(str(info, by))) {
                            JsonObject out = ok();
                            JsonObject content = new JsonObject();
                            content.addProperty("userId", str(u.getAsJsonObject(), "id"));
                            out.add("content", content);
                            return out;
                        }
                    }
                    status = 404;
                    return meta(404, "No account has that " + by + ".");
                }
                case "confirmPassword": {
                    // The signed-in user's password typed again: a one-time key when it matches.
                    String password = first("password", "pw", "userPw");
                    if (password == null || !password.equals(str(user, "password"))) {
                        status = 400;
                        return meta(400, "The password does not match.");
                    }
                    JsonObject out = ok();
                    JsonObject content = new JsonObject();
                    content.addProperty("authKey", UUID.randomUUID().toString());
                    out.add("content", content);
                    return out;
                }
                case "changePassword": {
                    // The signed-in user's password changed: the current one must match, the new one signs in from then on.
                    String current = first("oldPassword", "password", "pw");
                    String next = first("newPassword", "newPw");
                    if (current == null || !current.equals(str(user, "password")) || next == null || next.isEmpty()) {
                        status = 400;
                        return meta(400, "The current password does not match.");
                    }
                    user.addProperty("password", next);
                    return ok();
                }
                case "newPassword": {
                    // The signed-in user's new password and its repeat (PasswordChangeRequest's two fields): equal, it signs in from then on.
                    String next = first("oldPassword", "newPw");
                    String repeat = first("newPassword");
                    if (next == null || next.isEmpty() || !next.equals(repeat)) {
                        status = 400;
                        return meta(400, "The passwords do not match.");
                    }
                    user.addProperty("password", next);
                    return ok();
                }
                default: throw new IllegalStateException("unknown route kind " + kind);
            }
        }

        JsonObject signInAnswer() {
            String id = first("user", "userId", "userid", "id", "loginId");
            String password = first("password", "pw", "userPw");
            JsonObject member = id == null || password == null ? null : signIn(id, password);
            if (member == null) {
                status = 400;
                return meta(400, "The id or password does not match.");
            }
            ex.getResponseHeaders().add("Set-Cookie", "ssm_session=" + str(member, "accessToken") + "; Path=/");
            JsonObject out = ok();
            out.add("content", member);
            return out;
        }

        JsonObject listAnswer() {
            filtered = filter(collection());
            // "after": the items that follow the one a parameter names (a cursor), e.g. {"lastMessageId": "id"}.
            if (route.spec.has("after")) {
                for (Map.Entry<String, JsonElement> a : route.spec.getAsJsonObject("after").entrySet()) {
                    String cursor = first(a.getKey());
                    String key = a.getValue().getAsString();
                    for (int i = 0; cursor != null && i < filtered.size(); i++) {
                        if (filtered.get(i).has(key) && filtered.get(i).get(key).getAsString().equals(cursor)) {
                            filtered = new ArrayList<>(filtered.subList(i + 1, filtered.size()));
                            break;
                        }
                    }
                }
            }
            int total = filtered.size();
            // "unpaged": the page-size parameter means something else here (all items are answered).
            int perPage = route.spec.has("unpaged") ? total : intParam(total, "perPage", "per_page", "per", "limit");
            int page = intParam(1, "page");
            int from = params.containsKey("offset") ? intParam(0, "offset") : Math.max(0, (page - 1) * Math.max(perPage, 1));
            JsonArray items = new JsonArray();
            for (int i = from; i < Math.min(total, from + Math.max(perPage, 0)); i++) items.add(clean(filtered.get(i)));
            JsonObject out = ok();
            String itemsName = route.spec.has("itemsName") ? route.spec.get("itemsName").getAsString() : "items";
            // A dotted "itemsName" puts the items inside an object of the answer ("content.items": {"content": {"items": [...]}}).
            JsonObject holder = out;
            int dot = itemsName.indexOf('.');
            if (dot > 0) {
                holder = new JsonObject();
                out.add(itemsName.substring(0, dot), holder);
                itemsName = itemsName.substring(dot + 1);
            }
            holder.add(itemsName, items);
            putTemplate(out);
            return out;
        }

        JsonObject itemAnswer(String kind) {
            JsonArray all = collection();
            String key = route.spec.has("key") ? route.spec.get("key").getAsString() : null;
            for (int i = 0; i < all.size(); i++) {
                JsonObject item = all.get(i).getAsJsonObject();
                if (!visible(item) || !matchesPath(item, key)) continue;
                if (kind.equals("delete")) {
                    all.remove(i);
                    filtered = List.of(item);
                    JsonObject out = ok();
                    putTemplate(out);
                    return out;
                }
                if (kind.equals("update")) merge(item);
                // "set": fields an update gives the item as well (e.g. a comment's "isRead": false).
                if (kind.equals("update") && route.spec.has("set")) for (Map.Entry<String, JsonElement> e : route.spec.getAsJsonObject("set").entrySet()) item.add(e.getKey(), e.getValue());
                filtered = List.of(item);
                JsonObject out = ok();
                out.add("content", clean(item));
                putTemplate(out);
                return out;
            }
            status = 404;
            return meta(404, "no such item: /" + route.path + " " + pathParams);
        }

        JsonObject createAnswer() {
            JsonObject item = new JsonObject();
            String key = route.spec.has("key") ? route.spec.get("key").getAsString() : "id";
            item.addProperty(key, ++nextId);
            for (String name : params.keySet()) item.add(strip(name), value(name));
            for (Map.Entry<String, JsonElement> e : body.entrySet()) item.add(e.getKey(), e.getValue());
            // A new item sent with an empty key (0, as a new address's dpId) takes the fresh one.
            if (item.get(key).isJsonPrimitive() && item.get(key).getAsString().matches("0?")) item.addProperty(key, nextId);
            for (Map.Entry<String, String> e : pathParams.entrySet()) item.addProperty(e.getKey(), e.getValue());
            // "set": fields the new item takes as given (e.g. a trade request's "status": "Request").
            if (route.spec.has("set")) for (Map.Entry<String, JsonElement> e : route.spec.getAsJsonObject("set").entrySet()) item.add(e.getKey(), e.getValue());
            if (user != null) item.addProperty("_owner", str(user, "id"));
            collection().add(item);
            filtered = List.of(item);
            JsonObject out = ok();
            out.add("content", clean(item));
            putTemplate(out);
            return out;
        }

        /** The named items (the body's id list, "items" or the route's "orderField") take the places they held, in the list's order. */
        JsonObject reorderAnswer() {
            JsonArray all = collection();
            String key = route.spec.get("key").getAsString();
            JsonElement ids = body.get(route.spec.has("orderField") ? route.spec.get("orderField").getAsString() : "items");
            List<Integer> places = new ArrayList<>();
            List<JsonElement> named = new ArrayList<>();
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    for (int i = 0; i < all.size(); i++) {
                        JsonObject item = all.get(i).getAsJsonObject();
                        if (visible(item) && item.has(key) && item.get(key).getAsString().equals(id.getAsString())) {
                            places.add(i);
                            named.add(item);
                            break;
                        }
                    }
                }
            }
            Collections.sort(places);
            for (int i = 0; i < places.size(); i++) all.set(places.get(i), named.get(i));
            filtered = named.isEmpty() ? List.of() : List.of(named.get(0).getAsJsonObject());
            JsonObject out = ok();
            putTemplate(out);
            return out;
        }

        /**
         * "updateAll": the items the request names take the route's "set" and the request's fields they already hold (typed as
         * merge types them, "rename" applied). The items are those the list's filter keeps (the user's own, the parameters,
         * "where", "anyField", the path's parts), of the collection or of the user's object "target"; "deep" looks for them at
         * any depth (a cart's options inside its stores and goods); "ids" names the request field whose value or list the
         * items' "key" must hold (else all are taken); "others": fields the items holding a key that is not named take (a
         * selection's left-out options); "when": fields a request value gives (e.g. {"type": {"resale": {"isSales": true}}}).
         */
        JsonObject updateAllAnswer() {
            List<JsonObject> tops = new ArrayList<>();
            if (route.spec.has("target")) {
                JsonElement own = user.get(route.spec.get("target").getAsString());
                if (own != null && own.isJsonObject()) tops.add(own.getAsJsonObject());
            } else {
                tops = filter(collection());
            }
            String key = route.spec.has("key") ? route.spec.get("key").getAsString() : null;
            List<String> ids = null;
            if (route.spec.has("ids")) {
                String name = route.spec.get("ids").getAsString();
                JsonElement v = body.has(name) ? body.get(name) : value(name);
                ids = new ArrayList<>();
                if (v.isJsonArray()) for (JsonElement e : v.getAsJsonArray()) ids.add(e.getAsString());
                else if (v.isJsonPrimitive()) ids.add(v.getAsString());
            }
            List<JsonObject> candidates = new ArrayList<>();
            for (JsonObject top : tops) {
                if (route.spec.has("deep") && key != null) collectHolding(top, key, candidates);
                else candidates.add(top);
            }
            List<JsonObject> named = new ArrayList<>();
            for (JsonObject item : candidates) {
                boolean isNamed = ids == null || (item.has(key) && ids.contains(item.get(key).getAsString()));
                if (!isNamed) {
                    if (route.spec.has("others")) for (Map.Entry<String, JsonElement> e : route.spec.getAsJsonObject("others").entrySet()) item.add(e.getKey(), e.getValue().deepCopy());
                    continue;
                }
                JsonObject given = item.deepCopy();
                merge(given);
                for (Map.Entry<String, JsonElement> e : given.entrySet()) if (item.has(e.getKey()) && !e.getKey().equals(key)) item.add(e.getKey(), e.getValue());
                if (route.spec.has("set")) for (Map.Entry<String, JsonElement> e : route.spec.getAsJsonObject("set").entrySet()) item.add(e.getKey(), e.getValue().deepCopy());
                if (route.spec.has("when")) for (Map.Entry<String, JsonElement> w : route.spec.getAsJsonObject("when").entrySet()) {
                    String said = first(w.getKey());
                    JsonObject byValue = w.getValue().getAsJsonObject();
                    if (said != null && byValue.has(said)) for (Map.Entry<String, JsonElement> e : byValue.getAsJsonObject(said).entrySet()) item.add(e.getKey(), e.getValue().deepCopy());
                }
                named.add(item);
            }
            if (ids != null && !ids.isEmpty() && named.isEmpty()) {
                status = 404;
                return meta(404, "no such item: /" + route.path + " " + ids);
            }
            filtered = named;
            JsonObject out = ok();
            putTemplate(out);
            return out;
        }

        /**
         * "copyAll": a copy of each item the request's "ids" field names (the user's own), under a fresh "key", taking the
         * request's fields it holds (a my-goods copy into another folder takes the body's folder id).
         */
        JsonObject copyAllAnswer() {
            String key = route.spec.get("key").getAsString();
            JsonElement v = body.get(route.spec.get("ids").getAsString());
            List<String> ids = new ArrayList<>();
            if (v != null && v.isJsonArray()) for (JsonElement e : v.getAsJsonArray()) ids.add(e.getAsString());
            List<JsonObject> made = new ArrayList<>();
            for (JsonObject item : filter(collection())) {
                if (!item.has(key) || !ids.contains(item.get(key).getAsString())) continue;
                JsonObject copy = item.deepCopy();
                merge(copy);
                for (Map.Entry<String, JsonElement> e : copy.deepCopy().entrySet()) if (!item.has(e.getKey())) copy.remove(e.getKey());
                copy.addProperty(key, ++nextId);
                made.add(copy);
            }
            if (made.isEmpty()) {
                status = 404;
                return meta(404, "no such item: /" + route.path + " " + ids);
            }
            for (JsonObject copy : made) collection().add(copy);
            filtered = made;
            JsonObject out = ok();
            putTemplate(out);
            return out;
        }

        /** The objects at any depth of [e] that hold the field [key]. */
        void collectHolding(JsonElement e, String key, List<JsonObject> into) {
            if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) collectHolding(x, key, into);
            if (!e.isJsonObject()) return;
            if (e.getAsJsonObject().has(key)) into.add(e.getAsJsonObject());
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                if (!x.getKey().startsWith("_")) collectHolding(x.getValue(), key, into);
            }
        }

        /** The request's parameters and body fields into [into], each parameter typed as the field it replaces;
         *  "rename" names the item field a request field sets (e.g. the read toggle's "state" sets "isConfirm"). */
        void merge(JsonObject into) {
            for (String name : params.keySet()) {
                JsonElement v = value(name);
                JsonElement old = into.get(field(strip(name)));
                if (v.isJsonPrimitive() && old != null && old.isJsonPrimitive()) {
                    String text = v.getAsString();
                    if (old.getAsJsonPrimitive().isBoolean()) v = new JsonPrimitive(text.equals("true") || text.equals("1") || text.equalsIgnoreCase("y"));
                    else if (old.getAsJsonPrimitive().isNumber() && text.matches("-?\\d+")) v = new JsonPrimitive(Long.parseLong(text));
                }
                into.add(field(strip(name)), v);
            }
            for (Map.Entry<String, JsonElement> e : body.entrySet()) into.add(field(e.getKey()), e.getValue());
        }

        String field(String name) {
            JsonObject rename = route.spec.has("rename") ? route.spec.getAsJsonObject("rename") : null;
            return rename != null && rename.has(name) ? rename.get(name).getAsString() : name;
        }

        /** The item named by the path, or (no path part) by the route's key field in the parameters or body. */
        boolean matchesPath(JsonObject item, String key) {
            if (pathParams.isEmpty()) {
                String wanted = key == null ? null : first(key);
                // "keyFrom": the item is the signed-in user's own (e.g. "$user.member.storeIdx").
                if (wanted == null && key != null && route.spec.has("keyFrom")) {
                    JsonElement own = eval(route.spec.get("keyFrom"));
                    wanted = own.isJsonPrimitive() ? own.getAsString() : null;
                }
                return wanted != null && item.has(key) && item.get(key).getAsString().equals(wanted);
            }
            for (Map.Entry<String, String> e : pathParams.entrySet()) {
                String field = key != null && pathParams.size() == 1 ? key : e.getKey();
                if (!item.has(field) || !item.get(field).isJsonPrimitive()
                    || !item.get(field).getAsString().equals(e.getValue())) return false;
            }
            return true;
        }

        /** The route's collection; a list of names reads their items one after another (for reading: a copy of the list). */
        JsonArray collection() {
            JsonElement names = route.spec.get("collection");
            if (!names.isJsonArray()) return data(names.getAsString());
            JsonArray all = new JsonArray();
            for (JsonElement n : names.getAsJsonArray()) all.addAll(data(n.getAsString()));
            return all;
        }

        /** Items the user may see that match each parameter naming one of their fields, and the search words. */
        List<JsonObject> filter(JsonArray all) {
            List<String> ignore = new ArrayList<>(PAGING);
            if (route.spec.has("ignore")) for (JsonElement e : route.spec.getAsJsonArray("ignore")) ignore.add(e.getAsString());
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : all) {
                JsonObject item = e.getAsJsonObject();
                if (!visible(item)) continue;
                boolean keep = true;
                for (Map.Entry<String, List<String>> p : params.entrySet()) {
                    String name = strip(p.getKey());
                    List<String> wanted = new ArrayList<>(p.getValue());
                    wanted.removeIf(String::isEmpty);
                    // "ignoreValues": a parameter with that value asks for no filter (e.g. isMainTrade=false: all partners).
                    if (route.spec.has("ignoreValues") && route.spec.getAsJsonObject("ignoreValues").has(name)) {
                        wanted.remove(route.spec.getAsJsonObject("ignoreValues").get(name).getAsString());
                    }
                    if (ignore.contains(name) || wanted.isEmpty()) continue;
                    // "not": a parameter naming an item to leave out by the named item field (e.g. the back ad's reqProdCd: the clicked goods' wgIdx).
                    if (route.spec.has("not") && route.spec.getAsJsonObject("not").has(name)) {
                        String field = route.spec.getAsJsonObject("not").get(name).getAsString();
                        keep = !item.has(field) || !wanted.contains(item.get(field).getAsString());
                    } else if (route.spec.has("contains") && route.spec.getAsJsonObject("contains").has(name)) {
                        // "contains": a parameter whose value the named item field contains (e.g. the chat search's name in channelName).
                        String field = route.spec.getAsJsonObject("contains").get(name).getAsString();
                        keep = item.has(field) && contains(item.get(field), wanted.get(0));
                    } else if (route.spec.has("anyField") && route.spec.getAsJsonObject("anyField").has(name)) {
                        // "anyField": a parameter that any of the named item fields may match (e.g. the chat's storeId: a buyer's rsIdx or a seller's wsIdx).
                        keep = false;
                        for (JsonElement f : route.spec.getAsJsonObject("anyField").getAsJsonArray(name)) {
                            keep |= item.has(f.getAsString()) && wanted.contains(item.get(f.getAsString()).getAsString());
                        }
                    } else if (SEARCH.contains(name)) {
                        keep = contains(item, wanted.get(0));
                    } else if (item.has(name) && item.get(name).isJsonPrimitive()) {
                        keep = wanted.contains(item.get(name).getAsString());
                    }
                    if (!keep) break;
                }
                for (Map.Entry<String, String> p : pathParams.entrySet()) {
                    if (keep && item.has(p.getKey()) && !item.get(p.getKey()).getAsString().equals(p.getValue())) keep = false;
                }
                // "where": fields the items must hold as the template says (e.g. {"wsIdx": "$user.member.storeIdx"}: the seller's own).
                if (route.spec.has("where")) for (Map.Entry<String, JsonElement> w : route.spec.getAsJsonObject("where").entrySet()) {
                    JsonElement want = eval(w.getValue());
                    if (keep && (!item.has(w.getKey()) || !want.isJsonPrimitive() || !item.get(w.getKey()).getAsString().equals(want.getAsString()))) keep = false;
                }
                if (keep) out.add(item);
            }
            return out;
        }

        /** An item with an "_owner" (a user id or a list of them) is seen by those users only. */
        boolean visible(JsonObject item) {
            if (item.get("_owner") == null) return true;
            return owners(item).contains(user == null ? "" : str(user, "id"));
        }

        void putTemplate(JsonObject out) {
            if (!route.spec.has("answer")) return;
            for (Map.Entry<String, JsonElement> e : route.spec.getAsJsonObject("answer").entrySet()) {
                JsonElement v = eval(e.getValue());
                JsonElement had = out.get(e.getKey());
                if (had != null && had.isJsonObject() && v.isJsonObject()) {
                    // An item's answer: the template's fields are added to the item's.
                    for (Map.Entry<String, JsonElement> f : v.getAsJsonObject().entrySet()) had.getAsJsonObject().add(f.getKey(), f.getValue());
                } else {
                    out.add(e.getKey(), v);
                }
            }
        }

        /** "$total", "$sum:field", "$count:field=value", "$user.a.b", "$seed.a.b", "$item" and "$item.a.b" (the item answered), "$param:name", "$path:name",
         *  "$values:collection.field:param". */
        JsonElement eval(JsonElement t) {
            if (t.isJsonObject()) {
                JsonObject o = new JsonObject();
                for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) o.add(e.getKey(), eval(e.getValue()));
                return o;
            }
            if (t.isJsonArray()) {
                JsonArray a = new JsonArray();
                for (JsonElement e : t.getAsJsonArray()) a.add(eval(e));
                return a;
            }
            if (!t.isJsonPrimitive() || !t.getAsJsonPrimitive().isString() || !t.getAsString().startsWith("$")) return t;
            String s = t.getAsString();
            if (s.equals("$total")) return new JsonPrimitive(filtered.size());
            if (s.startsWith("$sum:")) {
                long sum = 0;
                for (JsonObject i : filtered) if (i.has(s.substring(5))) sum += i.get(s.substring(5)).getAsLong();
                return new JsonPrimitive(sum);
            }
            if (s.startsWith("$count:")) {
                String[] kv = s.substring(7).split("=", 2);
                long n = filtered.stream().filter(i -> i.has(kv[0]) && i.get(kv[0]).getAsString().equals(kv[1])).count();
                return new JsonPrimitive(n);
            }
            if (s.startsWith("$user.")) return user == null ? JsonNull.INSTANCE : clean(walk(user, s.substring(6)));
            if (s.startsWith("$seed.")) return clean(walk(seed.getAsJsonObject("data"), s.substring(6)));
            if (s.equals("$item")) return filtered.isEmpty() ? JsonNull.INSTANCE : clean(filtered.get(0));
            if (s.startsWith("$item.")) return filtered.isEmpty() ? JsonNull.INSTANCE : clean(walk(filtered.get(0), s.substring(6)));
            if (s.startsWith("$param:")) return value(s.substring(7));
            if (s.startsWith("$path:")) return new JsonPrimitive(pathParams.getOrDefault(s.substring(6), ""));
            if (s.startsWith("$values:")) {
                // "$values:collection.field:param": that field of the collection's items (those the user may see) whose value
                // contains the parameter, in any case; all of them when the parameter is not sent.
                String[] spec = s.substring(8).split(":", 2);
                int dot = spec[0].indexOf('.');
                String name = spec[0].substring(dot + 1);
                String word = spec.length > 1 ? first(spec[1]) : null;
                JsonArray out = new JsonArray();
                JsonObject data = seed.getAsJsonObject("data");
                if (data.has(spec[0].substring(0, dot))) for (JsonElement e : data.getAsJsonArray(spec[0].substring(0, dot))) {
                    JsonObject item = e.getAsJsonObject();
                    if (!visible(item) || !item.has(name)) continue;
                    String v = item.get(name).getAsString();
                    if (word == null || v.toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT))) out.add(v);
                }
                return out;
            }
            return t;
        }

        JsonObject userObject(String name) {
            if (!user.has(name)) user.add(name, new JsonObject());
            return user.getAsJsonObject(name);
        }

        String first(String... names) {
            for (String n : names) {
                if (params.containsKey(n)) return params.get(n).get(0);
                if (body.has(n) && body.get(n).isJsonPrimitive()) return body.get(n).getAsString();
            }
            return null;
        }

        int intParam(int fallback, String... names) {
            String v = first(names);
            try {
                return v == null ? fallback : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        JsonElement value(String name) {
            List<String> v = params.get(name);
            if (v == null) return JsonNull.INSTANCE;
            if (v.size() > 1 || name.endsWith("[]")) {
                JsonArray a = new JsonArray();
                v.forEach(a::add);
                return a;
            }
            return new JsonPrimitive(v.get(0));
        }
    }

    // ---- the route table ----

    private static final class Route {
        final String method;
        final String path;
        final String kind;
        final boolean signedIn;
        final JsonObject spec;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();

        Route(JsonObject spec) {
            this.spec = spec;
            method = spec.get("method").getAsString().toUpperCase();
            path = trimSlashes(spec.get("path").getAsString());
            kind = spec.get("do").getAsString();
            signedIn = !spec.has("signedIn") || spec.get("signedIn").getAsBoolean();
            Matcher m = Pattern.compile("\\{([^}]+)}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            pattern = Pattern.compile(regex.toString());
        }

        Map<String, String> match(String method, String path) {
            if (!this.method.equals(method)) return null;
            Matcher m = pattern.matcher(path);
            if (!m.matches()) return null;
            Map<String, String> out = new LinkedHashMap<>();
            for (int i = 0; i < names.size(); i++) out.put(names.get(i), m.group(i + 1));
            return out;
        }
    }

    // ---- for the chat socket (ChatCable) ----

    /** The user whose token a socket's parameter carries, else the last sign-in (as sessionOf). */
    JsonObject sessionUser(String token) {
        JsonObject u = token == null ? null : sessions.get(token);
        return u != null ? u : lastSignedIn;
    }

    /** The lock that each call's answer and each chat-socket command hold while they read or change the seed. */
    Object seedLock() {
        return seed;
    }

    /** A seed data collection (made empty when absent). */
    JsonArray data(String name) {
        JsonObject data = seed.getAsJsonObject("data");
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    long newId() {
        return ++nextId;
    }

    void record(String line) {
        log.add(line);
    }

    // ---- helpers ----

    private JsonObject findUser(String id) {
        for (JsonElement u : users()) if (id.equals(str(u.getAsJsonObject(), "id"))) return u.getAsJsonObject();
        return null;
    }

    private static JsonObject ok() {
        return meta(200, "OK");
    }

    /** The answer's frame: the meta every response model reads (ApiResponse2), and its code beside it. */
    private static JsonObject meta(int code, String message) {
        JsonObject meta = new JsonObject();
        meta.addProperty("code", code);
        meta.addProperty("message", message);
        JsonObject out = new JsonObject();
        out.add("meta", meta);
        out.addProperty("code", code);
        out.addProperty("message", message);
        return out;
    }

    /** A copy without the seed's own fields (names starting with "_") and without passwords. */
    private static JsonElement clean(JsonElement e) {
        if (e == null) return JsonNull.INSTANCE;
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(clean(x));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
            if (!x.getKey().startsWith("_") && !x.getKey().equals("password")) o.add(x.getKey(), clean(x.getValue()));
        }
        return o;
    }

    private static JsonElement walk(JsonObject from, String dotted) {
        JsonElement e = from;
        for (String part : dotted.split("\\.")) {
            if (e == null || !e.isJsonObject()) return JsonNull.INSTANCE;
            e = e.getAsJsonObject().get(part);
        }
        return e == null ? JsonNull.INSTANCE : e;
    }

    private static boolean contains(JsonElement e, String word) {
        if (e.isJsonPrimitive()) return e.getAsString().contains(word);
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (contains(x, word)) return true;
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
            if (!x.getKey().startsWith("_") && contains(x.getValue(), word)) return true;
        }
        return false;
    }

    /** The user ids an item's _owner names (one or a list). */
    static List<String> owners(JsonObject item) {
        List<String> out = new ArrayList<>();
        JsonElement owner = item.get("_owner");
        if (owner == null || owner.isJsonNull()) return out;
        if (owner.isJsonArray()) for (JsonElement o : owner.getAsJsonArray()) out.add(o.getAsString());
        else out.add(owner.getAsString());
        return out;
    }

    static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static String strip(String name) {
        return name.endsWith("[]") ? name.substring(0, name.length() - 2) : name;
    }

    private static String trimSlashes(String p) {
        return p.replaceAll("^/+", "").replaceAll("/+$", "");
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static void parseForm(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    /** A JSON object body as it is; a form or multipart body into the parameters; anything else is not read. */
    private static JsonObject readBody(HttpExchange ex, Map<String, List<String>> params) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] bytes;
        try (InputStream in = ex.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (type.contains("x-www-form-urlencoded")) {
            parseForm(text, params);
        } else if (type.contains("multipart/form-data") && type.contains("boundary=")) {
            // Each part into the parameters under its name: text as it is, a file's bytes in base64.
            String sep = "--" + type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
            String all = new String(bytes, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote(sep))) {
                int end = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(end < 0 ? "" : part.substring(0, end));
                if (!name.find()) continue;
                byte[] data = part.substring(end + 4, Math.max(end + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
                boolean file = part.substring(0, end).contains("filename=");
                params.computeIfAbsent(name.group(1), x -> new ArrayList<>())
                    .add(file ? java.util.Base64.getEncoder().encodeToString(data) : new String(data, StandardCharsets.UTF_8));
            }
        } else if (text.startsWith("{")) {
            try {
                return JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON after all: left unread
            }
        }
        return new JsonObject();
    }

    public static void main(String[] args) throws Exception {
        Path seedFile = args.length > 1 ? Paths.get(args[1]) : defaultSeed();
        StandInServer server = new StandInServer(seedFile);
        if (args.length > 0) {
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
            server.http.createContext("/", server::handle);
            server.http.start();
            server.cable = new ChatCable(server);
        } else {
            server.start();
        }
        System.out.println("stand-in server at " + server.baseUrl() + ", chat socket at " + server.webSocketUrl() + " (seed " + seedFile + ")");
        Thread.currentThread().join();
    }
}
