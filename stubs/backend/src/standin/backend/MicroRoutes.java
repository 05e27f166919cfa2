// Stand-in backend (stubs/backend): the routes that the micro side's jobs call, beyond the generic services.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.backend.Backend.Reply;
import standin.backend.Backend.Req;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.backend.CoreRoutes.str;

/**
 * POST /docconsultations, GET /organisationlist/:search, GET /orgpatientsearch, GET
 * /patientsearch/isexist, GET /healthrecordlist/:patient, POST /healthrecordsnew, GET
 * /prescriptionlist/:patient, GET /checkups(/:id) with their payment, GET /packages(/:id) with
 * their tests, POST and PATCH /packages(/:id) (discountPercentage from the prices; 406 past the
 * plan's promotions), POST /appointments (a
 * clinic's booking gets its payment link), POST /authmanagement (passwordChange). At start it
 * dates the micro seed (dayOffset -> today + dayOffset), opens a week of free slots at the seeded
 * hospital and gives each organisation without one its active subscription.
 */
final class MicroRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Seed ids of the micro side. */
    private static final int FIRST_ID = 700;
    private static final int LAST_ID = 899;
    /** Free slot hours of the seeded hospital's walk-in (fee type 1) and video (fee type 3) fees. */
    private static final String[] SLOT_TIMES = {"09:30:00", "11:00:00", "13:30:00", "15:00:00", "17:30:00", "19:00:00"};
    /** The field a seed record's dayOffset dates, by collection (default "date"). */
    private static final Map<String, List<String>> DATED = Map.of(
            "subscriptions", List.of("renewalDate"), "healthrecords", List.of("createdDate", "createdAt"),
            "prescriptions", List.of("createdDate", "createdAt"));

    private final Backend b;

    private MicroRoutes(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        MicroRoutes m = new MicroRoutes(b);
        Store.relate("subscriptiontype", "subscriptiontype", "subscriptionTypeId");
        Store.relate("package", "packages", "packageId");
        m.dateSeed();
        m.openSlots();
        m.subscriptions();
        b.route("POST", "/docconsultations", m::doctors);
        b.route("GET", "/organisationlist/:search", m::organisationList);
        b.route("GET", "/orgpatientsearch", m::orgPatients);
        b.route("GET", "/patientsearch/isexist", m::patientExists);
        b.route("GET", "/healthrecordlist/:patient", m::healthRecordList);
        b.route("POST", "/healthrecordsnew", m::addHealthRecord);
        b.route("GET", "/prescriptionlist/:patient", m::prescriptionList);
        b.route("GET", "/checkups", m::checkups);
        b.route("GET", "/checkups/:id", m::checkup);
        b.route("GET", "/packages", m::packages);
        b.route("GET", "/packages/:id", m::onePackage);
        b.route("PATCH", "/packages/:id", m::patchPackage);
        b.route("POST", "/packages", m::createPackage);
        b.route("POST", "/appointments", m::createAppointment);
        b.route("POST", "/authmanagement", m::authManagement);
    }

    /** Micro seed records with dayOffset get their date (see DATED) = today + dayOffset. */
    private void dateSeed() {
        LocalDate today = LocalDate.now();
        for (String coll : List.of("schedules", "appointments", "requestappointments", "payments", "checkups", "checkuppayments",
                "healthrecords", "prescriptions", "subscriptions", "subscriptionpayments")) {
            for (JsonObject r : b.store.list(coll)) {
                int id = r.get("id").getAsInt();
                if (!r.has("dayOffset") || id < FIRST_ID || id > LAST_ID) continue;
                String date = today.plusDays(r.get("dayOffset").getAsLong()).toString();
                for (String field : DATED.getOrDefault(coll, List.of("date")))
                    r.addProperty(field, field.equals("createdAt") ? date + "T09:00:00.000Z" : date);
                r.remove("dayOffset");
            }
        }
    }

    /**
     * Free slots for seven days from today for each walk-in (1) and video (3) fee of the micro seed,
     * at that type's hours, where the doctor has no slot at that time yet.
     */
    private void openSlots() {
        LocalDate today = LocalDate.now();
        for (JsonObject fee : b.store.find("orgfees", Query.of("id[$gte]", "" + FIRST_ID, "id[$lte]", "" + LAST_ID,
                "feeTypeId[$in]", "1", "feeTypeId[$in]", "3", "$sort[id]", "1"))) {
            for (int day = 0; day < 7; day++) {
                String date = today.plusDays(day).toString();
                for (int i = fee.get("feeTypeId").getAsInt() == 1 ? 0 : 1; i < SLOT_TIMES.length; i += 2) {
                    if (!b.store.find("schedules", Query.of("doctorsId", str(fee, "doctorsId"), "date", date, "time", SLOT_TIMES[i])).isEmpty())
                        continue;
                    JsonObject s = new JsonObject();
                    for (String k : List.of("organisationsId", "doctorsId")) s.add(k, fee.get(k));
                    s.add("consultationTypeId", fee.get("feeTypeId"));
                    s.add("orgFeesId", fee.get("id"));
                    s.addProperty("date", date);
                    s.addProperty("time", SLOT_TIMES[i]);
                    s.addProperty("duration", 15);
                    s.addProperty("isVacant", true);
                    b.store.create("schedules", s);
                }
            }
        }
    }

    /** An organisation without a subscription gets its active one (subscriptionsId, subscriptionTypeId). */
    private void subscriptions() {
        for (JsonObject s : b.store.find("subscriptions", Query.of("isActive", "true", "$sort[id]", "1"))) {
            JsonObject org = b.store.get("organisations", str(s, "organisationsId"));
            if (org == null || str(org, "subscriptionsId") != null) continue;
            JsonObject link = new JsonObject();
            link.add("subscriptionsId", s.get("id"));
            link.add("subscriptionTypeId", s.get("subscriptionTypeId"));
            b.store.patch(org, link);
        }
    }

    /**
     * {organisationsId, consultationtypeId} -> {count, limit, skip, data}: the organisation's doctors
     * who have a fee of that type, with the fee, their specialization and the organisation's charges.
     */
    private Reply doctors(Req r) {
        JsonObject body = r.json();
        String org = str(body, "organisationsId");
        String type = str(body, "consultationtypeId");
        if (org == null || type == null) throw new HttpError(400, "organisationsId and consultationtypeId are needed");
        JsonArray data = new JsonArray();
        for (JsonObject fee : b.store.find("orgfees", Query.of("organisationsId", org, "feeTypeId", type, "$sort[doctorsId]", "1"))) {
            JsonObject full = b.store.out("orgfees", fee);
            if (!full.has("doctor")) continue;
            JsonObject d = full.getAsJsonObject("doctor");
            JsonObject o = new JsonObject();
            for (String k : List.of("id", "firstName", "lastName", "initials", "rating", "gender", "countryCode", "experience",
                    "specializationsId", "feedback_count", "nationality", "descriptions", "isVerifiedByAdmin", "profilephotourl"))
                if (d.has(k)) o.add(k, d.get(k));
            JsonElement spec = Query.value(d, "specialization.specialization");
            if (spec != null) o.add("specialization", spec);
            o.add("amount", fee.get("amount"));
            o.add("organisationsId", fee.get("organisationsId"));
            o.add("consultationTypeId", fee.get("feeTypeId"));
            JsonElement typeName = Query.value(full, "feetype.feetype");
            if (typeName != null) o.add("consultationType", typeName);
            JsonObject orgRec = b.store.get("organisations", org);
            if (orgRec != null) {
                o.add("orgname", orgRec.get("name"));
                for (String k : List.of("taxPercent", "bankChargePercent", "tallatecFeeAmount", "tallatecFeeType"))
                    if (orgRec.has(k)) o.add(k, orgRec.get(k));
            }
            data.add(o);
        }
        JsonObject page = new JsonObject();
        page.addProperty("count", data.size());
        page.addProperty("limit", data.size());
        page.addProperty("skip", 0);
        page.add("data", data);
        return Reply.ok(page);
    }

    /** The organisations whose name contains :search, ignoring case, by name, as a bare array. */
    private Reply organisationList(Req r) {
        String search = r.param("search").trim().toLowerCase();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : b.store.find("organisations", Query.of("$sort[name]", "1")))
            if (str(o, "name") != null && str(o, "name").toLowerCase().contains(search)) hits.add(o);
        return Reply.ok(b.store.outAll("organisations", hits));
    }

    /**
     * ?organisationsId&limit&skip -> {total, limit, skip, data}: the organisation's patients, each its
     * orgpatients record (id, registrationNumber, patientsId) with the patient's details.
     */
    private Reply orgPatients(Req r) {
        String org = r.query.param("organisationsId");
        if (org == null || org.isEmpty()) org = String.valueOf(b.organisationOf(r.user));
        List<JsonObject> links = b.store.find("orgpatients", Query.of("organisationsId", org, "$sort[id]", "1"));
        int limit = Math.max(0, Store.toInt(r.query.param("limit")) == null ? Store.DEFAULT_LIMIT : Store.toInt(r.query.param("limit")));
        int skip = Math.max(0, Store.toInt(r.query.param("skip")) == null ? 0 : Store.toInt(r.query.param("skip")));
        JsonArray data = new JsonArray();
        int total = 0;
        for (JsonObject link : links) {
            JsonObject p = b.store.get("patients", str(link, "patientsId"));
            if (p == null || p.get("isDeleted").getAsBoolean()) continue;
            if (total++ < skip || data.size() >= limit) continue;
            JsonObject o = b.store.out("patients", p);
            o.remove("user");
            for (String k : List.of("id", "organisationsId", "patientsId", "registrationNumber", "createdAt", "updatedAt"))
                o.add(k, link.has(k) ? link.get(k) : null);
            data.add(o);
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", total);
        page.addProperty("limit", limit);
        page.addProperty("skip", skip);
        page.add("data", data);
        return Reply.ok(page);
    }

    /**
     * ?searchValue (an email or phone number) &organisationsId -> {isExist, message, searchValue, id}:
     * whether a patient with that email or phone is already a patient of the organisation.
     */
    private Reply patientExists(Req r) {
        String value = r.query.param("searchValue");
        String org = r.query.param("organisationsId");
        if (value == null || value.isBlank()) throw new HttpError(400, "searchValue is needed");
        JsonObject found = null;
        boolean exists = false;
        for (JsonObject p : b.store.find("patients", Query.of("$sort[id]", "1"))) {
            if (!value.trim().equalsIgnoreCase(str(p, "primaryEmail")) && !value.trim().equals(str(p, "primaryContact"))) continue;
            boolean linked = !b.store.find("orgpatients", Query.of("organisationsId", org, "patientsId", str(p, "id"))).isEmpty();
            if (found == null || linked && !exists) found = p;
            exists |= linked;
        }
        JsonObject o = new JsonObject();
        o.addProperty("isExist", exists);
        o.addProperty("message", exists ? "The patient is already registered in the organisation"
                : found != null ? "The patient is not registered in the organisation" : "No patient found");
        o.addProperty("searchValue", value);
        o.addProperty("id", found == null ? 0 : found.get("id").getAsInt());
        return Reply.ok(o);
    }

    /**
     * The patient's health records, newest first, as a bare array of rows (HealthRoutes.healthRecordRow);
     * ?createdByOrgId keeps those made by that organisation.
     */
    private Reply healthRecordList(Req r) {
        String by = r.query.param("createdByOrgId");
        Query q = by == null || by.isEmpty()
                ? Query.of("patientsId", r.param("patient"), "$sort[createdAt]", "-1", "$sort[id]", "-1")
                : Query.of("patientsId", r.param("patient"), "createdByOrgId", by, "$sort[createdAt]", "-1", "$sort[id]", "-1");
        JsonArray out = new JsonArray();
        for (JsonObject rec : b.store.find("healthrecords", q)) out.add(HealthRoutes.healthRecordRow(b, r, rec));
        return Reply.ok(out);
    }

    /**
     * {patientsid, healthrectype, usersid, createdByOrgId, organisationsid, appointmentsId, checkupId,
     * healthRecord: {name: value}} -> 201, a health record of values (kept as HealthRoutes keeps them).
     */
    private Reply addHealthRecord(Req r) {
        JsonObject body = r.json();
        String patient = str(body, "patientsid");
        String type = str(body, "healthrectype");
        if (patient == null || b.store.get("patients", patient) == null) throw new HttpError(400, "No patient " + patient);
        if (type == null || b.store.get("healthrectype", type) == null) throw new HttpError(400, "No health record type " + type);
        if (!body.has("healthRecord") || !body.get("healthRecord").isJsonObject()) throw new HttpError(400, "healthRecord is needed");
        JsonObject rec = new JsonObject();
        rec.addProperty("patientsId", patient);
        rec.addProperty("healthrectypeId", type);
        rec.addProperty("organisationsId", str(body, "organisationsid"));
        rec.addProperty("createdByOrgId", str(body, "createdByOrgId"));
        rec.addProperty("usersId", str(body, "usersid") == null ? String.valueOf(r.userId()) : str(body, "usersid"));
        rec.addProperty("checkupId", str(body, "checkupId"));
        rec.addProperty("appointmentsId", str(body, "appointmentsId"));
        rec.add("fileurl", null);
        rec.add("healthRecord", body.get("healthRecord"));
        rec.addProperty("createdDate", LocalDate.now().toString());
        return Reply.created(b.store.out("healthrecords", b.store.create("healthrecords", rec)));
    }

    /** The patient's prescriptions, newest first, as a bare array of rows (HealthRoutes.prescriptionRow). */
    private Reply prescriptionList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject rec : b.store.find("prescriptions", Query.of("patientsId", r.param("patient"),
                "$sort[createdAt]", "-1", "$sort[id]", "-1"))) out.add(HealthRoutes.prescriptionRow(b, r, rec));
        return Reply.ok(out);
    }

    /** A page of checkups, each with its payment. */
    private Reply checkups(Req r) {
        JsonObject page = b.store.page("checkups", r.query);
        for (JsonElement c : page.getAsJsonArray("data")) withPayment(c.getAsJsonObject());
        return Reply.ok(page);
    }

    private Reply checkup(Req r) {
        return Reply.ok(withPayment(b.store.out("checkups", b.need("checkups", r.param("id")))));
    }

    /** Adds the checkup's latest payment as "checkuppayment". */
    private JsonObject withPayment(JsonObject checkup) {
        List<JsonObject> paid = b.store.find("checkuppayments", Query.of("checkupId", str(checkup, "id"), "$sort[id]", "-1"));
        if (!paid.isEmpty()) checkup.add("checkuppayment", b.store.out("checkuppayments", paid.get(0)));
        return checkup;
    }

    /** A page of packages, each with its tests (the records its "package" list names). */
    private Reply packages(Req r) {
        JsonObject page = b.store.page("packages", r.query);
        for (JsonElement p : page.getAsJsonArray("data")) p.getAsJsonObject().add("tests", tests(p.getAsJsonObject()));
        return Reply.ok(page);
    }

    /** One package; its tests are one object when the package holds one test, else an array. */
    private Reply onePackage(Req r) {
        JsonObject p = b.store.out("packages", b.need("packages", r.param("id")));
        JsonArray tests = tests(p);
        p.add("tests", tests.size() == 1 ? tests.get(0) : tests);
        return Reply.ok(p);
    }

    private JsonArray tests(JsonObject pack) {
        JsonArray out = new JsonArray();
        if (!pack.has("package") || !pack.get("package").isJsonArray()) return out;
        for (JsonElement id : pack.getAsJsonArray("package")) {
            JsonObject t = b.store.get("tests", id.getAsString());
            if (t != null) out.add(b.store.out("tests", t));
        }
        return out;
    }

    private Reply createPackage(Req r) {
        return Reply.created(b.store.out("packages", b.store.create("packages", discount(r.json(), new JsonObject()))));
    }

    /** The body with discountPercentage from its originalPrice and discountPrice (else the record's), to two places. */
    private JsonObject discount(JsonObject body, JsonObject rec) {
        double original = num(body.has("originalPrice") ? body : rec, "originalPrice");
        double price = num(body.has("discountPrice") ? body : rec, "discountPrice");
        if (original > 0) body.addProperty("discountPercentage", round((original - price) * 100 / original));
        return body;
    }

    /**
     * A Feathers patch, except that promoting a package is refused with 406 once the organisation's
     * other promoted packages reach its plan's promotionCount (0 without an active plan).
     */
    private Reply patchPackage(Req r) {
        JsonObject rec = b.need("packages", r.param("id"));
        JsonObject body = r.json();
        if (body.has("isPromoted") && "true".equals(str(body, "isPromoted"))) {
            String org = str(body, "organisationsId") != null ? str(body, "organisationsId") : str(rec, "organisationsId");
            int promoted = 0;
            for (JsonObject p : b.store.find("packages", Query.of("organisationsId", org, "isPromoted", "true")))
                if (p.get("id").getAsInt() != rec.get("id").getAsInt()) promoted++;
            int limit = 0;
            for (JsonObject s : b.store.find("subscriptions", Query.of("organisationsId", org, "isActive", "true"))) {
                JsonElement count = Query.value(b.store.out("subscriptions", s), "subscriptiontype.promotionCount");
                if (count != null && !count.isJsonNull()) limit = Math.max(limit, count.getAsInt());
            }
            if (promoted >= limit)
                throw new HttpError(406, "The plan allows " + limit + " promoted package(s); please upgrade the plan");
        }
        return Reply.ok(b.store.out("packages", b.store.patch(rec, discount(body, rec))));
    }

    /**
     * Creates the appointment. One a micro clinic books unpaid gets its payment: a payment link of the
     * slot's fee (kept in razorpaytable) and a payments record with its charges, named in paymentsId.
     */
    private Reply createAppointment(Req r) {
        JsonObject app = b.store.create("appointments", r.json());
        if ("microclinic".equals(str(r.user, "permissions")) && !"true".equals(str(app, "isPaymentDone"))) {
            JsonObject full = b.store.out("appointments", app);
            JsonElement amount = Query.value(full, "schedule.orgfee.amount");
            if (amount == null) {
                List<JsonObject> fees = b.store.find("orgfees", Query.of("doctorsId", str(app, "doctorsId"),
                        "organisationsId", str(app, "organisationsId"), "feeTypeId", str(app, "consultationtypeId")));
                if (!fees.isEmpty()) amount = fees.get(0).get("amount");
            }
            if (amount == null) throw new HttpError(400, "No fee is set for this doctor and consultation type");
            double fee = amount.getAsDouble();
            JsonObject patient = full.has("patient") ? full.getAsJsonObject("patient") : new JsonObject();
            String code = code();
            JsonObject link = new JsonObject();
            link.addProperty("razorid", "plink_" + code);
            link.addProperty("entity", "payment_link");
            link.addProperty("type", "link");
            link.addProperty("amount", Math.round(fee * 100));
            link.addProperty("amount_paid", 0);
            link.addProperty("amount_due", Math.round(fee * 100));
            link.addProperty("currency", "INR");
            link.addProperty("status", "created");
            link.addProperty("description", "Appointment " + str(app, "id"));
            link.addProperty("customer_name", (str(patient, "firstName") + " " + str(patient, "lastName")).trim());
            link.addProperty("customer_contact", str(patient, "primaryContact"));
            link.addProperty("customer_email", str(patient, "primaryEmail"));
            link.addProperty("short_url", r.base() + "rzp/" + code);
            JsonObject linkRec = b.store.create("razorpaytable", link);
            JsonObject org = full.has("organisation") ? full.getAsJsonObject("organisation") : new JsonObject();
            double platform = "percent".equals(str(org, "tallatecFeeType")) ? fee * num(org, "tallatecFeeAmount") / 100 : num(org, "tallatecFeeAmount");
            JsonObject pay = new JsonObject();
            pay.addProperty("paymentType", "razorpay");
            for (String k : List.of("patientsId", "doctorsId", "organisationsId", "createdByOrgId")) pay.add(k, app.get(k));
            pay.add("appointmentsId", app.get("id"));
            pay.addProperty("date", LocalDate.now().toString());
            pay.addProperty("time", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")));
            pay.addProperty("consultationAmount", fee);
            pay.addProperty("amount", fee);
            pay.addProperty("quickDrFee", round(platform));
            pay.addProperty("tax", round(platform * num(org, "taxPercent") / 100));
            pay.addProperty("bankCharge", round(fee * num(org, "bankChargePercent") / 100));
            pay.addProperty("gatewayUrl", str(link, "short_url"));
            pay.add("razorpaytableId", linkRec.get("id"));
            JsonObject payment = b.store.create("payments", pay);
            JsonObject named = new JsonObject();
            named.add("paymentsId", payment.get("id"));
            b.store.patch(app, named);
        }
        return Reply.created(b.store.out("appointments", app));
    }

    /**
     * {action: "passwordChange", value: {user: {email}, oldPassword, password}}: sets the user's new
     * password; 400 when the user is unknown or the old password is wrong.
     */
    private Reply authManagement(Req r) {
        JsonObject body = r.json();
        if (!"passwordChange".equals(str(body, "action"))) throw new HttpError(400, "Unknown action " + str(body, "action"));
        JsonObject value = body.has("value") && body.get("value").isJsonObject() ? body.getAsJsonObject("value") : new JsonObject();
        JsonElement email = Query.value(value, "user.email");
        String password = str(value, "password");
        if (email == null || email.isJsonNull() || password == null) throw new HttpError(400, "user.email and password are needed");
        List<JsonObject> users = b.store.find("users", Query.of());
        JsonObject user = users.stream().filter(u -> email.getAsString().equalsIgnoreCase(str(u, "email"))).findFirst().orElse(null);
        if (user == null) throw new HttpError(400, "User not found");
        if (!Auth.check(str(value, "oldPassword"), str(user, "password"))) throw new HttpError(400, "Current password is incorrect");
        JsonObject patch = new JsonObject();
        patch.addProperty("password", password);
        b.store.patch(user, patch);
        JsonObject o = new JsonObject();
        o.add("id", user.get("id"));
        o.add("email", user.get("email"));
        return Reply.created(o);
    }

    private static double num(JsonObject o, String key) {
        String s = str(o, key);
        return s == null || Query.num(s) == null ? 0 : Query.num(s).doubleValue();
    }

    private static double round(double x) {
        return Math.round(x * 100) / 100.0;
    }

    private static String code() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 14; i++) s.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return s.toString();
    }
}
