// Stand-in backend (stubs/backend): the routes that the patient side's jobs call, beyond the generic services.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import standin.backend.Backend.Reply;
import standin.backend.Backend.Req;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.backend.CoreRoutes.str;

/**
 * GET /getappdashboard (home tiles), GET /neworgspecializationlist/:x (departments), POST /search,
 * /searchcount, /searchsymptom, /searchsymptomcount (doctors), POST /symptomsearch, GET
 * /organisationlocality/..., GET /familydetails, POST /requestappointments (+ /mailer/:id), GET
 * /myappointments, POST /razorpay (payment links), GET /razorpayupdater/:orderId; the waiting
 * room's socket (WaitingRoom). At start: the consultation and fee types the app names by number,
 * when no seed gave them, the doctors' slots for today and the next seven days, and patient 1's
 * appointments (past, today, upcoming), all dated from today.
 */
final class PatientRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    /** Slot times of a day for the scheduled consultation types: 1 hospital visit, 3 video. */
    private static final Map<Integer, List<String>> SLOT_TIMES = Map.of(
            1, List.of("09:00", "09:30", "10:00", "11:00", "14:00", "15:30"),
            3, List.of("12:00", "12:30", "17:00", "18:00", "19:30"));
    /** id, consultationType code (Consultationtype maps it to a label), fee type name. */
    private static final String[][] TYPES = {{"1", "hospital", "Hospital Visit"},
            {"2", "OnDemandHospital", "On-demand Hospital Visit"}, {"3", "video", "Video Consultation"},
            {"4", "OnDemandVideo", "On-demand Video Consultation"},
            {"9", "OnDemandVideoInternational", "International Video Consultation"},
            {"10", "OnDemandHospitalInternational", "International Hospital Visit"}};

    private final Backend b;
    private final Store s;

    private PatientRoutes(Backend b) {
        this.b = b;
        this.s = b.store;
    }

    static void register(Backend b) {
        PatientRoutes p = new PatientRoutes(b);
        Store.relate("razorpaytable", "razorpaytable", "razorpaytableId");
        p.types();
        LocalDate today = LocalDate.now();
        p.slots(today);
        p.appointments(today);
        // The video consultation's speed test downloads a picture; the app's setting
        // rajagiri.speedtest_url points it here. Its bytes are only timed, never shown.
        byte[] picture = new byte[256 * 1024];
        new java.util.Random(1).nextBytes(picture);
        b.publicRoute("GET", "/images/sample.jpeg", r -> new Backend.Reply(200, picture, "image/jpeg"));
        b.route("GET", "/getappdashboard", p::tiles);
        b.route("GET", "/neworgspecializationlist/:x", p::departments);
        for (String path : List.of("/search", "/searchcount", "/searchsymptom", "/searchsymptomcount"))
            b.route("POST", path, p::search);
        b.route("POST", "/symptomsearch", p::symptoms);
        b.route("GET", "/organisationlocality/:a/:e/:i/:o/:u", p::localities);
        b.route("GET", "/familydetails", p::family);
        b.route("POST", "/requestappointments", p::request);
        b.route("POST", "/requestappointments/mailer/:id", p::requestMail);
        b.route("GET", "/myappointments", p::myAppointments);
        b.route("POST", "/razorpay", r -> Reply.ok(p.link(r.json())));
        b.route("GET", "/razorpayupdater/:orderId", p::updater);
        WaitingRoom.register(b);
    }

    // ---- made at start ----

    private void types() {
        for (String[] t : TYPES) {
            JsonObject c = new JsonObject();
            c.addProperty("id", Integer.parseInt(t[0]));
            c.addProperty("consultationType", t[1]);
            JsonObject f = new JsonObject();
            f.addProperty("id", Integer.parseInt(t[0]));
            f.addProperty("feetype", t[2]);
            if (s.get("consultationtypes", t[0]) == null) s.load(seed("consultationtypes", c));
            if (s.get("feetype", t[0]) == null) s.load(seed("feetype", f));
        }
    }

    private static JsonObject seed(String collection, JsonObject rec) {
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        a.add(rec);
        o.add(collection, a);
        return o;
    }

    /**
     * Vacant slots of this side's doctors (seed-patient.json, ids 100-299; the other sides open
     * their own doctors' slots) for their scheduled fees (types 1 and 3), today through today + 7.
     */
    private void slots(LocalDate today) {
        for (JsonObject fee : s.find("orgfees", Query.of("doctorsId[$gte]", "100", "doctorsId[$lte]", "299"))) {
            List<String> times = SLOT_TIMES.get(fee.get("feeTypeId").getAsInt());
            if (times == null) continue;
            for (int d = 0; d <= 7; d++)
                for (String t : times) slot(fee, today.plusDays(d), t + ":00", true);
        }
    }

    private JsonObject slot(JsonObject fee, LocalDate date, String time, boolean vacant) {
        List<JsonObject> open = s.find("schedules", Query.of("orgFeesId", str(fee, "id"), "date", date.toString(), "time", time));
        JsonObject o = new JsonObject();
        o.addProperty("isVacant", vacant);
        if (!open.isEmpty()) return s.patch(open.get(0), o);
        o.addProperty("duration", 30);
        o.addProperty("date", date.toString());
        o.addProperty("time", time);
        o.add("doctorsId", fee.get("doctorsId"));
        o.add("organisationsId", fee.get("organisationsId"));
        o.add("orgFeesId", fee.get("id"));
        o.add("consultationTypeId", fee.get("feeTypeId"));
        o.addProperty("createdById", 2);
        o.addProperty("createdByTypeId", 2);
        return s.create("schedules", o);
    }

    /**
     * Patient 1's appointments: a paid hospital visit three days ago, a paid video consultation
     * due now (its room open), and an unpaid hospital visit in two days with its payment link.
     */
    private void appointments(LocalDate today) {
        JsonObject patient = s.get("patients", 1);
        JsonObject visit = fee(100, 1);
        JsonObject video = fee(101, 3);
        if (patient == null || visit == null || video == null) return;
        LocalTime now = LocalTime.now().withSecond(0).withNano(0);
        String due = (now.getHour() == 0 && now.getMinute() == 0 ? now : now.minusMinutes(1)).format(TIME);
        appointment(patient, slot(visit, today.minusDays(3), "10:00:00", false), "Finished", true);
        JsonObject call = appointment(patient, slot(video, today, due, false), "Confirmed", true);
        JsonObject room = new JsonObject();
        room.addProperty("appUrl", "https://meet.example/room-" + call.get("id").getAsInt());
        s.patch(call, room);
        appointment(patient, slot(visit, today.plusDays(2), "11:00:00", false), "created", false);
    }

    private JsonObject fee(int doctor, int type) {
        List<JsonObject> fees = s.find("orgfees", Query.of("doctorsId", "" + doctor, "feeTypeId", "" + type));
        return fees.isEmpty() ? null : fees.get(0);
    }

    private JsonObject appointment(JsonObject patient, JsonObject slot, String status, boolean paid) {
        JsonObject org = s.get("organisations", slot.get("organisationsId").getAsInt());
        JsonObject a = new JsonObject();
        for (String k : List.of("organisationsId", "doctorsId", "date", "time")) a.add(k, slot.get(k));
        a.add("schedulesId", slot.get("id"));
        a.add("consultationtypeId", slot.get("consultationTypeId"));
        a.add("patientsId", patient.get("id"));
        a.add("parentId", patient.get("parentId"));
        a.add("createdById", patient.get("usersId"));
        a.addProperty("createdByTypeId", 5);
        a.add("createdByOrgId", org.get("id"));
        a.add("createdByOrgName", org.get("name"));
        a.addProperty("consultingOrgId", 1);
        a.addProperty("platform", "Android");
        a.addProperty("status", status);
        a.addProperty("isPaymentDone", paid);
        a.addProperty("isMailSent", true);
        a.addProperty("isRescheduled", false);
        a.addProperty("delay", 0);
        a.add("appUrl", JsonNull.INSTANCE);
        JsonObject appt = s.create("appointments", a);
        // The payment: the slot's fee, the organisation's booking fee and the tax on both.
        double fee = s.get("orgfees", slot.get("orgFeesId").getAsInt()).get("amount").getAsDouble();
        double booking = num(org, "tallatecFeeAmount");
        double tax = (fee + booking) * num(org, "taxPercent") / 100;
        JsonObject pay = new JsonObject();
        pay.addProperty("paymentType", "razorpay");
        pay.addProperty("consultationAmount", fee);
        pay.addProperty("quickDrFee", booking);
        pay.addProperty("tax", tax);
        pay.addProperty("bankCharge", num(org, "bankChargePercent"));
        pay.addProperty("amount", fee + booking + tax);
        for (String k : List.of("patientsId", "doctorsId", "organisationsId", "createdByOrgId")) pay.add(k, a.get(k));
        pay.add("appointmentsId", appt.get("id"));
        if (!paid) {
            JsonObject req = new JsonObject();
            req.addProperty("type", "link");
            req.addProperty("amount", String.valueOf(Math.round((fee + booking + tax) * 100)));
            req.add("currency", org.get("currency"));
            req.addProperty("description", "Appointment booking");
            req.addProperty("customer[name]", str(patient, "firstName") + " " + str(patient, "lastName"));
            req.add("customer[contact]", patient.get("primaryContact"));
            req.add("customer[email]", patient.get("primaryEmail"));
            req.addProperty("expire_by", System.currentTimeMillis() / 1000 + 24 * 3600);
            JsonObject link = link(req).get(0).getAsJsonObject();
            pay.add("gatewayUrl", link.get("short_url"));
            pay.add("razorpaytableId", s.find("razorpaytable", Query.of("order_id", str(link, "order_id"))).get(0).get("id"));
        }
        JsonObject paidWith = new JsonObject();
        paidWith.add("paymentsId", s.create("payments", pay).get("id"));
        return s.patch(appt, paidWith);
    }

    private static double num(JsonObject o, String key) {
        String v = str(o, key);
        return v == null ? 0 : Double.parseDouble(v);
    }

    // ---- routes ----

    /** The tiles by orderId as {data}; a doctor tile's params carry the doctor as it is now. */
    private Reply tiles(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject t : s.find("tiles", Query.of("$sort[orderId]", "1"))) {
            JsonObject tile = s.out("tiles", t);
            JsonObject params = tile.has("params") && tile.get("params").isJsonObject() ? tile.getAsJsonObject("params") : new JsonObject();
            JsonObject doctor = tile.get("tilestypeId").getAsInt() == 9 ? s.get("doctors", str(params, "id")) : null;
            if (doctor != null) {
                for (String k : List.of("initials", "firstName", "lastName", "descriptions", "profilephotourl"))
                    params.add(k, doctor.get(k));
                JsonObject spec = s.get("specializations", str(doctor, "specializationsId"));
                params.add("specialization", spec == null ? JsonNull.INSTANCE : spec.get("specialization"));
            }
            tile.add("params", params);
            out.add(tile);
        }
        JsonObject o = new JsonObject();
        o.add("data", out);
        return Reply.ok(o);
    }

    /** The specializations that have doctors (in organisationsId, when given), with their count. */
    private Reply departments(Req r) {
        String org = r.query.param("organisationsId");
        Map<String, Set<String>> doctors = new LinkedHashMap<>();
        for (JsonObject fee : s.find("orgfees", org == null ? Query.of() : Query.of("organisationsId", org))) {
            JsonObject doctor = s.get("doctors", str(fee, "doctorsId"));
            if (doctor == null || doctor.get("isDeleted").getAsBoolean() || str(doctor, "specializationsId") == null) continue;
            doctors.computeIfAbsent(str(doctor, "specializationsId"), k -> new LinkedHashSet<>()).add(str(doctor, "id"));
        }
        JsonArray out = new JsonArray();
        for (JsonObject spec : s.find("specializations", Query.of("$sort[specialization]", "1"))) {
            Set<String> ids = doctors.get(str(spec, "id"));
            if (ids == null) continue;
            JsonObject o = s.out("specializations", spec);
            o.addProperty("numofdoc", String.valueOf(ids.size()));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /**
     * Doctors, one row per doctor and organisation, from their fees: consult (fee type ids), spec
     * (specialization ids), symptomsId (the symptom's specialization), name (the organisation's
     * name; the app sends its own hospital under several names, and a name that no organisation
     * carries narrows nothing), location, city, gender, rating (at least), orgfeelow..orgfeehigh,
     * doctorName (part of the name). isSchedulesThisWeek: a vacant slot from startdate to enddate.
     * The *count paths answer every match; the others the window of skip and limit.
     */
    private Reply search(Req r) {
        JsonObject f = r.json();
        Set<String> consult = ids(str(f, "consult"));
        Set<String> spec = ids(str(f, "spec"));
        String symptom = str(f, "symptomsId");
        if (symptom != null) {
            JsonObject sy = s.get("symptoms", symptom);
            spec = Set.of(sy == null ? "none" : String.valueOf(str(sy, "specializationsId")));
        }
        String sent = str(f, "name");
        String orgName = sent != null && s.find("organisations", Query.of()).stream()
                .anyMatch(o -> sent.equalsIgnoreCase(str(o, "name"))) ? sent : null;
        String doctorName = str(f, "doctorName") == null ? null : str(f, "doctorName").toLowerCase();
        double low = num(f, "orgfeelow");
        double high = num(f, "orgfeehigh") > 0 ? num(f, "orgfeehigh") : Double.MAX_VALUE;
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        List<JsonObject> fees = s.find("orgfees", Query.of("$sort[doctorsId]", "1", "$sort[feeTypeId]", "1"));
        for (JsonObject fee : fees) {
            String key = str(fee, "doctorsId") + "/" + str(fee, "organisationsId");
            JsonObject doctor = s.get("doctors", str(fee, "doctorsId"));
            JsonObject org = s.get("organisations", str(fee, "organisationsId"));
            double amount = num(fee, "amount");
            if (rows.containsKey(key) || doctor == null || org == null || doctor.get("isDeleted").getAsBoolean() || org.get("isDeleted").getAsBoolean()
                    || !consult.isEmpty() && !consult.contains(str(fee, "feeTypeId"))
                    || !spec.isEmpty() && !spec.contains(str(doctor, "specializationsId"))
                    || orgName != null && !orgName.equalsIgnoreCase(str(org, "name"))
                    || !matches(str(f, "location"), str(org, "locality")) || !matches(str(f, "city"), str(org, "city"))
                    || !matches(str(f, "gender"), str(doctor, "gender"))
                    || num(doctor, "rating") < num(f, "rating") || amount < low || amount > high)
                continue;
            String full = (str(doctor, "initials") + " " + str(doctor, "firstName") + " " + str(doctor, "lastName")).toLowerCase();
            if (doctorName != null && !full.contains(doctorName)) continue;
            rows.put(key, row(doctor, org, fee, str(f, "startdate"), str(f, "enddate")));
        }
        List<JsonObject> all = new ArrayList<>(rows.values());
        if (!r.path.endsWith("count")) {
            int skip = Math.max(0, (int) num(r.query, "skip"));
            int limit = r.query.param("limit") == null ? all.size() : (int) num(r.query, "limit");
            all = all.subList(Math.min(skip, all.size()), Math.min(all.size(), skip + Math.max(0, limit)));
        }
        JsonArray out = new JsonArray();
        all.forEach(out::add);
        return Reply.ok(out);
    }

    private JsonObject row(JsonObject doctor, JsonObject org, JsonObject fee, String from, String to) {
        JsonObject o = doctor.deepCopy();
        JsonObject spec = s.get("specializations", str(doctor, "specializationsId"));
        JsonObject type = s.get("feetype", str(fee, "feeTypeId"));
        o.add("specialization", spec == null ? JsonNull.INSTANCE : spec.get("specialization"));
        o.add("orgname", org.get("name"));
        o.add("orgid", org.get("id"));
        o.add("organisationsId", org.get("id"));
        o.add("consultationTypeId", fee.get("feeTypeId"));
        o.add("feeAmount", fee.get("amount"));
        o.add("type", type == null ? JsonNull.INSTANCE : type.get("feetype"));
        for (String k : List.of("tallatecFeeType", "tallatecFeeAmount", "taxPercent", "bankChargePercent", "reschedulableFee"))
            o.add(k, org.has(k) ? org.get(k) : JsonNull.INSTANCE);
        Query q = Query.of("doctorsId", str(doctor, "id"), "organisationsId", str(org, "id"), "isVacant", "true");
        o.addProperty("isSchedulesThisWeek", s.find("schedules", q).stream()
                .map(x -> String.valueOf(str(x, "date")))
                .anyMatch(d -> (from == null || d.compareTo(from) >= 0) && (to == null || d.compareTo(to) <= 0)));
        return o;
    }

    private static boolean matches(String want, String have) {
        return want == null || want.equalsIgnoreCase(have);
    }

    /** "[1,2]" -> {"1", "2"}; null or "[]" -> {}. */
    private static Set<String> ids(String list) {
        Set<String> out = new LinkedHashSet<>();
        if (list == null) return out;
        JsonElement e = JsonParser.parseString(list);
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        else out.add(e.getAsString());
        return out;
    }

    private static double num(Query q, String key) {
        String v = q.param(key);
        return v == null || v.isBlank() ? 0 : Double.parseDouble(v.trim());
    }

    /** The symptoms whose name holds the body's "symptom" text, by name; "" gives them all. */
    private Reply symptoms(Req r) {
        String text = str(r.json(), "symptom");
        JsonArray out = new JsonArray();
        for (JsonObject sy : s.find("symptoms", Query.of("$sort[symptom]", "1")))
            if (text == null || String.valueOf(str(sy, "symptom")).toLowerCase().contains(text.toLowerCase()))
                out.add(s.out("symptoms", sy));
        return Reply.ok(out);
    }

    /** The localities of the organisations that have doctors, holding any of the path's letters. */
    private Reply localities(Req r) {
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject fee : s.find("orgfees", Query.of("$sort[organisationsId]", "1"))) {
            JsonObject org = s.get("organisations", str(fee, "organisationsId"));
            String locality = org == null || org.get("isDeleted").getAsBoolean() ? null : str(org, "locality");
            if (locality != null && r.params.values().stream().anyMatch(l -> locality.toLowerCase().contains(l.toLowerCase())))
                seen.add(locality);
        }
        JsonArray out = new JsonArray();
        for (String l : seen) {
            JsonObject o = new JsonObject();
            o.addProperty("locality", l);
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** {data}: the patients of a family (parentId), the account holder first. */
    private Reply family(Req r) {
        Query q = r.query.without("$limit", "$skip");
        if (q.conds().isEmpty()) throw new HttpError(400, "parentId is needed");
        List<JsonObject> members = new ArrayList<>(s.find("patients", q));
        members.sort(Comparator.comparing((JsonObject p) -> !p.has("isParent") || !p.get("isParent").getAsBoolean())
                .thenComparing(p -> p.get("id").getAsInt()));
        JsonObject o = new JsonObject();
        o.add("data", s.outAll("patients", members));
        return Reply.ok(o);
    }

    /** An on-demand request; isApproved sent as the text "null" is stored as not yet decided. */
    private Reply request(Req r) {
        JsonObject body = r.json();
        if ("null".equals(str(body, "isApproved"))) body.add("isApproved", JsonNull.INSTANCE);
        return Reply.created(s.out("requestappointments", s.create("requestappointments", body)));
    }

    /** Mails the request to the patient and to the organisation; 404 for an unknown request. */
    private Reply requestMail(Req r) {
        JsonObject req = b.need("requestappointments", r.param("id"));
        JsonObject patient = s.get("patients", str(req, "patientsId"));
        JsonObject doctor = s.get("doctors", str(req, "doctorsId"));
        JsonObject org = s.get("organisations", str(req, "organisationsId"));
        String who = patient == null ? "a patient" : str(patient, "firstName") + " " + str(patient, "lastName");
        String text = "Appointment request " + str(req, "id") + " from " + who + " for "
                + (doctor == null ? "a doctor" : str(doctor, "initials") + " " + str(doctor, "firstName") + " " + str(doctor, "lastName"))
                + " on " + str(req, "date") + " at " + str(req, "time") + ", " + str(req, "duration") + " minutes.";
        JsonArray sent = new JsonArray();
        for (String to : new String[]{patient == null ? null : str(patient, "primaryEmail"), org == null ? null : str(org, "publicEmailId")}) {
            if (to == null) continue;
            b.send(to, "mail", text);
            sent.add(to);
        }
        JsonObject o = new JsonObject();
        o.add("id", req.get("id"));
        o.add("sentTo", sent);
        return Reply.ok(o);
    }

    /**
     * A page of the appointments of a patient (patientsId, or parentId for the family) in an
     * organisation, by mode: past (before today, newest first), present (today), future. Each row
     * carries the patient, the doctor, the payment link (gatewayUrl) and whether it can still be
     * moved (reschedulable: not yet moved, not past, not started, finished or cancelled).
     */
    private Reply myAppointments(Req r) {
        String patient = r.query.param("patientsId");
        String org = r.query.param("organisationsId");
        String mode = r.query.param("mode");
        String today = LocalDate.now().toString();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject a : s.find("appointments", Query.of("$sort[date]", "1", "$sort[time]", "1"))) {
            int c = String.valueOf(str(a, "date")).compareTo(today);
            boolean inMode = "past".equals(mode) ? c < 0 : "present".equals(mode) ? c == 0 : !"future".equals(mode) || c > 0;
            if (inMode && (patient == null || patient.equals(str(a, "patientsId")) || patient.equals(str(a, "parentId")))
                    && (org == null || org.equals(str(a, "organisationsId"))))
                hits.add(a);
        }
        if ("past".equals(mode)) Collections.reverse(hits);
        int skip = Math.max(0, (int) num(r.query, "skip"));
        int limit = r.query.param("limit") == null ? hits.size() : (int) num(r.query, "limit");
        JsonArray rows = new JsonArray();
        for (JsonObject a : hits.subList(Math.min(skip, hits.size()), Math.min(hits.size(), skip + Math.max(0, limit))))
            rows.add(appointmentRow(a, today));
        JsonObject page = new JsonObject();
        page.addProperty("total", hits.size());
        page.addProperty("limit", limit);
        page.addProperty("skip", skip);
        page.add("data", rows);
        return Reply.ok(page);
    }

    private JsonObject appointmentRow(JsonObject a, String today) {
        JsonObject o = a.deepCopy();
        JsonObject patient = s.get("patients", str(a, "patientsId"));
        if (patient != null)
            for (String k : List.of("initials", "firstName", "lastName", "address", "isInternational", "isParent", "residentCountry", "relationShip"))
                o.add(k, patient.get(k));
        JsonObject doctor = s.get("doctors", str(a, "doctorsId"));
        if (doctor != null) {
            for (String k : List.of("initials", "firstName", "lastName", "profilephotourl"))
                o.add("doc" + k, doctor.get(k));
            o.add("docDescriptions", doctor.get("descriptions"));
            JsonObject spec = s.get("specializations", str(doctor, "specializationsId"));
            o.add("specialization", spec == null ? JsonNull.INSTANCE : spec.get("specialization"));
        }
        JsonObject consulting = s.get("organisations", str(a, "consultingOrgId"));
        o.add("consultingOrgName", consulting == null ? JsonNull.INSTANCE : consulting.get("name"));
        List<JsonObject> pays = s.find("payments", Query.of("appointmentsId", str(a, "id"), "$sort[id]", "-1"));
        o.add("gatewayUrl", pays.isEmpty() || !pays.get(0).has("gatewayUrl") ? JsonNull.INSTANCE : pays.get(0).get("gatewayUrl"));
        String status = String.valueOf(str(a, "status"));
        o.addProperty("reschedulable", !"true".equals(str(a, "isRescheduled")) && String.valueOf(str(a, "date")).compareTo(today) >= 0
                && !List.of("inprogress", "finished", "cancelled").contains(status.toLowerCase()));
        return o;
    }

    /**
     * A Razorpay payment link (invoice) kept in razorpaytable, answered as [invoice] with the
     * invoice id in "id". Its short_url is on the payment service's host, which cannot be had here:
     * a link is never paid.
     */
    private JsonArray link(JsonObject body) {
        JsonObject inv = new JsonObject();
        int n = s.list("razorpaytable").size() + 1;
        // The invoice and order ids are built here from the clock's nanoseconds in base 36 and the
        // table's next count, where Razorpay would assign its own ids on its servers.
        String code = Long.toString(System.nanoTime() % 1_000_000_000L, 36) + n;
        inv.addProperty("razorid", "inv_" + code);
        inv.addProperty("entity", "invoice");
        inv.addProperty("order_id", "order_" + code);
        inv.addProperty("status", "issued");
        inv.addProperty("short_url", "https://rzp.example/i/" + code);
        inv.addProperty("issued_at", System.currentTimeMillis() / 1000);
        for (String k : List.of("type", "amount", "currency", "description", "expire_by")) inv.add(k, body.get(k));
        inv.add("amount_due", body.get("amount"));
        inv.addProperty("amount_paid", "0");
        for (String k : List.of("name", "contact", "email")) inv.add("customer_" + k, body.get("customer[" + k + "]"));
        JsonObject o = s.out("razorpaytable", s.create("razorpaytable", inv));
        o.add("id", o.get("razorid"));
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    /** Ties the payments made with this order's link (same gatewayUrl) to its invoice; 404 if none. */
    private Reply updater(Req r) {
        List<JsonObject> inv = s.find("razorpaytable", Query.of("order_id", r.param("orderId")));
        if (inv.isEmpty()) throw new HttpError(404, "No payment link for order " + r.param("orderId"));
        JsonObject tie = new JsonObject();
        tie.add("razorpaytableId", inv.get(0).get("id"));
        List<JsonObject> pays = s.find("payments", Query.of("gatewayUrl", str(inv.get(0), "short_url")));
        pays.forEach(p -> s.patch(p, tie));
        return Reply.ok(s.outAll("payments", pays));
    }
}
