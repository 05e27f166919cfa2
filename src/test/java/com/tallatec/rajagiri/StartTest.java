/*
 * Covers getting into and out of the app: login for each role, refused logins, sign-up with
 * profile completion, password reset by a one-time code, and logout. Each test gets a fresh
 * AppHost with no one logged in and drives the screens by view name. It then checks the current
 * activity, the Registration shared preferences, where a Token key marks a session, and the users
 * and patients in the backend store. The loops over roles clear that state or log out between
 * users, so each login starts from the login screen.
 */
package com.tallatec.rajagiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.google.android.material.textfield.TextInputLayout;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.MiniAdminActivity;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.activity.SuperAdminActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import standin.backend.Query;
import standin.runner.AppHost;

/** The start: log in, register, reset the password, log out, run from the launcher against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    private AppHost host;

    @Before
    public void start() throws Exception {
        // Unlike the patient tests, no login happens here, so every test starts on the login
        // screen.
        host = AppHost.start();
    }

    @After
    public void stop() {
        host.stop();
    }

    private void logIn(String user, String password) {
        host.type("login_email_phone", user);
        host.type("login_password", password);
        host.tap("login_button");
        host.waitForNetwork();
    }

    private Class<? extends Activity> screen() {
        return host.activity().getClass();
    }

    /**
     * Whether this file holds a Token key is how the tests tell a logged-in session from a refused
     * or ended one.
     */
    private SharedPreferences registration() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Registration", Context.MODE_PRIVATE);
    }

    /** Signs up with password Secret@123, the given confirmation and the terms accepted. */
    private void signUp(String email, String phone, String confirmation) {
        host.tap("login_sign_up");
        host.type("signup_email", email);
        host.type("signup_phone", phone);
        host.type("sigup_password", "Secret@123");
        host.type("sigup_confirm_password", confirmation);
        // The terms box must be ticked for the sign-up to reach the backend.
        host.tap("checkbox_terms_and_condition");
        host.tap("signup_Button");
        host.waitForNetwork();
    }

    @Test
    public void eachRoleReachesItsHome() {
        // The rows line up by index with the home activities in homes.
        String[][] users = {{"patient@example.com", "Patient@1234"}, {"admin@example.com", "Admin@1234"},
                {"clinic@example.com", "Clinic@1234"}, {"superadmin@example.com", "Super@1234"}};
        Class<?>[] homes = {MainActivity.class, AdminActivity.class, MiniAdminActivity.class, SuperAdminActivity.class};
        for (int i = 0; i < users.length; i++) {
            logIn(users[i][0], users[i][1]);
            assertEquals(homes[i], screen());
            // commit writes at once, and the relaunch then starts again without a session, so the
            // next user logs in from the login screen.
            registration().edit().clear().commit();
            host.relaunch();
        }
    }

    @Test
    public void wrongPasswordIsRefused() {
        logIn("patient@example.com", "wrong-password");
        assertEquals(LoginActivity.class, screen());
        // A refused login must leave no Token behind.
        assertFalse(registration().contains("Token"));
    }

    @Test
    public void newPatientRegistersAndCompletesProfile() throws Exception {
        signUp("new.patient@example.com", "9123456789", "Secret@123");
        assertEquals(SignupCompleteActivity.class, screen());
        // Spinners are set by position, not by the text shown.
        host.pick("initials", 1);
        host.type("first_name_signup", "Anu");
        host.type("last_name_signup", "Varghese");
        host.pick("gender_signup", 2);
        host.tap("dob_signup");
        host.date("1990-05-20");
        host.pick("bloodGroup_signup", 1);
        host.type("address_signup", "5 River Road, Kochi");
        host.pick("nationality_signup", 1);
        host.tap("upload_profile_image");
        host.tap("Choose from gallery");
        host.waitForNetwork();
        // Writes a blank 40x40 PNG into the cache directory, and host.file then hands it to the
        // gallery picker.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "anu.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host.file(picture.getPath());
        host.waitForNetwork();
        host.tap("submit_complete_button");
        host.waitForNetwork();
        assertEquals(MainActivity.class, screen());
        // Registration must leave a patient with the new email whose photo address lies under
        // /uploads/files/.
        assertTrue(host.backend.store.list("patients").stream()
                .anyMatch(p -> "new.patient@example.com".equals(p.get("primaryEmail").getAsString())
                        && p.get("profilephotourl").getAsString().contains("/uploads/files/")));
    }

    @Test
    public void takenEmailIsRefused() {
        // The address already belongs to the seeded patient, so the app stays on the register
        // screen with no session.
        signUp("patient@example.com", "9123456780", "Secret@123");
        assertEquals(RegisterActivity.class, screen());
        assertFalse(registration().contains("Token"));
    }

    @Test
    public void emptyConfirmationIsRefused() {
        signUp("new.patient@example.com", "9123456789", "");
        // With an empty confirmation, no user is created and the confirm field shows the mismatch
        // error from resources.
        assertTrue(host.backend.store.find("users", Query.of("email", "new.patient@example.com")).isEmpty());
        assertEquals(RegisterActivity.class, screen());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_password_not_matching_txt),
                String.valueOf(((TextInputLayout) host.find("sigup_confirm_password_val")).getError()));
    }

    @Test
    public void passwordIsResetByOneTimeCode() {
        host.tap("login_forgot_password");
        host.type("forgot_password_email_or_phone", "patient@example.com");
        host.tap("confirm_password_buttonOne");
        host.waitForNetwork();
        host.tap("OK");
        assertEquals(ForgotPasswordTwoActivity.class, screen());
        // typeCode enters the code the backend issued for this reset.
        host.typeCode("forgot_otp");
        host.type("forgot_new_password", "Changed@123");
        host.type("repeat_forgot_new_password", "Changed@123");
        host.tap("confirm_password_buttonOne");
        host.waitForNetwork();
        host.tap("OK");
        assertEquals(LoginActivity.class, screen());
        // The new password must then log in to the patient home.
        logIn("patient@example.com", "Changed@123");
        assertEquals(MainActivity.class, screen());
    }

    @Test
    public void wrongCodeIsRefused() {
        host.tap("login_forgot_password");
        host.type("forgot_password_email_or_phone", "patient@example.com");
        host.tap("confirm_password_buttonOne");
        host.waitForNetwork();
        host.tap("OK");
        String code = host.backend.lastCode();
        // Types a six-digit code that is sure to differ from the one just issued.
        host.type("forgot_otp", code.equals("000000") ? "111111" : "000000");
        host.type("forgot_new_password", "Changed@123");
        host.type("repeat_forgot_new_password", "Changed@123");
        host.tap("confirm_password_buttonOne");
        host.waitForNetwork();
        assertEquals(ForgotPasswordTwoActivity.class, screen());
        assertNotEquals(null, code);
    }

    @Test
    public void eachSideLogsOut() {
        // The third column is a screen to open first, the account tab for patients; the other
        // roles tap nav_logout directly.
        String[][] users = {{"patient@example.com", "Patient@1234", "navigation_account", "logout"},
                {"admin@example.com", "Admin@1234", null, "nav_logout"},
                {"clinic@example.com", "Clinic@1234", null, "nav_logout"},
                {"superadmin@example.com", "Super@1234", null, "nav_logout"}};
        for (String[] user : users) {
            logIn(user[0], user[1]);
            assertTrue(registration().contains("Token"));
            if (user[2] != null) {
                host.tap(user[2]);
            }
            host.tap(user[3]);
            // Logout asks for confirmation; afterwards the login screen is back and the Token is
            // gone.
            host.tap("OK");
            host.waitForNetwork();
            assertEquals(LoginActivity.class, screen());
            assertFalse(registration().contains("Token"));
        }
    }
}
