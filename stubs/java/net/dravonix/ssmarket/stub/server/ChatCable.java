package net.dravonix.ssmarket.stub.server;

import static net.dravonix.ssmarket.stub.server.StandInServer.owners;
import static net.dravonix.ssmarket.stub.server.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stand-in's chat socket: the market's Action Cable server, which the chat view models reach at
 * ssm.webSocketUrl ({@link StandInServer#webSocketUrl()}; StandInServer starts it). A minimal RFC 6455
 * server on a ServerSocket (the JDK HTTP server can't upgrade a connection): text frames only, pings
 * answered, no extensions. Over it, the Action Cable protocol: welcome, subscribe -> confirm_subscription,
 * and the channel actions the app performs.
 *
 * <p>The connection's user is the one whose token its access-token parameter carries (else the last
 * sign-in, as the REST routes do). A ChatChannel subscription is to the room its "type" parameter names:
 * the user's channel (seed "channels") whose channelId is that, or starts with it and a colon; none: the
 * subscription is rejected. ChatChannel's speak {message, type, id} (the names the app's other chat view
 * model, sinsangtalk/chat/ChatViewModel.kt, sends in plain) stores the message as the user's into the seed's
 * "messages" collection (what GET api/v1/messages lists), marks it the last message of the room's channels
 * rows, and sends newMessage to the room's subscribers in the shape ChatViewModel.onReceived reads; to the
 * RoomListChannel subscribers among the room's members it sends the changed room, {channel_id} (x.ChatRoomEvent,
 * what presentation/roomlist/ChatRoomListViewModel reads). Other channels are confirmed and get nothing; each
 * socket step is recorded in the server's requests().
 */
final class ChatCable implements AutoCloseable {

    private static final String ACCEPT_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final StandInServer server;
    private final ServerSocket listener;
    private final List<Connection> connections = new CopyOnWriteArrayList<>();

    ChatCable(StandInServer server) throws IOException {
        this.server = server;
        listener = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon("stand-in-cable", this::accept);
    }

    /** The socket's address, as ServerConfig.webSocketUrl() gives it to the app. */
    String url() {
        return "ws://127.0.0.1:" + listener.getLocalPort() + "/cable";
    }

    @Override
    public void close() {
        try {
            listener.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        for (Connection c : connections) c.close();
    }

    private void accept() {
        while (!listener.isClosed()) {
            try {
                Socket socket = listener.accept();
                daemon("stand-in-cable-connection", () -> new Connection(socket).serve());
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void daemon(String name, Runnable run) {
        Thread t = new Thread(run, name);
        t.setDaemon(true);
        t.start();
    }

    /** One client socket: its handshake, then its frames. */
    private final class Connection {
        final Socket socket;
        OutputStream out;
        JsonObject user;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        /** identifier -> the room (channelId) of a ChatChannel subscription, "" for other channels. */
        final Map<String, String> subscriptions = new ConcurrentHashMap<>();

        Connection(Socket socket) {
            this.socket = socket;
        }

        /** A handshake query parameter's first value; null if absent. */
        String param(String name) {
            List<String> values = params.get(name);
            return values == null ? null : values.get(0);
        }

        void serve() {
            try (Socket s = socket) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                out = s.getOutputStream();
                if (!handshake(in)) return;
                connections.add(this);
                send(object("type", "welcome"));
                readFrames(in);
            } catch (IOException | RuntimeException e) {
                // the client went away
            } finally {
                connections.remove(this);
            }
        }

        /** The HTTP upgrade: 101 with the key's answer on GET /cable, else 404. */
        boolean handshake(InputStream in) throws IOException {
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) return false;
                head.write(b);
            }
            String[] lines = head.toString(StandardCharsets.ISO_8859_1).split("\r\n");
            String[] request = lines[0].split(" ");
            String target = request.length > 1 ? request[1] : "/";
            Map<String, String> headers = new LinkedHashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon > 0) headers.put(lines[i].substring(0, colon).trim().toLowerCase(Locale.ROOT), lines[i].substring(colon + 1).trim());
            }
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q);
            if (q >= 0) StandInServer.parseForm(target.substring(q + 1), params);
            String key = headers.get("sec-websocket-key");
            if (!path.replaceAll("/+$", "").equals("/cable") || key == null
                || !"websocket".equalsIgnoreCase(headers.getOrDefault("upgrade", ""))) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                server.record("GET " + target + " -> 404 (cable)");
                return false;
            }
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + acceptKey(key) + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            user = server.sessionUser(param("access-token"));
            server.record("GET " + path + " -> 101 (cable, " + (user == null ? "no user" : str(user, "id")) + ")");
            return true;
        }

        /** Client frames (masked): text messages to the protocol, pings answered, close echoed. */
        void readFrames(DataInputStream in) throws IOException {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            while (true) {
                int b0 = in.read();
                if (b0 < 0) return;
                int b1 = in.readUnsignedByte();
                int op = b0 & 0x0F;
                long length = b1 & 0x7F;
                if (length == 126) length = in.readUnsignedShort();
                else if (length == 127) length = in.readLong();
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) in.readFully(mask);
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                if (op == 0x8) {
                    frame(0x8, payload);
                    return;
                } else if (op == 0x9) {
                    frame(0xA, payload);
                } else if (op == 0x1 || op == 0x0) {
                    text.write(payload);
                    if ((b0 & 0x80) != 0) {
                        synchronized (server.seedLock()) {
                            command(text.toString(StandardCharsets.UTF_8));
                        }
                        text.reset();
                    }
                }
            }
        }

        /** One Action Cable command: subscribe, unsubscribe or message (a channel action). */
        void command(String text) {
            JsonObject cmd = JsonParser.parseString(text).getAsJsonObject();
            String identifier = str(cmd, "identifier");
            JsonElement id = JsonParser.parseString(identifier.isEmpty() ? "{}" : identifier);
            String channel = id.isJsonObject() ? str(id.getAsJsonObject(), "channel") : "";
            switch (str(cmd, "command")) {
                case "subscribe": {
                    String room = channel.equals("ChatChannel") ? roomOf(param("type")) : "";
                    boolean confirmed = user != null && room != null;
                    if (confirmed) subscriptions.put(identifier, room);
                    JsonObject answer = object("type", confirmed ? "confirm_subscription" : "reject_subscription");
                    answer.addProperty("identifier", identifier);
                    send(answer);
                    server.record("CABLE " + channel + " subscribe -> " + str(answer, "type") + (room == null || room.isEmpty() ? "" : " (" + room + ")"));
                    break;
                }
                case "unsubscribe":
                    subscriptions.remove(identifier);
                    break;
                case "message": {
                    String room = subscriptions.get(identifier);
                    JsonObject data = JsonParser.parseString(str(cmd, "data")).getAsJsonObject();
                    String action = str(data, "action");
                    if (room != null && !room.isEmpty() && action.equals("speak")) {
                        server.record("CABLE " + channel + " speak -> newMessage " + speak(room, data) + " (" + room + ")");
                    } else {
                        server.record("CABLE " + channel + " " + action + " -> ignored");
                    }
                    break;
                }
                default:
                    break;
            }
        }

        /** The user's channel the "type" parameter names (its channelId, or the part before its first colon); null if none. */
        String roomOf(String type) {
            if (type == null || type.isEmpty() || user == null) return null;
            for (JsonElement e : server.data("channels")) {
                JsonObject row = e.getAsJsonObject();
                String channelId = str(row, "channelId");
                if (owners(row).contains(str(user, "id")) && (channelId.equals(type) || channelId.startsWith(type + ":"))) return channelId;
            }
            return null;
        }

        /** speak: the message stored as the user's, the room's channels rows updated, newMessage to the room. */
        String speak(String room, JsonObject data) {
            long now = System.currentTimeMillis();
            String key = str(data, "id").isEmpty() ? "m-" + server.newId() : str(data, "id");
            JsonObject member = user.has("member") ? user.getAsJsonObject("member") : new JsonObject();
            JsonObject info = user.has("userInfo") ? user.getAsJsonObject("userInfo") : new JsonObject();
            JsonArray members = new JsonArray();
            for (JsonElement e : server.data("channels")) {
                JsonObject row = e.getAsJsonObject();
                if (!str(row, "channelId").equals(room)) continue;
                for (String owner : owners(row)) if (!members.contains(new JsonPrimitive(owner))) members.add(owner);
                row.addProperty("lastMessage", str(data, "message"));
                row.addProperty("lastMessageId", key);
                row.addProperty("lastMessageAt", now);
                row.addProperty("updatedAt", now);
                if (!owners(row).contains(str(user, "id")) && row.has("unreadCount")) row.addProperty("unreadCount", row.get("unreadCount").getAsLong() + 1);
            }
            JsonObject contents = new JsonObject();
            contents.addProperty("id", key);
            contents.addProperty("message", str(data, "message"));
            contents.addProperty("type", str(data, "type"));
            contents.addProperty("status", "");
            JsonObject item = new JsonObject();
            item.addProperty("id", key);
            item.addProperty("channelId", room);
            item.addProperty("senderId", str(user, "id"));
            item.addProperty("message", str(data, "message"));
            item.addProperty("createdAt", now);
            item.add("contents", contents);
            item.addProperty("senderName", str(info, "name"));
            String storeIdx = str(member, "storeIdx");
            if (storeIdx.matches("\\d+")) item.addProperty("storeId", Long.parseLong(storeIdx));
            item.addProperty("storeName", str(member, "storeName"));
            item.add("_owner", members);
            server.data("messages").add(item);

            JsonObject message = new JsonObject();
            message.addProperty("id", key);
            message.addProperty("text", str(data, "message"));
            message.addProperty("type", str(data, "type"));
            JsonObject event = object("type", "newMessage");
            event.add("message", message);
            event.addProperty("messageKey", key);
            event.addProperty("createdAt", String.valueOf(now));
            event.addProperty("userId", str(user, "id"));
            event.addProperty("userName", str(info, "name"));
            event.addProperty("storeIdx", storeIdx);
            event.addProperty("storeName", str(member, "storeName"));
            event.addProperty("channelId", room);
            for (Connection c : connections) {
                for (Map.Entry<String, String> s : c.subscriptions.entrySet()) {
                    if (!s.getValue().equals(room)) continue;
                    JsonObject frame = new JsonObject();
                    frame.addProperty("identifier", s.getKey());
                    frame.add("message", event);
                    c.send(frame);
                }
            }
            JsonObject changed = object("channel_id", room);
            for (Connection c : connections) {
                if (c.user == null || !members.contains(new JsonPrimitive(str(c.user, "id")))) continue;
                for (String identifier : c.subscriptions.keySet()) {
                    JsonElement id = JsonParser.parseString(identifier);
                    if (!id.isJsonObject() || !str(id.getAsJsonObject(), "channel").equals("RoomListChannel")) continue;
                    JsonObject frame = new JsonObject();
                    frame.addProperty("identifier", identifier);
                    frame.add("message", changed);
                    c.send(frame);
                }
            }
            return key;
        }

        void send(JsonObject message) {
            try {
                frame(0x1, message.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                close();
            }
        }

        /** One unmasked, final frame. */
        void frame(int op, byte[] payload) throws IOException {
            synchronized (this) {
                ByteArrayOutputStream f = new ByteArrayOutputStream();
                f.write(0x80 | op);
                if (payload.length < 126) {
                    f.write(payload.length);
                } else if (payload.length < 65536) {
                    f.write(126);
                    f.write(payload.length >> 8);
                    f.write(payload.length & 0xFF);
                } else {
                    f.write(127);
                    for (int i = 7; i >= 0; i--) f.write((int) ((long) payload.length >> (8 * i)) & 0xFF);
                }
                f.write(payload);
                out.write(f.toByteArray());
                out.flush();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // closed anyway
            }
        }
    }

    private static String acceptKey(String key) {
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest((key.trim() + ACCEPT_GUID).getBytes(StandardCharsets.ISO_8859_1));
            return Base64.getEncoder().encodeToString(sha1);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject object(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(name, value);
        return o;
    }
}
