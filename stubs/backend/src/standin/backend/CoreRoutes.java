// Stand-in for the app's backend (the real REST server cannot be had): log in, sign up, reset, patients.
package standin.backend;

import com.google.gson.JsonObject;
import standin.backend.Backend.Reply;
import standin.backend.Backend.Req;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * POST /authentication, POST /users, POST /otptoken, POST /otptoken/verify, GET and POST
 * /versionupdates, GET /patientdetails, POST /patients.
 */
final class CoreRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long CODE_MINUTES = 10;

    private record Code(String code, long expires) {
    }

    private final Backend b;
    private final Map<Integer, Code> codes = new ConcurrentHashMap<>();

    private CoreRoutes(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        CoreRoutes c = new CoreRoutes(b);
        b.openRoute("POST", "/authentication", c::authenticate);
        b.openRoute("POST", "/users", c::signUp);
        b.openRoute("POST", "/otptoken", c::sendCode);
        b.openRoute("POST", "/otptoken/verify", c::verifyCode);
        b.openRoute("GET", "/versionupdates", c::versions);
        b.openRoute("POST", "/versionupdates", c::versions);
        b.route("GET", "/patientdetails", c::patientDetails);
        b.route("POST", "/patients", c::createPatient);
    }

    /** {strategy: "local", email (an email or a phone number), password} -> {accessToken, user}. */
    private Reply authenticate(Req r) {
        JsonObject body = r.json();
        String strategy = str(body, "strategy");
        if (strategy != null && !strategy.equals("local")) throw new HttpError(401, "Invalid authentication strategy");
        JsonObject user = findUser(str(body, "email"));
        if (user == null || !Auth.check(str(body, "password"), str(user, "password")))
            throw new HttpError(401, "Invalid login");
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", b.token(user));
        JsonObject auth = new JsonObject();
        auth.addProperty("strategy", "local");
        o.add("authentication", auth);
        o.add("user", b.store.out("users", user));
        return Reply.created(o);
    }

    /** A new user; 400 when the email or phone is taken. Only admins may create non-patients. */
    private Reply signUp(Req r) {
        JsonObject body = r.json();
        String email = str(body, "email");
        String phone = str(body, "cellphone") != null ? str(body, "cellphone") : str(body, "phone");
        if (email == null && phone == null) throw new HttpError(400, "An email or a phone number is needed");
        if (email != null && findUser(email) != null) throw new HttpError(400, "Email already exists");
        if (phone != null && findUser(phone) != null) throw new HttpError(400, "Phone number already exists");
        String role = str(body, "permissions") == null ? "patient" : str(body, "permissions");
        String mine = r.user == null ? null : str(r.user, "permissions");
        if (!role.equals("patient") && !"admin".equals(mine) && !"superadmin".equals(mine))
            throw new HttpError(403, "Only an admin can create a user with permissions " + role);
        body.remove("phone");
        if (email != null) body.addProperty("email", email.toLowerCase());
        if (phone != null) body.addProperty("cellphone", phone);
        body.addProperty("permissions", role);
        if (str(body, "usertypeId") == null) {
            for (JsonObject t : b.store.find("usertypes", Query.of("usertype", role))) body.add("usertypeId", t.get("id"));
        }
        for (String flag : List.of("isVerified", "isMobVerified", "isRajagiri"))
            if (!body.has(flag)) body.addProperty(flag, false);
        return Reply.created(b.store.out("users", b.store.create("users", body)));
    }

    /** {idType: EMAIL|MOBILE, idValue, userType} -> a 6-digit code by mail or SMS. */
    private Reply sendCode(Req r) {
        JsonObject body = r.json();
        String value = str(body, "idValue");
        JsonObject user = findUser(value);
        if (user == null) throw new HttpError(400, "No account found for " + value);
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(user.get("id").getAsInt(), new Code(code, System.currentTimeMillis() + CODE_MINUTES * 60_000));
        b.lastCode(code);
        String phone = str(user, "cellphone") == null ? null
                : (str(user, "countryCode") == null ? "" : str(user, "countryCode")) + str(user, "cellphone");
        boolean mail = str(user, "email") != null
                && ("EMAIL".equalsIgnoreCase(str(body, "idType")) || phone == null);
        b.send(mail ? str(user, "email") : phone, mail ? "mail" : "sms",
                code + " is your one-time code to reset your password. It is valid for " + CODE_MINUTES + " minutes.");
        body.remove("otpValue");
        return Reply.created(body);
    }

    /** {idType, idValue, otpValue, password}: sets the password, else 400 {"err": ...}. */
    private Reply verifyCode(Req r) {
        JsonObject body = r.json();
        String otp = str(body, "otpValue");
        if (otp == null || str(body, "password") == null) throw new HttpError(400, "The code and a new password are needed");
        JsonObject user = findUser(str(body, "idValue"));
        if (user == null) throw new HttpError(400, "No account found for " + str(body, "idValue"));
        int id = user.get("id").getAsInt();
        Code c = codes.get(id);
        if (c == null) throw new HttpError(400, "No code was sent to this account");
        if (c.expires < System.currentTimeMillis()) {
            codes.remove(id);
            throw new HttpError(400, "The code has expired, please ask for a new one");
        }
        if (!c.code.equals(otp)) throw new HttpError(400, "Invalid OTP");
        codes.remove(id);
        JsonObject patch = new JsonObject();
        patch.addProperty("password", str(body, "password"));
        b.store.patch(user, patch);
        body.remove("password");
        body.remove("otpValue");
        return Reply.created(body);
    }

    /** The version records as a bare array; POST filters by the body's platform, newest first. */
    private Reply versions(Req r) {
        Query q = r.query;
        if (r.method.equals("POST")) {
            String platform = str(r.json(), "platform");
            q = platform == null ? Query.of("$sort[id]", "-1") : Query.of("platform", platform, "$sort[id]", "-1");
        }
        return Reply.ok(b.store.outAll("versionupdates", Store.window(b.store.find("versionupdates", q), q)));
    }

    /** The patients of the accessToken's user, primary first, as a page (empty when none yet). */
    private Reply patientDetails(Req r) {
        String token = r.query.param("accessToken");
        JsonObject user = token == null ? r.user : b.userOf(token);
        if (user == null) throw new HttpError(401, "Invalid accessToken");
        return Reply.ok(b.store.page("patients",
                Query.of("usersId", str(user, "id"), "$sort[isParent]", "-1", "$sort[id]", "1")));
    }

    /**
     * A patient of usersId (default: the token's user). The user's first patient is the primary
     * (isParent true) unless the body says; a primary is its own parentId.
     */
    private Reply createPatient(Req r) {
        JsonObject body = r.json();
        if (str(body, "usersId") == null) body.addProperty("usersId", r.userId());
        boolean first = b.store.find("patients", Query.of("usersId", str(body, "usersId"))).isEmpty();
        if (!body.has("isParent") || body.get("isParent").isJsonNull()) body.addProperty("isParent", first);
        JsonObject p = b.store.create("patients", body);
        Integer parent = Store.toInt(str(p, "parentId"));
        if (p.get("isParent").getAsBoolean() && (parent == null || parent == 0)) {
            JsonObject self = new JsonObject();
            self.add("parentId", p.get("id"));
            b.store.patch(p, self);
        }
        return Reply.created(b.store.out("patients", p));
    }

    /** The live user whose email or phone (maybe after its country code, maybe 0-led) is the value. */
    private JsonObject findUser(String value) {
        if (value == null) return null;
        String digits = value.replaceAll("\\D", "");
        for (JsonObject u : b.store.find("users", Query.of())) {
            String email = str(u, "email");
            String phone = str(u, "cellphone") == null ? "" : str(u, "cellphone").replaceAll("\\D", "");
            String cc = str(u, "countryCode") == null ? "" : str(u, "countryCode").replaceAll("\\D", "");
            String prefix = digits.endsWith(phone) ? digits.substring(0, digits.length() - phone.length()) : null;
            if (value.contains("@") ? value.equalsIgnoreCase(email)
                    : !phone.isEmpty() && prefix != null && (prefix.isEmpty() || prefix.replaceFirst("^0", "").equals(cc)))
                return u;
        }
        return null;
    }

    /** The field as a trimmed string; null when missing, null or empty. */
    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        String s = o.get(key).isJsonPrimitive() ? o.get(key).getAsString().trim() : o.get(key).toString();
        return s.isEmpty() ? null : s;
    }
}
