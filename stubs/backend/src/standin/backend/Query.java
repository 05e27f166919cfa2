// Stand-in for the app's backend (the real REST server cannot be had): Feathers query syntax.
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A Feathers query: f=v, f[$ne|$gt|$gte|$lt|$lte]=v, repeated f[$in]=v (or f[$nin]), dotted or
 * bracketed field names, $sort[f]=1|-1, $limit, $skip. Values arrive as strings and are compared
 * with the stored type: "null" matches null or missing, numbers numerically, booleans as booleans.
 */
public final class Query {
    public record Cond(String field, String op, List<String> values) {
    }

    private static final Pattern KEY = Pattern.compile("([^\\[]+)((?:\\[[^\\]]*\\])*)");

    private final Map<String, List<String>> params;
    private final List<Cond> conds = new ArrayList<>();
    private final List<String[]> sort = new ArrayList<>();
    private Integer limit;
    private Integer skip;

    private Query(Map<String, List<String>> params) {
        this.params = params;
        params.forEach(this::add);
    }

    public static Query parse(String raw) {
        Map<String, List<String>> p = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = decode(i < 0 ? pair : pair.substring(0, i));
                p.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : decode(pair.substring(i + 1)));
            }
        }
        return new Query(p);
    }

    /** A query from key, value pairs, e.g. of("usersId", "4", "$sort[id]", "1"). */
    public static Query of(String... kv) {
        Map<String, List<String>> p = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) p.computeIfAbsent(kv[i], x -> new ArrayList<>()).add(kv[i + 1]);
        return new Query(p);
    }

    /** The same query without the named parameters (e.g. a custom route's own ones). */
    public Query without(String... keys) {
        Map<String, List<String>> p = new LinkedHashMap<>(params);
        for (String k : keys) p.remove(k);
        return new Query(p);
    }

    /** The first value of a raw parameter, or null. */
    public String param(String key) {
        List<String> v = params.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public Map<String, List<String>> params() {
        return params;
    }

    public List<Cond> conds() {
        return conds;
    }

    public Integer limit() {
        return limit;
    }

    public Integer skip() {
        return skip;
    }

    public boolean mentions(String field) {
        return conds.stream().anyMatch(c -> c.field.equals(field));
    }

    public boolean dotted() {
        return conds.stream().anyMatch(c -> c.field.contains("."));
    }

    private void add(String key, List<String> values) {
        Matcher m = KEY.matcher(key);
        if (!m.matches()) return;
        String base = m.group(1);
        List<String> parts = new ArrayList<>();
        for (String s : m.group(2).split("]")) if (s.startsWith("[")) parts.add(s.substring(1));
        String last = values.get(values.size() - 1);
        // Any other key that starts with $ (such as $select or $or) falls through every branch and
        // is dropped, so it neither limits the returned fields nor joins conditions, unlike
        // Feathers, where $select keeps only the named fields of each result and $or matches a
        // record when any of its sub-queries does.
        if (base.equals("$limit")) limit = toInt(last);
        else if (base.equals("$skip")) skip = toInt(last);
        else if (base.equals("$sort") && !parts.isEmpty()) sort.add(new String[]{parts.get(0), last});
        else if (!base.startsWith("$")) {
            String field = base;
            String op = "$eq";
            for (String part : parts) {
                if (part.startsWith("$")) {
                    op = part;
                    break;
                }
                if (!part.isEmpty() && !part.matches("\\d+")) field += "." + part;
            }
            boolean set = op.equals("$in") || op.equals("$nin");
            for (Cond c : conds) {
                if (set && c.field.equals(field) && c.op.equals(op)) {
                    c.values.addAll(values);
                    return;
                }
            }
            conds.add(new Cond(field, op, set ? new ArrayList<>(values) : List.of(last)));
        }
    }

    public boolean matches(JsonObject rec) {
        for (Cond c : conds) {
            JsonElement v = value(rec, c.field);
            String q = c.values.isEmpty() ? "" : c.values.get(0);
            Integer d = cmp(v, q);
            boolean ok = switch (c.op) {
                case "$eq" -> eq(v, q);
                case "$ne" -> !eq(v, q);
                case "$in" -> c.values.stream().anyMatch(x -> eq(v, x));
                case "$nin" -> c.values.stream().noneMatch(x -> eq(v, x));
                case "$gt" -> d != null && d > 0;
                case "$gte" -> d != null && d >= 0;
                case "$lt" -> d != null && d < 0;
                case "$lte" -> d != null && d <= 0;
                default -> throw new HttpError(400, "Invalid query operator " + c.op);
            };
            if (!ok) return false;
        }
        return true;
    }

    /** The record order of $sort (nulls last ascending, first descending), or null when none. */
    public Comparator<JsonObject> order() {
        Comparator<JsonObject> all = null;
        for (String[] s : sort) {
            Comparator<JsonObject> one = (a, b) -> compare(value(a, s[0]), value(b, s[0]));
            if (s[1].trim().startsWith("-")) one = one.reversed();
            all = all == null ? one : all.thenComparing(one);
        }
        return all;
    }

    public static JsonElement value(JsonObject rec, String field) {
        JsonElement v = rec;
        for (String part : field.split("\\.")) {
            if (v == null || !v.isJsonObject()) return null;
            v = v.getAsJsonObject().get(part);
        }
        return v;
    }

    static boolean eq(JsonElement v, String q) {
        if (q.equals("null")) return v == null || v.isJsonNull();
        if (v == null || !v.isJsonPrimitive()) return false;
        JsonPrimitive p = v.getAsJsonPrimitive();
        if (p.isBoolean()) return q.equalsIgnoreCase(String.valueOf(p.getAsBoolean()));
        if (p.isNumber()) {
            BigDecimal n = num(q);
            return n != null && n.compareTo(p.getAsBigDecimal()) == 0;
        }
        return p.getAsString().equals(q);
    }

    static Integer cmp(JsonElement v, String q) {
        if (v == null || !v.isJsonPrimitive()) return null;
        JsonPrimitive p = v.getAsJsonPrimitive();
        if (p.isBoolean()) return Boolean.compare(p.getAsBoolean(), Boolean.parseBoolean(q));
        BigDecimal a = p.isNumber() ? p.getAsBigDecimal() : num(p.getAsString());
        BigDecimal b = num(q);
        if (a != null && b != null) return a.compareTo(b);
        return p.isNumber() ? null : p.getAsString().compareTo(q);
    }

    static int compare(JsonElement a, JsonElement b) {
        boolean an = a == null || a.isJsonNull();
        boolean bn = b == null || b.isJsonNull();
        if (an || bn) return an == bn ? 0 : an ? 1 : -1;
        if (a.isJsonPrimitive() && b.isJsonPrimitive()) {
            JsonPrimitive x = a.getAsJsonPrimitive();
            JsonPrimitive y = b.getAsJsonPrimitive();
            if (x.isNumber() && y.isNumber()) return x.getAsBigDecimal().compareTo(y.getAsBigDecimal());
            if (x.isBoolean() && y.isBoolean()) return Boolean.compare(x.getAsBoolean(), y.getAsBoolean());
            return x.getAsString().compareTo(y.getAsString());
        }
        return a.toString().compareTo(b.toString());
    }

    static BigDecimal num(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Integer toInt(String s) {
        BigDecimal n = num(s);
        return n == null ? null : n.intValue();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
