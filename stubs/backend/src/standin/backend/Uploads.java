// Stand-in for the app's backend (the real REST server cannot be had): file uploads.
package standin.backend;

import com.google.gson.JsonObject;
import standin.backend.Backend.Reply;
import standin.backend.Backend.Req;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * POST /uploads: a multipart file in part "uri" (with fields "permissions" and "id") or JSON
 * {uri: "data:TYPE;base64,..."}. The file is kept in a temp folder and served at
 * BASE/uploads/files/NAME; with permissions patient/doctor/admin/microclinic and an id, the
 * patient, doctor, organisation or (micro clinic) staff member gets it as profilephotourl.
 * Answers 201 {id, permissions, uri, size}.
 */
public final class Uploads {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> OWNERS = Map.of(
            "patient", "patients", "doctor", "doctors", "admin", "organisations", "microclinic", "staffs");

    /** One part of a multipart body. */
    public record Part(String name, String filename, String type, byte[] data) {
        public String text() {
            return new String(data, StandardCharsets.UTF_8).trim();
        }
    }

    private final Backend b;
    private final Path dir;

    private Uploads(Backend b) throws IOException {
        this.b = b;
        this.dir = Files.createTempDirectory("standin-uploads");
    }

    static void register(Backend b) {
        try {
            Uploads u = new Uploads(b);
            b.route("POST", "/uploads", u::upload);
            b.publicRoute("GET", "/uploads/files/:name", u::serve);
            b.uploads = u;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Deletes the kept files. */
    void clear() {
        try (var files = Files.list(dir)) {
            for (Path f : files.toList()) Files.deleteIfExists(f);
            Files.deleteIfExists(dir);
        } catch (IOException e) {
            System.out.println("  uploads not cleared: " + e.getMessage());
        }
    }

    /** Keeps the bytes under a new name and answers their URL (it starts with the request's base URL). */
    public String save(Req r, String filename, byte[] data) throws IOException {
        String ext = filename == null || !filename.contains(".") ? "" : filename.substring(filename.lastIndexOf('.'))
                .replaceAll("[^.A-Za-z0-9]", "");
        byte[] id = new byte[12];
        RANDOM.nextBytes(id);
        String name = HexFormat.of().formatHex(id) + ext;
        Files.write(dir.resolve(name), data);
        return r.base() + "uploads/files/" + name;
    }

    private Reply upload(Req r) throws IOException {
        String type = r.header("Content-Type");
        JsonObject o = new JsonObject();
        String url;
        byte[] data;
        if (type != null && type.startsWith("multipart/")) {
            Map<String, Part> parts = parts(r);
            Part file = parts.get("uri");
            if (file == null) file = parts.values().stream().filter(p -> p.filename != null).findFirst().orElse(null);
            if (file == null) throw new HttpError(400, "No file part \"uri\"");
            for (String k : new String[]{"id", "permissions"}) if (parts.containsKey(k)) o.addProperty(k, parts.get(k).text());
            data = file.data;
            url = save(r, file.filename, data);
        } else {
            JsonObject body = r.json();
            String uri = CoreRoutes.str(body, "uri");
            if (uri == null || !uri.startsWith("data:") || !uri.contains(",")) throw new HttpError(400, "uri must be a data URI");
            String head = uri.substring(5, uri.indexOf(','));
            String payload = uri.substring(uri.indexOf(',') + 1);
            data = head.endsWith(";base64") ? Base64.getMimeDecoder().decode(payload) : payload.getBytes(StandardCharsets.UTF_8);
            for (String k : new String[]{"id", "permissions"}) if (body.has(k)) o.add(k, body.get(k));
            url = save(r, "f." + head.replaceAll(";.*", "").replaceAll(".*/", ""), data);
        }
        String coll = OWNERS.get(String.valueOf(CoreRoutes.str(o, "permissions")));
        JsonObject owner = coll == null || CoreRoutes.str(o, "id") == null ? null : b.store.get(coll, CoreRoutes.str(o, "id"));
        if (owner != null) {
            JsonObject patch = new JsonObject();
            patch.addProperty("profilephotourl", url);
            b.store.patch(owner, patch);
        }
        if (Store.toInt(CoreRoutes.str(o, "id")) != null) o.addProperty("id", Store.toInt(CoreRoutes.str(o, "id")));
        o.addProperty("uri", url);
        o.addProperty("size", data.length);
        return Reply.created(o);
    }

    private Reply serve(Req r) throws IOException {
        String name = r.param("name");
        Path f = dir.resolve(name);
        if (name.startsWith(".") || name.contains("/") || !Files.isRegularFile(f)) throw new HttpError(404, "No file " + name);
        String type = Files.probeContentType(f);
        return new Reply(200, Files.readAllBytes(f), type == null ? "application/octet-stream" : type);
    }

    /** The parts of a multipart/form-data body, by name. */
    public static Map<String, Part> parts(Req r) {
        String type = r.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw new HttpError(400, "Not a multipart body");
        String boundary = type.substring(at + 9).replaceAll(";.*", "").replace("\"", "").trim();
        byte[] body = r.body;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int split = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (split < 0 || split > next) break;
            String headers = new String(body, start, split - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, split + 4, Math.max(split + 4, next - 2));
            String name = attr(headers, "name");
            String ctype = null;
            for (String line : headers.split("\r\n"))
                if (line.toLowerCase().startsWith("content-type:")) ctype = line.substring(13).trim();
            if (name != null) parts.put(name, new Part(name, attr(headers, "filename"), ctype, data));
            pos = next;
        }
        return parts;
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
