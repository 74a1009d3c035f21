package net.dravonix.ssmarket.stub.server;

import static net.dravonix.ssmarket.stub.server.StandInServer.owners;
import static net.dravonix.ssmarket.stub.server.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.server.WebSocketServer;

/**
 * The stand-in's chat socket: the market's Action Cable server, which the chat view models reach at
 * ssm.webSocketUrl ({@link StandInServer#webSocketUrl()}; StandInServer starts it). The WebSocket itself
 * is Java-WebSocket's server on a local port (only GET /cable is upgraded); over it, the Action Cable
 * protocol: welcome, subscribe -> confirm_subscription, and the channel actions the app performs.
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
final class ChatCable extends WebSocketServer {

    private final StandInServer server;
    private final CountDownLatch started = new CountDownLatch(1);

    ChatCable(StandInServer server) throws IOException {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.server = server;
        setDaemon(true);
        start();
        try {
            started.await();
        } catch (InterruptedException e) {
            throw new InterruptedIOException("chat socket not started");
        }
    }

    /** The socket's address, as ServerConfig.webSocketUrl() gives it to the app. */
    String url() {
        return "ws://127.0.0.1:" + getPort() + "/cable";
    }

    void close() {
        try {
            stop();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    /** Only GET /cable is upgraded; another path is refused. */
    @Override
    public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket conn, Draft draft, ClientHandshake request)
        throws InvalidDataException {
        String target = request.getResourceDescriptor();
        if (!target.replaceAll("[?].*", "").replaceAll("/+$", "").equals("/cable")) {
            server.record("GET " + target + " -> 404 (cable)");
            throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "not the chat socket");
        }
        return super.onWebsocketHandshakeReceivedAsServer(conn, draft, request);
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
        Connection c = new Connection(socket);
        String target = handshake.getResourceDescriptor();
        int q = target.indexOf('?');
        if (q >= 0) StandInServer.parseForm(target.substring(q + 1), c.params);
        c.user = server.sessionUser(c.param("access-token"));
        socket.setAttachment(c);
        server.record("GET " + (q < 0 ? target : target.substring(0, q)) + " -> 101 (cable, " + (c.user == null ? "no user" : str(c.user, "id")) + ")");
        c.send(object("type", "welcome"));
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        synchronized (server.seedLock()) {
            socket.<Connection>getAttachment().command(text);
        }
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
        // the client went away
    }

    @Override
    public void onError(WebSocket socket, Exception e) {
        if (socket == null) started.countDown(); // the port could not be opened
    }

    /** The open sockets' connections. */
    private List<Connection> connections() {
        List<Connection> out = new ArrayList<>();
        for (WebSocket socket : getConnections()) {
            Connection c = socket.getAttachment();
            if (c != null) out.add(c);
        }
        return out;
    }

    /** One client socket: its user, handshake parameters and subscriptions. */
    private final class Connection {
        final WebSocket socket;
        JsonObject user;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        /** identifier -> the room (channelId) of a ChatChannel subscription, "" for other channels. */
        final Map<String, String> subscriptions = new ConcurrentHashMap<>();

        Connection(WebSocket socket) {
            this.socket = socket;
        }

        /** A handshake query parameter's first value; null if absent. */
        String param(String name) {
            List<String> values = params.get(name);
            return values == null ? null : values.get(0);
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
            for (Connection c : connections()) {
                for (Map.Entry<String, String> s : c.subscriptions.entrySet()) {
                    if (!s.getValue().equals(room)) continue;
                    JsonObject frame = new JsonObject();
                    frame.addProperty("identifier", s.getKey());
                    frame.add("message", event);
                    c.send(frame);
                }
            }
            JsonObject changed = object("channel_id", room);
            for (Connection c : connections()) {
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
            if (socket.isOpen()) socket.send(message.toString());
        }
    }

    private static JsonObject object(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(name, value);
        return o;
    }
}
