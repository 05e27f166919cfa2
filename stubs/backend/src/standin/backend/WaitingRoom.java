// Stand-in backend (stubs/backend): the waiting room's socket.io endpoint (engine.io 3 over a websocket) at /ws.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import standin.backend.Backend.Reply;
import standin.backend.Backend.Req;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import static standin.backend.CoreRoutes.str;

/**
 * GET /ws/?EIO=3&transport=websocket, the patient's waiting room (socket.io 2 over engine.io 3, as
 * socket.io-client 1.0.2 speaks it). The client emits "waiting" {usertoken, appointmentsId} and
 * answers "ping1" with "pong1"; the server emits "start" {roomUrl: the appointment's appUrl} once
 * the doctor's room is open: the token user's appointment, Confirmed or inProgress, with an appUrl,
 * dated today at a time that has come. It checks again every few seconds while the patient waits.
 * The JDK HttpServer cannot hand a connection over to another protocol, so the handler takes the
 * exchange's raw streams out of jdk.httpserver's internals (read with sun.misc.Unsafe).
 */
final class WaitingRoom {
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final long TICK_MS = 2000;
    private static final long PING1_MS = 20000;

    private final Backend b;
    private final InputStream in;
    private final OutputStream out;
    private volatile String appointmentId;
    private volatile JsonObject user;
    private volatile boolean open = true;
    private boolean started;

    private WaitingRoom(Backend b, InputStream in, OutputStream out) {
        this.b = b;
        this.in = in;
        this.out = out;
    }

    static void register(Backend b) {
        b.publicRoute("GET", "/ws", r -> serve(b, r));
    }

    private static Reply serve(Backend b, Req r) throws Exception {
        String key = r.header("Sec-WebSocket-Key");
        // A request for the polling transport, which an engine.io 3 server answers by default,
        // ends here in a 400 because it carries no websocket upgrade.
        if (key == null || !"websocket".equalsIgnoreCase(r.header("Upgrade")))
            throw new HttpError(400, "Only the websocket transport is served");
        Object exchange = field(r, Req.class.getDeclaredField("ex"));
        Object impl = field(exchange, exchange.getClass().getDeclaredField("impl"));
        InputStream in = (InputStream) field(impl, impl.getClass().getDeclaredField("ris"));
        OutputStream out = (OutputStream) field(impl, impl.getClass().getDeclaredField("ros"));
        String accept = Base64.getEncoder().encodeToString(
                MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.US_ASCII)));
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.flush();
        new WaitingRoom(b, in, out).run();
        // The connection was handed over and is closed now: nothing more goes out on it.
        return new Reply(101, new byte[0], "text/plain");
    }

    private void run() {
        Thread ticker = new Thread(this::tick, "waiting-room");
        ticker.setDaemon(true);
        try {
            // The pingTimeout announced here is not enforced: nothing in this class closes a
            // socket whose client goes quiet, whereas an engine.io 3 server closes it once no
            // packet arrives within pingInterval plus pingTimeout.
            send("0{\"sid\":\"" + UUID.randomUUID() + "\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":60000}");
            send("40");
            ticker.start();
            String packet;
            while (open && (packet = read()) != null) onPacket(packet);
        } catch (IOException e) {
            System.out.println("WS closed: " + e.getMessage());
        } finally {
            open = false;
            ticker.interrupt();
            try {
                in.close();
                out.close();
            } catch (IOException ignored) {
                // already gone
            }
        }
    }

    /** One engine.io packet: 2 ping, 4 socket.io packet (40 connect, 41 leave, 42 event), 1 close. */
    private void onPacket(String p) throws IOException {
        if (p.startsWith("2")) {
            send("3" + p.substring(1));
        } else if (p.startsWith("1") || p.startsWith("41")) {
            open = false;
        } else if (p.startsWith("42")) {
            JsonArray event = JsonParser.parseString(p.substring(2).replaceFirst("^\\d+", "")).getAsJsonArray();
            String name = event.get(0).getAsString();
            System.out.println("WS event " + name);
            if (name.equals("waiting") && event.size() > 1 && event.get(1).isJsonObject()) {
                JsonObject data = event.get(1).getAsJsonObject();
                user = b.userOf(str(data, "usertoken"));
                appointmentId = str(data, "appointmentsId");
                emit("ping1", null);
                startIfOpen();
            }
        }
    }

    private void tick() {
        long sincePing = 0;
        try {
            while (open) {
                Thread.sleep(TICK_MS);
                sincePing += TICK_MS;
                if (appointmentId == null) continue;
                if (sincePing >= PING1_MS) {
                    sincePing = 0;
                    emit("ping1", null);
                }
                startIfOpen();
            }
        } catch (InterruptedException | IOException e) {
            open = false;
        }
    }

    /** Emits start once, when the waiting patient's appointment room is open. */
    private synchronized void startIfOpen() throws IOException {
        JsonObject a = appointmentId == null || user == null ? null : b.store.get("appointments", appointmentId);
        if (started || a == null || a.get("isDeleted").getAsBoolean() || str(a, "appUrl") == null
                || !List.of("confirmed", "inprogress").contains(String.valueOf(str(a, "status")).toLowerCase())
                || !LocalDate.now().toString().equals(str(a, "date"))
                || LocalTime.parse(String.valueOf(str(a, "time"))).isAfter(LocalTime.now()))
            return;
        JsonObject patient = b.store.get("patients", str(a, "patientsId"));
        JsonObject parent = b.store.get("patients", str(a, "parentId"));
        String uid = str(user, "id");
        String org = String.valueOf(b.organisationOf(user));
        boolean clinic = org.equals(str(a, "createdByOrgId")) || org.equals(str(a, "consultingOrgId"));
        if (!clinic && (patient == null || !uid.equals(str(patient, "usersId"))) && (parent == null || !uid.equals(str(parent, "usersId"))))
            return;
        JsonObject room = new JsonObject();
        room.add("roomUrl", a.get("appUrl"));
        emit("start", room);
        System.out.println("WS start " + appointmentId);
        started = true;
    }

    private void emit(String event, JsonElement data) throws IOException {
        JsonArray a = new JsonArray();
        a.add(event);
        if (data != null) a.add(data);
        send("42" + a);
    }

    /** A text frame; server frames are not masked. */
    private void send(String text) throws IOException {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        synchronized (out) {
            out.write(0x81);
            if (data.length < 126) {
                out.write(data.length);
            } else if (data.length < 65536) {
                out.write(126);
                out.write(data.length >> 8);
                out.write(data.length & 0xFF);
            } else {
                out.write(127);
                for (int i = 7; i >= 0; i--) out.write(i >= 4 ? 0 : data.length >>> (8 * i) & 0xFF);
            }
            out.write(data);
            out.flush();
        }
    }

    /** The next text message, answering websocket pings; null at close or end of stream. */
    private String read() throws IOException {
        while (true) {
            int b0 = in.read();
            int b1 = in.read();
            if (b0 < 0 || b1 < 0) return null;
            long len = b1 & 0x7F;
            if (len == 126) len = (in.read() << 8) | in.read();
            else if (len == 127) {
                len = 0;
                for (int i = 0; i < 8; i++) len = (len << 8) | in.read();
            }
            byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
            byte[] data = in.readNBytes((int) len);
            if (mask != null) for (int i = 0; i < data.length; i++) data[i] ^= mask[i % 4];
            int op = b0 & 0x0F;
            if (op == 8) {
                synchronized (out) {
                    out.write(new byte[]{(byte) 0x88, 0});
                    out.flush();
                }
                return null;
            } else if (op == 9) {
                synchronized (out) {
                    out.write(0x8A);
                    out.write(data.length);
                    out.write(data);
                    out.flush();
                }
            } else if (op == 1) {
                return new String(data, StandardCharsets.UTF_8);
            }
        }
    }

    /** A field's value, also from jdk.httpserver's classes, which are not opened to reflection. */
    private static Object field(Object owner, Field f) throws ReflectiveOperationException {
        if (f.getDeclaringClass() == Req.class) {
            f.setAccessible(true);
            return f.get(owner);
        }
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        Method offset = unsafeClass.getMethod("objectFieldOffset", Field.class);
        Method get = unsafeClass.getMethod("getObject", Object.class, long.class);
        return get.invoke(unsafe, owner, offset.invoke(unsafe, f));
    }
}
