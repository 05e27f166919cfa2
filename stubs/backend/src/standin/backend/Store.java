// Stand-in for the app's backend (the real REST server cannot be had): the in-memory store.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collections of JSON records with int ids, createdAt/updatedAt and isDeleted (soft delete).
 * Records are stored bare; out() gives a copy with its relations embedded (two levels) and without
 * passwords. Foreign keys are mapped to relations in RELATIONS, e.g. organisationsId ->
 * "organisation" from collection "organisations".
 */
public final class Store {
    public static final int DEFAULT_LIMIT = 50;
    public static final int MAX_LIMIT = 1000;
    /** Foreign key -> {embedded name, collection}. Add with relate(). */
    public static final Map<String, String[]> RELATIONS = new LinkedHashMap<>();
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    static {
        relate("organisation", "organisations", "organisationsId", "organisationId");
        relate("orgtype", "orgtypes", "orgtypesId", "orgtypeId");
        relate("usertype", "usertypes", "usertypeId", "usertypesId", "createdByTypeId");
        relate("user", "users", "usersId", "userId", "createdById");
        relate("doctor", "doctors", "doctorsId", "doctorId");
        relate("patient", "patients", "patientsId", "patientId");
        relate("schedule", "schedules", "schedulesId", "scheduleId");
        relate("orgfee", "orgfees", "orgfeesId", "orgFeesId", "orgfeeId");
        relate("consultationtype", "consultationtypes", "consultationtypeId", "consultationTypeId");
        relate("feetype", "feetype", "feetypeId", "feeTypeId");
        relate("coupontype", "coupontype", "coupontypeId", "couponTypeId");
        relate("offertype", "offertype", "offertypeId", "offerTypeId");
        relate("specialization", "specializations", "specializationsId", "specializationId");
        relate("healthrectype", "healthrectype", "healthrectypeId");
        relate("appointment", "appointments", "appointmentsId", "appointmentId");
    }

    /** Boolean columns that the app reads, false when a record is created without them. */
    private static final Map<String, List<String>> FALSE_BY_DEFAULT = Map.of("appointments",
            List.of("isPaymentDone", "isMailSent", "isRescheduled", "reschedulable", "isFromKiosk"));

    private final Map<String, List<JsonObject>> data = new LinkedHashMap<>();

    /** Maps each foreign key to the record it names: relate("doctor", "doctors", "doctorsId"). */
    public static void relate(String name, String collection, String... keys) {
        for (String k : keys) RELATIONS.put(k, new String[]{name, collection});
    }

    public static String now() {
        return ISO.format(Instant.now());
    }

    /** Loads a seed: {"collection": [records], "_comment": ...}; plain passwords get hashed. */
    public void load(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().startsWith("_") || !e.getValue().isJsonArray()) continue;
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                JsonObject rec = r.getAsJsonObject().deepCopy();
                if (rec.has("password") && !Auth.isHash(rec.get("password").getAsString()))
                    rec.addProperty("password", Auth.hash(rec.get("password").getAsString()));
                String t = now();
                if (!rec.has("createdAt")) rec.addProperty("createdAt", t);
                if (!rec.has("updatedAt")) rec.addProperty("updatedAt", t);
                if (!rec.has("isDeleted")) rec.addProperty("isDeleted", false);
                if (!rec.has("id")) rec.addProperty("id", nextId(e.getKey()));
                list(e.getKey()).add(rec);
            }
        }
    }

    /** The live list of a collection (created empty when new). */
    public synchronized List<JsonObject> list(String coll) {
        return data.computeIfAbsent(coll, k -> new ArrayList<>());
    }

    public synchronized JsonObject get(String coll, Object id) {
        Integer n = id instanceof Number x ? Integer.valueOf(x.intValue()) : toInt(String.valueOf(id));
        if (n == null) return null;
        for (JsonObject r : list(coll)) if (r.get("id").getAsInt() == n) return r;
        return null;
    }

    public synchronized JsonObject create(String coll, JsonObject body) {
        JsonObject rec = new JsonObject();
        rec.addProperty("id", nextId(coll));
        rec.addProperty("isDeleted", false);
        write(rec, body);
        for (String k : FALSE_BY_DEFAULT.getOrDefault(coll, List.of())) if (!rec.has(k)) rec.addProperty(k, false);
        rec.addProperty("createdAt", rec.get("updatedAt").getAsString());
        list(coll).add(rec);
        return rec;
    }

    public synchronized JsonObject patch(JsonObject rec, JsonObject body) {
        write(rec, body);
        return rec;
    }

    /** The matching records, sorted. Soft-deleted ones are hidden unless the query names isDeleted. */
    public synchronized List<JsonObject> find(String coll, Query q) {
        List<JsonObject> out = new ArrayList<>();
        boolean deleted = q.mentions("isDeleted");
        for (JsonObject r : list(coll)) {
            if (!deleted && r.has("isDeleted") && r.get("isDeleted").getAsBoolean()) continue;
            if (q.matches(q.dotted() ? out(coll, r) : r)) out.add(r);
        }
        Comparator<JsonObject> order = q.order();
        if (order != null) out.sort(order);
        return out;
    }

    /** A Feathers page {total, limit, skip, data} of find(), records embedded. */
    public synchronized JsonObject page(String coll, Query q) {
        List<JsonObject> all = find(coll, q);
        int limit = Math.max(0, Math.min(q.limit() == null ? DEFAULT_LIMIT : q.limit(), MAX_LIMIT));
        int skip = Math.max(0, q.skip() == null ? 0 : q.skip());
        JsonArray rows = new JsonArray();
        for (int i = skip; i < all.size() && i < skip + limit; i++) rows.add(out(coll, all.get(i)));
        JsonObject page = new JsonObject();
        page.addProperty("total", all.size());
        page.addProperty("limit", limit);
        page.addProperty("skip", skip);
        page.add("data", rows);
        return page;
    }

    /** The $skip/$limit window of a list (all when no $limit), for routes that answer bare arrays. */
    public static <T> List<T> window(List<T> all, Query q) {
        int from = Math.min(all.size(), Math.max(0, q.skip() == null ? 0 : q.skip()));
        int to = q.limit() == null ? all.size() : Math.min(all.size(), from + Math.max(0, q.limit()));
        return all.subList(from, to);
    }

    public JsonArray outAll(String coll, List<JsonObject> recs) {
        JsonArray a = new JsonArray();
        for (JsonObject r : recs) a.add(out(coll, r));
        return a;
    }

    /** A copy for a reply: relations embedded two levels deep, no password. */
    public synchronized JsonObject out(String coll, JsonObject rec) {
        return out(rec, 2);
    }

    private JsonObject out(JsonObject rec, int depth) {
        JsonObject o = rec.deepCopy();
        o.remove("password");
        if (depth == 0) return o;
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
            String[] rel = RELATIONS.get(e.getKey());
            if (rel == null || !e.getValue().isJsonPrimitive() || o.has(rel[0]) && !o.get(rel[0]).isJsonNull()) continue;
            JsonObject target = get(rel[1], e.getValue().getAsString());
            if (target != null) o.add(rel[0], out(target, depth - 1));
        }
        return o;
    }

    /**
     * Copies the body's fields onto the record: id and createdAt are kept, embedded relation
     * objects dropped, numeric strings under "id"-named keys stored as numbers, passwords hashed,
     * times given as H:mm or h:mm AM/PM stored as HH:mm:ss (as a time column keeps them).
     */
    private void write(JsonObject rec, JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            if (k.equals("id") || k.equals("createdAt") || k.equals("updatedAt")) continue;
            if (v.isJsonObject() && RELATIONS.values().stream().anyMatch(r -> r[0].equals(k))) continue;
            if (k.endsWith("Id") && v.isJsonPrimitive() && toInt(v.getAsString()) != null)
                v = new JsonPrimitive(toInt(v.getAsString()));
            if (k.equals("password") && v.isJsonPrimitive()) v = new JsonPrimitive(Auth.hash(v.getAsString()));
            String t = v.isJsonPrimitive() ? v.getAsString().trim().toUpperCase() : "";
            if ((k.equals("time") || k.endsWith("Time")) && t.matches("\\d{1,2}:\\d{2}( ?[AP]M)?")) {
                String[] hm = t.replaceAll("[^\\d:]", "").split(":");
                int h = Integer.parseInt(hm[0]);
                v = new JsonPrimitive(String.format("%02d:%s:00", t.endsWith("M") ? h % 12 + (t.endsWith("PM") ? 12 : 0) : h, hm[1]));
            }
            rec.add(k, v);
        }
        rec.addProperty("updatedAt", now());
    }

    private int nextId(String coll) {
        int max = 0;
        for (JsonObject r : list(coll)) max = Math.max(max, r.get("id").getAsInt());
        return max + 1;
    }

    static Integer toInt(String s) {
        if (s == null || !s.trim().matches("-?\\d{1,9}")) return null;
        return Integer.parseInt(s.trim());
    }
}
