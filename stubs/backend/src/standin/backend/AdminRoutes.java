// Stand-in backend (stubs/backend): the routes that the admin side's jobs call, beyond the generic services.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.backend.Backend.Reply;
import standin.backend.Backend.Req;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static standin.backend.CoreRoutes.str;

/**
 * GET /dashboard, PATCH /requestappointments/:id (reschedules kept as lists), POST
 * /requestappointments/cancelmail/:id, POST /requestappointments/reschdulemailer/:id, GET /appointments/mailer/:id, GET
 * /razormailer/:id/notify_by/email (payment links: PatientRoutes), GET /org/patientlist/:org(/:name).
 * At start it dates the admin seed (dayOffset -> date from today) and opens a week of free slots.
 */
final class AdminRoutes {
    /** Free slot hours: walk-in (fee type 1) and video (fee type 3) take turns. */
    private static final String[] SLOT_TIMES = {"09:00:00", "10:00:00", "11:30:00", "14:00:00", "16:00:00", "18:30:00"};
    /** Seed ids of the admin side. */
    private static final int FIRST_ID = 500;
    private static final int LAST_ID = 699;
    private static final int RECENT = 10;

    private final Backend b;

    private AdminRoutes(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        AdminRoutes a = new AdminRoutes(b);
        a.dateSeed();
        a.openSlots();
        b.route("GET", "/dashboard", a::dashboard);
        b.route("PATCH", "/requestappointments/:id", a::patchRequest);
        b.route("POST", "/requestappointments/cancelmail/:id", a::cancelMail);
        b.route("POST", "/requestappointments/reschdulemailer/:id", a::rescheduleMail);
        b.route("GET", "/appointments/mailer/:id", a::appointmentMail);
        b.route("GET", "/razormailer/:id/notify_by/email", a::paymentMail);
        b.route("GET", "/org/patientlist/:org/:name", a::patientList);
        b.route("GET", "/org/patientlist/:org", a::patientList);
    }

    /** Admin seed records with dayOffset get date = today + dayOffset. */
    private void dateSeed() {
        LocalDate today = LocalDate.now();
        for (String coll : List.of("requestappointments", "schedules", "appointments")) {
            for (JsonObject r : b.store.list(coll)) {
                int id = r.get("id").getAsInt();
                if (!r.has("dayOffset") || id < FIRST_ID || id > LAST_ID) continue;
                r.addProperty("date", today.plusDays(r.get("dayOffset").getAsLong()).toString());
                r.remove("dayOffset");
            }
        }
    }

    /**
     * Free slots for seven days from today for each seeded hospital (1) and video (3) fee of the
     * admin side, at that type's hours, where the doctor has no slot at that time yet.
     */
    private void openSlots() {
        Set<Integer> taken = new HashSet<>();
        b.store.list("schedules").forEach(s -> taken.add(s.get("id").getAsInt()));
        int next = FIRST_ID;
        JsonArray slots = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonObject fee : b.store.find("orgfees", Query.of("id[$gte]", "" + FIRST_ID, "id[$lte]", "" + LAST_ID,
                "feeTypeId[$in]", "1", "feeTypeId[$in]", "3", "$sort[id]", "1"))) {
            for (int day = 0; day < 7; day++) {
                String date = today.plusDays(day).toString();
                for (int i = fee.get("feeTypeId").getAsInt() == 1 ? 0 : 1; i < SLOT_TIMES.length; i += 2) {
                    String time = SLOT_TIMES[i];
                    while (taken.contains(next)) next++;
                    if (next > LAST_ID) break;
                    if (!b.store.find("schedules", Query.of("doctorsId", str(fee, "doctorsId"), "date", date, "time", time)).isEmpty())
                        continue;
                    JsonObject s = new JsonObject();
                    s.addProperty("id", next++);
                    for (String k : List.of("organisationsId", "doctorsId")) s.add(k, fee.get(k));
                    s.add("consultationTypeId", fee.get("feeTypeId"));
                    s.add("orgFeesId", fee.get("id"));
                    s.addProperty("date", date);
                    s.addProperty("time", time);
                    s.addProperty("duration", 15);
                    s.addProperty("isVacant", true);
                    s.addProperty("createdById", 2);
                    s.addProperty("createdByTypeId", 2);
                    slots.add(s);
                }
            }
        }
        JsonObject seed = new JsonObject();
        seed.add("schedules", slots);
        b.store.load(seed);
    }

    /**
     * ?organisationsId (default: the token's) &dataType=all|ondemand|bookings|appointment ->
     * {count, counts: [{allcount, ondemandcount, bookingscount, appointmentcount}], response: [rows]}.
     * On-demand: requests not yet approved or rejected; bookings: unpaid appointments (status
     * created) from today; appointments: the others from today. Rows are the latest of these.
     */
    private Reply dashboard(Req r) {
        String org = r.query.param("organisationsId");
        if (org == null || org.isEmpty()) org = String.valueOf(b.organisationOf(r.user));
        String today = LocalDate.now().toString();
        String from = r.query.param("startDate");
        String to = r.query.param("endDate");
        List<JsonObject> ondemand = ofOrg("requestappointments", org, from, to, "isApproved", "null");
        List<JsonObject> bookings = ofOrg("appointments", org, from == null ? today : from, to, "status", "created");
        List<JsonObject> appointments = ofOrg("appointments", org, from == null ? today : from, to, "status[$ne]", "created");
        String type = r.query.param("dataType") == null ? "all" : r.query.param("dataType");
        List<JsonObject> rows = new ArrayList<>();
        if (type.equals("all") || type.equals("ondemand")) ondemand.forEach(x -> rows.add(row("ondemand", "requestappointments", x)));
        if (type.equals("all") || type.equals("bookings")) bookings.forEach(x -> rows.add(row("bookings", "appointments", x)));
        if (type.equals("all") || type.equals("appointment")) appointments.forEach(x -> rows.add(row("appointment", "appointments", x)));
        rows.sort(Comparator.comparing((JsonObject x) -> str(x, "createdAt")).thenComparing(x -> x.get("id").getAsInt()).reversed());
        int limit = r.query.limit() == null ? RECENT : r.query.limit();
        JsonArray response = new JsonArray();
        rows.stream().limit(limit).forEach(response::add);
        JsonObject counts = new JsonObject();
        counts.addProperty("allcount", String.valueOf(ondemand.size() + bookings.size() + appointments.size()));
        counts.addProperty("ondemandcount", String.valueOf(ondemand.size()));
        counts.addProperty("bookingscount", String.valueOf(bookings.size()));
        counts.addProperty("appointmentcount", String.valueOf(appointments.size()));
        JsonArray countList = new JsonArray();
        countList.add(counts);
        JsonObject o = new JsonObject();
        o.addProperty("count", String.valueOf(rows.size()));
        o.add("counts", countList);
        o.add("response", response);
        return Reply.ok(o);
    }

    /** The records an organisation holds (organisationsId) or made (createdByOrgId), dated from..to when given. */
    private List<JsonObject> ofOrg(String coll, String org, String from, String to, String... cond) {
        List<JsonObject> out = new ArrayList<>();
        for (String key : List.of("organisationsId", "createdByOrgId")) {
            List<String> kv = new ArrayList<>(List.of(key, org));
            kv.addAll(List.of(cond));
            if (from != null) kv.addAll(List.of("date[$gte]", from));
            if (to != null) kv.addAll(List.of("date[$lte]", to));
            for (JsonObject x : b.store.find(coll, Query.of(kv.toArray(new String[0])))) if (!out.contains(x)) out.add(x);
        }
        return out;
    }

    /** One dashboard row: the record's own fields, names of patient and doctor, the consultation type. */
    private JsonObject row(String kind, String coll, JsonObject rec) {
        JsonObject full = b.store.out(coll, rec);
        JsonObject row = new JsonObject();
        for (String k : List.of("id", "date", "time", "platform", "createdAt", "duration", "organisationsId", "createdByTypeId",
                "patientsId", "doctorsId", "schedulesId", "rescheduledDate", "rescheduledTime", "isPaymentDone")) {
            if (rec.has(k)) row.add(k, rec.get(k));
        }
        if (rec.has("isApproved")) row.add("isapproved", rec.get("isApproved"));
        row.addProperty("activitytype", kind);
        row.addProperty("patient", name(full, "patient", false));
        row.addProperty("doctor", name(full, "doctor", true));
        JsonElement ct = Query.value(full, "consultationtype.consultationType");
        if (ct == null) ct = Query.value(full, "schedule.consultationtype.consultationType");
        if (ct != null) row.add("type", ct);
        return row;
    }

    private static String name(JsonObject full, String key, boolean initials) {
        if (!full.has(key) || !full.get(key).isJsonObject()) return null;
        JsonObject p = full.getAsJsonObject(key);
        String n = (str(p, "firstName") == null ? "" : str(p, "firstName")) + " " + (str(p, "lastName") == null ? "" : str(p, "lastName"));
        return (initials && str(p, "initials") != null ? str(p, "initials") + " " : "") + n.trim();
    }

    /**
     * A Feathers patch, except that a reschedule's newDate, newTime and newDuration are appended
     * to the request's lists of them.
     */
    private Reply patchRequest(Req r) {
        JsonObject rec = b.need("requestappointments", r.param("id"));
        JsonObject body = r.json();
        for (String k : List.of("newDate", "newTime", "newDuration")) {
            if (!body.has(k) || body.get(k).isJsonArray()) continue;
            JsonArray list = rec.has(k) && rec.get(k).isJsonArray() ? rec.getAsJsonArray(k).deepCopy() : new JsonArray();
            if (!body.get(k).isJsonNull()) list.add(body.get(k).getAsString());
            body.add(k, list);
        }
        return Reply.ok(b.store.out("requestappointments", b.store.patch(rec, body)));
    }

    /** Mails the patient that the on-demand request was not accepted. */
    private Reply cancelMail(Req r) {
        JsonObject req = b.store.out("requestappointments", b.need("requestappointments", r.param("id")));
        String to = mailOf(req);
        b.send(to, "mail", "Your on-demand request #" + str(req, "id") + " with " + name(req, "doctor", true) + " on "
                + str(req, "date") + " at " + str(req, "time") + " could not be accepted by " + orgName(req)
                + ". Please choose another time.");
        return Reply.created(sent(req, to));
    }

    /** Mails the patient the on-demand request's new date and time (the last of its newDate and newTime). */
    private Reply rescheduleMail(Req r) {
        JsonObject req = b.store.out("requestappointments", b.need("requestappointments", r.param("id")));
        String to = mailOf(req);
        b.send(to, "mail", "Your on-demand request #" + str(req, "id") + " with " + name(req, "doctor", true) + " at "
                + orgName(req) + " is rescheduled to " + latest(req, "newDate") + " at " + latest(req, "newTime") + ".");
        return Reply.created(sent(req, to));
    }

    private static String latest(JsonObject rec, String key) {
        JsonArray list = rec.has(key) && rec.get(key).isJsonArray() ? rec.getAsJsonArray(key) : new JsonArray();
        return list.isEmpty() ? str(rec, key) : list.get(list.size() - 1).getAsString();
    }

    /** Mails the patient the appointment's details (and its payment link while unpaid); marks it mailed. */
    private Reply appointmentMail(Req r) {
        JsonObject rec = b.need("appointments", r.param("id"));
        JsonObject app = b.store.out("appointments", rec);
        String to = mailOf(app);
        StringBuilder text = new StringBuilder("Appointment #" + str(app, "id") + " with " + name(app, "doctor", true)
                + " at " + orgName(app) + " on " + str(app, "date") + " at " + str(app, "time") + " (status " + str(app, "status") + ").");
        if (str(app, "appUrl") != null) text.append(" Video consultation: ").append(str(app, "appUrl"));
        if (!Boolean.parseBoolean(str(app, "isPaymentDone"))) {
            for (JsonObject p : b.store.find("payments", Query.of("appointmentsId", str(app, "id"))))
                if (str(p, "gatewayUrl") != null) text.append(" Pay here: ").append(str(p, "gatewayUrl"));
        }
        b.send(to, "mail", text.toString());
        JsonObject mailed = new JsonObject();
        mailed.addProperty("isMailSent", true);
        b.store.patch(rec, mailed);
        return Reply.ok(sent(app, to));
    }

    /** Mails the payment link again to its customer. */
    private Reply paymentMail(Req r) {
        JsonObject t = razorRecord(r.param("id"));
        String to = str(t, "customer_email");
        if (to == null) throw new HttpError(400, "The payment link has no customer email");
        if ("paid".equals(str(t, "status"))) throw new HttpError(400, "The payment link is already paid");
        b.send(to, "mail", "Payment of " + str(t, "currency") + " " + String.format("%.2f", t.get("amount").getAsLong() / 100.0)
                + " for " + str(t, "description") + ": " + str(t, "short_url"));
        JsonObject status = new JsonObject();
        status.addProperty("email_status", "sent");
        b.store.patch(t, status);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return Reply.ok(o);
    }

    /**
     * The patients of organisation :org (its orgpatients and those with requests or appointments
     * there) whose first, last or full name contains :name (all of them without one), ignoring
     * case; as a bare array with their registration number.
     */
    private Reply patientList(Req r) {
        String org = r.param("org");
        String name = r.param("name") == null ? "" : r.param("name").trim().toLowerCase();
        List<String> ids = new ArrayList<>();
        for (String coll : List.of("orgpatients", "requestappointments", "appointments"))
            for (JsonObject x : b.store.find(coll, Query.of("organisationsId", org)))
                if (str(x, "patientsId") != null && !ids.contains(str(x, "patientsId"))) ids.add(str(x, "patientsId"));
        JsonArray out = new JsonArray();
        for (JsonObject p : b.store.find("patients", Query.of("$sort[firstName]", "1", "$sort[lastName]", "1"))) {
            if (!ids.contains(str(p, "id"))) continue;
            String full = ((str(p, "firstName") == null ? "" : str(p, "firstName")) + " "
                    + (str(p, "lastName") == null ? "" : str(p, "lastName"))).toLowerCase();
            if (!full.contains(name)) continue;
            JsonObject o = b.store.out("patients", p);
            for (JsonObject op : b.store.find("orgpatients", Query.of("organisationsId", org, "patientsId", str(p, "id"))))
                o.add("registrationNumber", op.get("registrationNumber"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    private JsonObject razorRecord(String razorid) {
        List<JsonObject> found = b.store.find("razorpaytable", Query.of("razorid", razorid));
        if (found.isEmpty()) throw new HttpError(404, "No payment link " + razorid);
        return found.get(0);
    }

    /** The embedded patient's email; 400 when there is none. */
    private static String mailOf(JsonObject full) {
        JsonElement e = Query.value(full, "patient.primaryEmail");
        if (e == null || e.isJsonNull() || e.getAsString().isBlank()) throw new HttpError(400, "The patient has no email address");
        return e.getAsString();
    }

    private static String orgName(JsonObject full) {
        JsonElement e = Query.value(full, "organisation.name");
        return e == null || e.isJsonNull() ? "the hospital" : e.getAsString();
    }

    private static JsonObject sent(JsonObject rec, String to) {
        JsonObject o = new JsonObject();
        o.add("id", rec.get("id"));
        o.addProperty("to", to);
        return o;
    }
}
