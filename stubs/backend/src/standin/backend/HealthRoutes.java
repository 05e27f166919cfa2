// Stand-in backend (stubs/backend): the routes that the patient side's health parts (records, passport, prescriptions, notifications, polls, checkups, need help, account)'s jobs call, beyond the generic services.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import standin.backend.Backend.Reply;
import standin.backend.Backend.Req;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static standin.backend.CoreRoutes.str;

/**
 * GET /healthrecordsnew, POST /healthrecupload, GET /passport/date/all, GET /prescription, GET
 * /pollspecializationslist, GET /getpolls, POST /getpollresults, POST /couponcheck, GET
 * /checkupsrazorpayupdater/:id, GET /symptoms, GET /packagepromotion.
 * Health records live in "healthrecords" (patientsId, healthrectypeId, organisationsId,
 * createdByOrgId, usersId (who added it), checkupId, appointmentsId, fileurl or healthRecord,
 * createdDate) and are answered
 * as flat rows (healthRecordRow); prescriptions in "prescriptions" (prescriptionRow). A fileurl kept
 * as a data: URI (seed) becomes an uploaded file the first time it is answered.
 */
final class HealthRoutes {
    private final Backend b;

    private HealthRoutes(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        HealthRoutes h = new HealthRoutes(b);
        Store.relate("poll", "polls", "pollId");
        b.route("GET", "/healthrecordsnew", h::healthRecords);
        b.route("POST", "/healthrecupload", h::upload);
        b.route("GET", "/passport/date/all", h::passport);
        b.route("GET", "/prescription", h::prescriptions);
        b.route("GET", "/pollspecializationslist", h::pollSpecializations);
        b.route("GET", "/getpolls", h::polls);
        b.route("POST", "/getpollresults", h::pollResult);
        b.route("POST", "/couponcheck", h::couponCheck);
        b.route("GET", "/checkupsrazorpayupdater/:id", h::checkupPaymentLink);
        b.route("GET", "/symptoms", h::symptoms);
        b.route("GET", "/packagepromotion", h::promotions);
    }

    /**
     * The health records of the token user's patients (all, or of ?checkupId=), newest first, as rows;
     * of a checkup that the token user's organisation runs, all its records.
     */
    private Reply healthRecords(Req r) {
        String checkupId = r.query.param("checkupId");
        Query q = checkupId == null ? Query.of("$sort[createdAt]", "-1") : Query.of("checkupId", checkupId, "$sort[createdAt]", "-1");
        JsonObject checkup = checkupId == null ? null : b.store.get("checkups", checkupId);
        boolean ours = checkup != null && String.valueOf(b.organisationOf(r.user)).equals(str(checkup, "organisationsId"));
        List<String> mine = patientsOf(r.userId());
        JsonArray out = new JsonArray();
        for (JsonObject rec : b.store.find("healthrecords", q))
            if (ours || mine.contains(str(rec, "patientsId"))) out.add(healthRecordRow(b, r, rec));
        return Reply.ok(out);
    }

    /**
     * Multipart "file" with patientsid, healthrectype, organisationsid, usersid, createdByOrgId
     * (and appointmentsId, checkupId): keeps the file and adds a health record of that type.
     */
    private Reply upload(Req r) throws IOException {
        Map<String, Uploads.Part> parts = Uploads.parts(r);
        Uploads.Part file = parts.get("file");
        if (file == null || file.data().length == 0) throw new HttpError(400, "No file part \"file\"");
        String patient = text(parts, "patientsid");
        String type = text(parts, "healthrectype");
        if (patient == null || b.store.get("patients", patient) == null) throw new HttpError(400, "No patient " + patient);
        if (type == null || b.store.get("healthrectype", type) == null) throw new HttpError(400, "No health record type " + type);
        JsonObject rec = new JsonObject();
        rec.addProperty("patientsId", patient);
        rec.addProperty("healthrectypeId", type);
        rec.addProperty("organisationsId", text(parts, "organisationsid"));
        rec.addProperty("createdByOrgId", text(parts, "createdByOrgId"));
        rec.addProperty("usersId", text(parts, "usersid") == null ? String.valueOf(r.userId()) : text(parts, "usersid"));
        rec.addProperty("checkupId", text(parts, "checkupId"));
        rec.addProperty("appointmentsId", text(parts, "appointmentsId"));
        rec.addProperty("fileurl", b.uploads.save(r, file.filename(), file.data()));
        rec.add("healthRecord", JsonNull.INSTANCE);
        rec.addProperty("createdDate", LocalDate.now().toString());
        rec = b.store.create("healthrecords", rec);
        JsonObject o = new JsonObject();
        o.add("id", rec.get("id"));
        for (String k : new String[]{"patientsid", "healthrectype", "organisationsid", "usersid", "createdByOrgId"})
            if (parts.containsKey(k)) o.addProperty(k, text(parts, k));
        o.add("fileurl", rec.get("fileurl"));
        return Reply.created(o);
    }

    /**
     * The passport of ?patientsId=: {passport: {yyyy-MM-dd: {healthrecords, prescriptions,
     * labtests}}, newest day first, limit, count}; lab tests are the patient's completed checkups.
     * Its health record rows keep createdAt as stored (ISO), which the passports read.
     */
    private Reply passport(Req r) {
        String patient = r.query.param("patientsId");
        if (patient == null || b.store.get("patients", patient) == null) throw new HttpError(400, "No patient " + patient);
        TreeMap<String, JsonObject> days = new TreeMap<>((x, y) -> y.compareTo(x));
        for (JsonObject rec : b.store.find("healthrecords", Query.of("patientsId", patient, "$sort[createdAt]", "-1"))) {
            JsonObject row = healthRecordRow(b, r, rec);
            row.add("createdAt", rec.get("createdAt"));
            day(days, str(rec, "createdAt").substring(0, 10), "healthrecords").add(row);
        }
        for (JsonObject rec : b.store.find("prescriptions", Query.of("patientsId", patient, "$sort[createdAt]", "-1")))
            day(days, str(rec, "createdAt").substring(0, 10), "prescriptions").add(prescriptionRow(b, r, rec));
        for (JsonObject rec : b.store.find("checkups", Query.of("patientsId", patient, "status", "Completed", "$sort[date]", "-1")))
            day(days, str(rec, "date") == null ? str(rec, "createdAt").substring(0, 10) : str(rec, "date"), "labtests")
                    .add(b.store.out("checkups", rec));
        JsonObject passport = new JsonObject();
        days.forEach(passport::add);
        JsonObject o = new JsonObject();
        o.add("passport", passport);
        o.addProperty("limit", String.valueOf(days.size()));
        o.addProperty("count", String.valueOf(days.size()));
        return Reply.ok(o);
    }

    /** The prescriptions of the token user's patients (or the one of ?id=), newest first, as rows. */
    private Reply prescriptions(Req r) {
        Query q = r.query.param("id") == null ? Query.of("$sort[createdAt]", "-1") : Query.of("id", r.query.param("id"));
        List<String> mine = patientsOf(r.userId());
        JsonArray out = new JsonArray();
        for (JsonObject rec : b.store.find("prescriptions", q))
            if (mine.contains(str(rec, "patientsId"))) out.add(prescriptionRow(b, r, rec));
        return Reply.ok(out);
    }

    /** The specializations that have polls, by name. */
    private Reply pollSpecializations(Req r) {
        List<String> ids = new ArrayList<>();
        for (JsonObject p : b.store.find("polls", Query.of())) ids.add(str(p, "specializationsId"));
        JsonArray out = new JsonArray();
        for (JsonObject s : b.store.find("specializations", Query.of("$sort[specialization]", "1")))
            if (ids.contains(str(s, "id"))) out.add(b.store.out("specializations", s));
        return Reply.ok(out);
    }

    /** {data: the polls of ?specializationsId= that ?parentId= has not answered}; 204 when none. */
    private Reply polls(Req r) {
        String parent = r.query.param("parentId");
        String spec = r.query.param("specializationsId");
        if (parent == null || spec == null) throw new HttpError(400, "parentId and specializationsId are needed");
        JsonArray out = new JsonArray();
        for (JsonObject p : b.store.find("polls", Query.of("specializationsId", spec, "$sort[id]", "1"))) {
            if (!b.store.find("pollresults", Query.of("parentId", parent, "pollId", str(p, "id"))).isEmpty()) continue;
            JsonObject o = b.store.out("polls", p);
            o.add("pollId", p.get("id"));
            o.remove("results");
            out.add(o);
        }
        if (out.isEmpty()) return new Reply(204, new byte[0], "application/json; charset=utf-8");
        JsonObject o = new JsonObject();
        o.add("data", out);
        return Reply.ok(o);
    }

    /**
     * {pollId, parentId, answerKey}: the score is the share of answers that match the poll's answer
     * key; the poll's band for it gives the result and whether a doctor is needed, with the doctors
     * of the poll's department. The result is kept in pollresults.
     */
    private Reply pollResult(Req r) {
        JsonObject body = r.json();
        JsonObject poll = b.store.get("polls", str(body, "pollId"));
        if (poll == null) throw new HttpError(400, "No poll " + str(body, "pollId"));
        String parent = str(body, "parentId");
        if (parent == null || b.store.get("patients", parent) == null) throw new HttpError(400, "No patient " + parent);
        JsonObject answers = body.has("answerKey") && body.get("answerKey").isJsonObject() ? body.getAsJsonObject("answerKey") : new JsonObject();
        JsonObject key = poll.getAsJsonObject("answerKey");
        int hits = 0;
        for (String q : key.keySet()) {
            if (str(answers, q) == null) throw new HttpError(400, "Question " + q + " is not answered");
            if (str(answers, q).equalsIgnoreCase(str(key, q))) hits++;
        }
        float score = key.size() == 0 ? 0 : Math.round(hits * 1000f / key.size()) / 10f;
        JsonObject band = null;
        for (JsonElement e : poll.getAsJsonArray("results")) {
            JsonObject x = e.getAsJsonObject();
            if (score >= x.get("from").getAsFloat() && score <= x.get("to").getAsFloat() + 0.99f) band = x;
        }
        if (band == null) throw new HttpError(500, "Poll " + str(poll, "id") + " has no result for a score of " + score);
        JsonObject result = new JsonObject();
        result.addProperty("pollId", str(poll, "id"));
        result.addProperty("parentId", parent);
        result.addProperty("score", score);
        result.add("result", band.get("resultDescription"));
        result.add("answerKey", answers);
        b.store.create("pollresults", result);
        JsonObject data = new JsonObject();
        data.addProperty("totalPercentage", score);
        data.add("resultDescription", band.get("resultDescription"));
        data.add("isDoctorNeeded", band.get("isDoctorNeeded"));
        JsonArray doctors = new JsonArray();
        for (JsonObject d : b.store.find("doctors", Query.of("specializationsId", str(poll, "specializationsId"), "$sort[id]", "1")))
            doctors.add(doctorRow(d));
        data.add("doctors", doctors);
        JsonArray list = new JsonArray();
        list.add(data);
        JsonObject o = new JsonObject();
        o.add("data", list);
        return Reply.ok(o);
    }

    /**
     * {patientsId, couponCode}: an active promo coupon valid today with uses left is taken for the
     * patient (a coupons record, used); answers the coupon with the id of that record. 400 for an
     * unknown code, 406 for an expired or used-up one.
     */
    private Reply couponCheck(Req r) {
        JsonObject body = r.json();
        String code = str(body, "couponCode");
        String patient = str(body, "patientsId");
        if (code == null || patient == null) throw new HttpError(400, "couponCode and patientsId are needed");
        List<JsonObject> found = b.store.find("promocoupons", Query.of("couponCode", code));
        if (found.isEmpty()) throw new HttpError(400, "Invalid promo code " + code);
        JsonObject promo = found.get(0);
        boolean active = !promo.has("isActive") || promo.get("isActive").getAsBoolean();
        if (!active || str(promo, "validTill") != null && LocalDate.parse(str(promo, "validTill").substring(0, 10)).isBefore(LocalDate.now()))
            throw new HttpError(406, "The promo code " + code + " has expired");
        boolean noLimit = promo.has("isNoLimit") && promo.get("isNoLimit").getAsBoolean();
        int used = b.store.find("coupons", Query.of("promocouponsId", str(promo, "id"), "used", "true")).size();
        Integer limit = Store.toInt(str(promo, "usagelimit"));
        if (!noLimit && used >= (limit == null ? 0 : limit))
            throw new HttpError(406, "The promo code " + code + " has been used up");
        JsonObject coupon = new JsonObject();
        coupon.add("promocouponsId", promo.get("id"));
        coupon.addProperty("patientsId", patient);
        coupon.addProperty("couponCode", code);
        coupon.addProperty("used", true);
        coupon = b.store.create("coupons", coupon);
        JsonObject o = b.store.out("promocoupons", promo);
        o.add("id", coupon.get("id"));
        return Reply.ok(o);
    }

    /**
     * Links the checkup payments made out to the payment link :id (by gatewayUrl) to its razorpaytable
     * record; a paid link marks their checkups paid.
     */
    private Reply checkupPaymentLink(Req r) {
        List<JsonObject> links = b.store.find("razorpaytable", Query.of("razorid", r.param("id")));
        if (links.isEmpty()) throw new HttpError(404, "No payment link " + r.param("id"));
        JsonObject t = links.get(0);
        List<JsonObject> pays = b.store.find("checkuppayments", Query.of("gatewayUrl", str(t, "short_url")));
        if (pays.isEmpty()) throw new HttpError(404, "No checkup payment uses the link " + r.param("id"));
        for (JsonObject p : pays) {
            JsonObject link = new JsonObject();
            link.add("razorpaytableId", t.get("id"));
            b.store.patch(p, link);
            JsonObject checkup = b.store.get("checkups", str(p, "checkupId"));
            if (checkup != null && "paid".equals(str(t, "status"))) {
                JsonObject paid = new JsonObject();
                paid.addProperty("isPaymentDone", true);
                b.store.patch(checkup, paid);
            }
        }
        return Reply.ok(b.store.out("razorpaytable", t));
    }

    /** A page of symptoms, each name also under "symptoms", the key that Need help reads. */
    private Reply symptoms(Req r) {
        JsonObject page = b.store.page("symptoms", r.query);
        for (JsonElement s : page.getAsJsonArray("data")) s.getAsJsonObject().add("symptoms", s.getAsJsonObject().get("symptom"));
        return Reply.ok(page);
    }

    /**
     * The first ?limit= active promoted packages, by id, as the offers read them (a bare array):
     * the package (packageId, packageName, prices), its organisation's name and its tests' names.
     */
    private Reply promotions(Req r) {
        Integer limit = Store.toInt(r.query.param("limit"));
        JsonArray out = new JsonArray();
        for (JsonObject p : b.store.find("packages", Query.of("isPromoted", "true", "isActive", "true", "$sort[id]", "1"))) {
            if (limit != null && out.size() >= limit) break;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "organisationsId", "originalPrice", "discountPrice", "discountPercentage"}) o.add(k, p.get(k));
            o.add("packageId", p.get("id"));
            o.add("packageName", p.get("name"));
            JsonObject org = b.store.get("organisations", str(p, "organisationsId"));
            o.addProperty("name", org == null ? null : str(org, "name"));
            JsonArray tests = new JsonArray();
            for (JsonElement id : p.get("package") instanceof JsonArray ids ? ids : new JsonArray()) {
                JsonObject test = b.store.get("tests", id.getAsString());
                if (test != null) tests.add(test.get("name"));
            }
            o.add("tests", tests);
            out.add(o);
        }
        return Reply.ok(out);
    }

    /**
     * A health record as the app lists it: the record with its type name, its patient's names and
     * contact, the names of its organisation (organisationName) and creating organisation
     * (orgname), createdAt as dd-MM-yyyy and createdDate as yyyy-MM-dd.
     */
    static JsonObject healthRecordRow(Backend b, Req r, JsonObject rec) {
        keepFile(b, r, rec);
        JsonObject o = rec.deepCopy();
        JsonObject type = b.store.get("healthrectype", str(rec, "healthrectypeId"));
        o.addProperty("healthRecType", type == null ? null : str(type, "healthRecType"));
        JsonObject patient = b.store.get("patients", str(rec, "patientsId"));
        for (String k : new String[]{"initials", "firstName", "lastName", "primaryContact", "primaryEmail"})
            o.add(k, patient == null || !patient.has(k) ? JsonNull.INSTANCE : patient.get(k));
        JsonObject org = b.store.get("organisations", str(rec, "organisationsId"));
        o.addProperty("organisationName", org == null ? null : str(org, "name"));
        JsonObject by = b.store.get("organisations", str(rec, "createdByOrgId"));
        o.addProperty("orgname", by == null ? null : str(by, "name"));
        JsonObject user = b.store.get("users", str(rec, "usersId"));
        o.add("createdbyId", rec.get("usersId"));
        o.addProperty("permissions", user == null ? null : str(user, "permissions"));
        o.addProperty("createdbyname", nameOf(b, user));
        String day = str(rec, "createdAt").substring(0, 10);
        o.addProperty("createdDate", day);
        o.addProperty("createdAt", day.substring(8, 10) + "-" + day.substring(5, 7) + "-" + day.substring(0, 4));
        return o;
    }

    /**
     * A prescription as the app lists it: the record with its patient's details, its doctor
     * (doctor, doctorFirstName, doctorLastName, profilephotourl, docdescriptions, specialization)
     * and the name of its organisation (createdByOrgName); createdDate is the day it was written;
     * its id also as prescriptionsId, by which the micro clinic's passport opens it.
     */
    static JsonObject prescriptionRow(Backend b, Req r, JsonObject rec) {
        keepFile(b, r, rec);
        JsonObject o = rec.deepCopy();
        JsonObject patient = b.store.get("patients", str(rec, "patientsId"));
        for (String k : new String[]{"initials", "firstName", "lastName", "gender", "bloodGroup", "primaryContact", "primaryEmail"})
            o.add(k, patient == null || !patient.has(k) ? JsonNull.INSTANCE : patient.get(k));
        JsonObject doctor = b.store.get("doctors", str(rec, "doctorsId"));
        if (doctor != null) {
            o.add("doctor", b.store.out("doctors", doctor));
            o.add("doctorFirstName", doctor.get("firstName"));
            o.add("doctorLastName", doctor.get("lastName"));
            o.add("profilephotourl", doctor.get("profilephotourl"));
            o.add("docdescriptions", doctor.get("descriptions"));
            JsonObject spec = b.store.get("specializations", str(doctor, "specializationsId"));
            o.addProperty("specialization", spec == null ? null : str(spec, "specialization"));
        }
        JsonObject org = b.store.get("organisations", str(rec, "organisationsId"));
        o.addProperty("createdByOrgName", org == null ? null : str(org, "name"));
        o.addProperty("createdDate", str(rec, "createdAt").substring(0, 10));
        o.add("prescriptionsId", rec.get("id"));
        return o;
    }

    /** A doctor as a DoctorsList row: the doctor, its specialization's name and its first fee's organisation. */
    private JsonObject doctorRow(JsonObject d) {
        JsonObject o = b.store.out("doctors", d);
        JsonObject spec = b.store.get("specializations", str(d, "specializationsId"));
        o.addProperty("specialization", spec == null ? null : str(spec, "specialization"));
        for (JsonObject fee : b.store.find("orgfees", Query.of("doctorsId", str(d, "id"), "$sort[id]", "1"))) {
            JsonObject org = b.store.get("organisations", str(fee, "organisationsId"));
            o.add("organisationsId", fee.get("organisationsId"));
            o.add("orgid", fee.get("organisationsId"));
            o.addProperty("orgname", org == null ? null : str(org, "name"));
            break;
        }
        o.remove("organisation");
        o.remove("user");
        return o;
    }

    /** A fileurl kept as a data: URI becomes an uploaded file, served from the request's base URL. */
    private static void keepFile(Backend b, Req r, JsonObject rec) {
        String url = str(rec, "fileurl");
        if (url == null || !url.startsWith("data:") || !url.contains(",")) return;
        String head = url.substring(5, url.indexOf(','));
        String data = url.substring(url.indexOf(',') + 1);
        byte[] bytes = head.endsWith(";base64") ? Base64.getMimeDecoder().decode(data) : data.getBytes(StandardCharsets.UTF_8);
        String ext = head.replaceAll(";.*", "").replaceAll(".*/", "");
        try {
            JsonObject patch = new JsonObject();
            patch.addProperty("fileurl", b.uploads.save(r, "record." + ext, bytes));
            b.store.patch(rec, patch);
        } catch (IOException e) {
            throw new HttpError(500, "File not kept: " + e.getMessage());
        }
    }

    /** The name of a user: its staff or primary patient's name, else its email. */
    private static String nameOf(Backend b, JsonObject user) {
        if (user == null) return null;
        for (String coll : new String[]{"staffs", "patients"})
            for (JsonObject p : b.store.find(coll, Query.of("usersId", str(user, "id"), "$sort[id]", "1")))
                return (str(p, "firstName") == null ? "" : str(p, "firstName")) + " " + (str(p, "lastName") == null ? "" : str(p, "lastName"));
        return str(user, "email");
    }

    /** The ids of the user's patients. */
    private List<String> patientsOf(Integer user) {
        List<String> ids = new ArrayList<>();
        for (JsonObject p : b.store.find("patients", Query.of("usersId", String.valueOf(user)))) ids.add(str(p, "id"));
        return ids;
    }

    private static JsonArray day(TreeMap<String, JsonObject> days, String day, String kind) {
        JsonObject d = days.computeIfAbsent(day, k -> new JsonObject());
        if (!d.has(kind)) d.add(kind, new JsonArray());
        return d.getAsJsonArray(kind);
    }

    private static String text(Map<String, Uploads.Part> parts, String name) {
        Uploads.Part p = parts.get(name);
        return p == null || p.text().isEmpty() ? null : p.text();
    }
}
