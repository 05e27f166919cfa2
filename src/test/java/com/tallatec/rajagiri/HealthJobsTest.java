package com.tallatec.rajagiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.tallatec.rajagiri.Fragment.BookingFragment;
import com.tallatec.rajagiri.Fragment.DoctorPollFragment;
import com.tallatec.rajagiri.Fragment.HealthRecordDetailsFragment;
import com.tallatec.rajagiri.Notifications.MyFirebaseMessagingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import standin.backend.Query;
import standin.runner.AppHost;

/**
 * Patient health jobs P10-P18 (patient 1, seed-health.json): family members, health records,
 * passport, prescriptions, notifications, polls, checkup packages, need help and the account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HealthJobsTest {

    private AppHost host;

    @Before
    public void start() throws Exception {
        host = AppHost.start();
        host.type("login_email_phone", "patient@example.com");
        host.type("login_password", "Patient@1234");
        host.tap("login_button");
        host.waitForNetwork();
    }

    @After
    public void stop() {
        host.stop();
    }

    private void open(String target) {
        host.tap(target);
        host.waitForNetwork();
    }

    private int rows(String list) {
        return ((RecyclerView) host.find(list)).getAdapter().getItemCount();
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private Fragment current() {
        return ((MainActivity) host.activity()).getSupportFragmentManager().findFragmentById(R.id.main_frame);
    }

    private JsonObject record(String collection, Object id) {
        return host.backend.store.get(collection, id);
    }

    /** An 8 x 8 grey PNG. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR4nGOowAEYhpYEACrVWgFd/AL1AAAAAElFTkSuQmCC");

    /** A file on the phone, as a picker would hand it over. */
    private static File file(String name, byte[] data) {
        try {
            File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
            Files.write(f.toPath(), data);
            return f;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void familyMembersAreShownEditedAndAdded() throws Exception {
        // the parent's record has no gender until the patient picks one
        record("patients", 1).remove("gender");
        open("navigation_account");
        open("family_fr");
        host.pick("gender_signup", 1);
        open("Update");
        assertEquals("Male", record("patients", 1).get("updatedGender").getAsString());
        host.tap("OK");
        assertEquals(3, rows("family_list"));
        host.pick("family_list", 1);
        assertEquals("Anjali", text("first_name_signup"));
        host.type("address_signup", "12 Hill Road, Kochi");
        open("Update");
        assertEquals("12 Hill Road, Kochi", record("patients", 300).get("address").getAsString());
        host.tap("OK");

        fillMember(host, "Meena");
        open("upload_profile_image");
        open("Choose from gallery");
        host.file(file("meena.png", PNG).getPath());
        host.waitForNetwork();
        assertEquals(AddFamilyActivity.class, host.activity().getClass());
        open("submit_complete_button");
        List<JsonObject> added = host.backend.store.find("patients", Query.of("parentId", "1", "firstName", "Meena"));
        assertEquals(1, added.size());
        assertEquals("Mother", added.get(0).get("relationShip").getAsString());
        assertEquals("1965-04-02", added.get(0).get("dob").getAsString());
        assertTrue(added.get(0).get("profilephotourl").getAsString().contains("/uploads/files/"));
        assertEquals(MainActivity.class, host.activity().getClass());
        assertEquals(4, rows("family_list"));
        // each further member shows in the list at once
        fillMember(host, "Ravi");
        open("submit_complete_button");
        assertEquals(5, rows("family_list"));
        fillMember(host, "Lakshmi");
        open("submit_complete_button");
        assertEquals(6, rows("family_list"));
    }

    /** Opens the add family form and fills it for a mother named firstName (PatientJobsTest too). */
    static void fillMember(AppHost host, String firstName) {
        host.tap("add_family");
        host.waitForNetwork();
        host.pick("initials", 3);
        host.type("first_name_signup", firstName);
        host.type("last_name_signup", "Patient");
        host.type("phone_signup", "9876543210");
        host.tap("dob_signup");
        host.date("1965-04-02");
        host.pick("gender_signup", 2);
        host.pick("bloodGroup_signup", 1);
        host.type("address_signup", "7 Lake View, Kochi");
        host.pick("nationality_signup", 1);
        host.pick("relation_signup", 2);
    }

    @Test
    public void healthRecordsAreListedViewedAndUploaded() throws Exception {
        open("navigation_account");
        open("health_records");
        assertEquals(3, rows("healthrecord_list"));

        host.pick("healthrecord_list", 2);
        assertTrue(current() instanceof HealthRecordDetailsFragment);
        assertEquals("Lipid profile", text("details_record_type"));
        assertTrue(host.screen().contains("\"190 mg/dL\""));
        host.back();
        host.waitForNetwork();

        host.pick("healthrecord_list", 0);
        assertEquals("X-ray", text("title"));
        host.tap("cancel_xray");

        host.pick("healthrecord_list", 1);
        open("txtView");
        assertEquals(PDFViewerActivity.class, host.activity().getClass());
        // the page is drawn: its bitmap holds more than white
        ImageView page = (ImageView) ((ViewGroup) ((ViewGroup) host.find("pdfView")).getChildAt(0)).getChildAt(0);
        Bitmap bitmap = ((BitmapDrawable) page.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        assertTrue(Arrays.stream(pixels).anyMatch(c -> c != Color.WHITE));
        host.back();

        open("add_health_record");
        assertEquals(HealthRecordSelectActivity.class, host.activity().getClass());
        host.pick("recyclerView_healthrec_type", 1);
        host.tap("submit_health_record");
        host.tap("pdf_format");
        host.file(file("lab-report.pdf", "%PDF-1.4\n%%EOF\n".getBytes()).getPath());
        host.waitForNetwork();
        List<JsonObject> added = host.backend.store.find("healthrecords", Query.of("healthrectypeId", "301", "patientsId", "1"));
        assertEquals(2, added.size());
        assertTrue(added.get(1).get("fileurl").getAsString().endsWith(".pdf"));
        assertEquals(MainActivity.class, host.activity().getClass());
        assertEquals(4, rows("healthrecord_list"));
    }

    @Test
    public void passportShowsEachDayWithItsRecords() {
        open("navigation_account");
        open("tallatec_passport");
        String screen = host.screen();
        assertTrue(screen.contains("health_doctor_name MaterialTextView \"Dr.Leela Varma\""));
        assertTrue(screen.contains("healthRecType MaterialTextView \"Blood test report\""));
        assertTrue(screen.contains("healthRecType MaterialTextView \"Lipid profile\""));
        assertFalse(screen.contains("X-ray"));

        host.tap("Lipid profile");
        assertTrue(host.screen().contains("\"190 mg/dL\""));
        host.back();
        host.tap("Blood test report");
        assertEquals("20-11-2026", text("txtCreatedOn"));
        host.back();
        open("Dr.Leela Varma");
        assertTrue(host.screen().contains("\"Metformin 500 mg\""));
    }

    @Test
    public void prescriptionsOfTheFamilyAreListedAndOpened() {
        open("navigation_prescription");
        assertEquals(2, rows("prescription_list"));
        assertEquals("301", text("appontment_id:0"));
        assertEquals("300", text("appontment_id:1"));
        host.pick("prescription_list", 1);
        host.waitForNetwork();
        assertEquals("Type 2 diabetes, early stage", text("diagnosis"));
        assertTrue(host.screen().contains("medicine MaterialTextView \"Metformin 500 mg\""));
        // Turning the phone: the details are made again from their saved state
        host.rotate();

        // A reload that finds none left shows the empty list
        open("navigation_prescription");
        host.backend.store.list("prescriptions").forEach(p -> p.addProperty("isDeleted", true));
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(host.find("pullToRefresh_prescription"), "mListener").onRefresh();
        host.waitForNetwork();
        assertEquals(0, rows("prescription_list"));
        assertTrue(host.find("prescription_empty").isShown());
    }

    @Test
    public void notificationIsListedAndOpened() {
        open("navigation_account");
        open("notification_fr");
        assertEquals(2, rows("notification_list"));
        Activity list = host.activity();
        host.pick("notification_list", 0);
        host.waitForNetwork();
        assertTrue(record("mynotifications", 300).get("isNotified").getAsBoolean());
        assertTrue(host.screen().contains("My appointments"));
        // CLEAR_TOP replaces the MainActivity that showed the list: one is left
        assertTrue(list.isDestroyed());
    }

    @Test
    public void pushNotificationOpensTheAppointments() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // A message still in the tray: the next one's tap opens the next one's target
        service.onMessageReceived(new RemoteMessage.Builder("patient").addData("details", "{\"title\":\"Cardiology\","
                + "\"notification\":\"New doctors\",\"type\":\"department\",\"payload\":{\"specializationsId\":1}}").build());
        service.onMessageReceived(new RemoteMessage.Builder("patient").addData("details",
                "{\"title\":\"Appointment confirmed\",\"notification\":\"Your consultation is confirmed.\","
                        + "\"type\":\"appointmentConfirmation\",\"mynotificationsId\":300,\"payload\":{\"appointmentsId\":504}}").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(1);
        assertNotNull(shown);
        assertEquals("Appointment confirmed", shown.extras.getString(Notification.EXTRA_TITLE));

        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        RuntimeEnvironment.getApplication().startActivity(tap.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.waitForNetwork();
        assertTrue(record("mynotifications", 300).get("isNotified").getAsBoolean());
        assertTrue(host.screen().contains("My appointments"));
    }

    @Test
    public void pollIsAnsweredAndSuggestsDoctors() {
        open("navigation_account");
        open("poll_fr");
        assertEquals(0, rows("poll_list"));
        open("add_poll");
        host.pick("department_list", 0);
        host.waitForNetwork();
        assertEquals(PollActivity.class, host.activity().getClass());
        answerYesToAll();
        assertEquals("100.0 %", text("score_txt"));
        JsonObject result = host.backend.store.find("pollresults", Query.of("parentId", "1", "pollId", "300")).get(0);
        assertEquals(100.0, result.get("score").getAsDouble(), 0.01);

        open("continue_btn");
        assertTrue(current() instanceof DoctorPollFragment);
        assertTrue(host.screen().contains("Leela"));

        host.back();
        open("navigation_account");
        open("poll_fr");
        assertEquals(1, rows("poll_list"));
        open("add_poll");
        host.pick("department_list", 1);
        host.waitForNetwork();
        assertTrue(host.screen().contains("head_txt MaterialTextView \"Breathing check\""));
        answerYesToAll();
        assertEquals("80.0 %", text("score_txt"));

        host.back();
        open("navigation_account");
        open("poll_fr");
        host.pick("poll_list", 1);
        assertEquals("100.0 %", text("score_txt"));
        host.back();
        host.pick("poll_list", 0);
        assertEquals("80.0 %", text("score_txt"));
        host.back();
        open("add_poll");
        host.pick("department_list", 0);
        host.waitForNetwork();
        assertEquals(MainActivity.class, host.activity().getClass());
        assertTrue(host.screen().contains("There is no new polls for this category"));
    }

    /** Continues to the questions, answers each page yes and submits. */
    private void answerYesToAll() {
        host.tap("continue_btn");
        for (int page = 0; page < 10; page++) {
            open("poll_answer_yes");
        }
        open("Submit");
    }

    /** Choose a package, a patient, a date and time, and apply a promo code, as a patient booking a checkup. */
    private void bookPackage(String code) {
        open("navigation_account");
        open("checkup_fr");
        String offers = host.screen();
        assertTrue(offers.contains("package_subhead MaterialTextView \"Diabetes care\"")
                && offers.contains("package_subhead MaterialTextView \"Basic health check\""));
        open("add_check_up");
        assertEquals("Diabetes care", text("package_head"));
        open("book_now");
        assertTrue(current() instanceof BookingFragment);
        host.pick("patient_name", 1);
        host.tap("enable_patient_address");
        host.tap("date");
        host.date("2030-01-15");
        host.tap("time");
        host.time("09:30");
        host.tap("have_promo");
        host.type("promo_edit", code);
        open("apply");
    }

    @Test
    public void checkupIsBookedAndStaysUnpaidUntilPaid() {
        bookPackage("CHECKUP10");
        host.tap("apply");
        assertEquals("1125", text("total_value"));
        open("pay_button");
        List<JsonObject> booked = host.backend.store.find("checkups", Query.of("parentId", "1", "packageId", "300"));
        assertEquals(1, booked.size());
        JsonObject checkup = booked.get(0);
        assertEquals("Booking", checkup.get("status").getAsString());
        assertEquals("2030-01-15", checkup.get("date").getAsString());
        assertFalse(checkup.has("isPaymentDone") && checkup.get("isPaymentDone").getAsBoolean());
        JsonObject payment = host.backend.store.find("checkuppayments", Query.of("checkupId", checkup.get("id").getAsString())).get(0);
        assertEquals(1125, payment.get("amount").getAsInt());
        assertTrue(payment.has("razorpaytableId"));
        assertTrue(host.screen().contains("Payment failed"));
        host.tap("OK");

        open("back_button");
        open("back_button");
        assertEquals(1, rows("recyclerView_checkup"));
        host.pick("recyclerView_checkup", 0);
        assertEquals("Booking", text("status_value"));
        assertEquals("1125", text("total_value"));
        assertTrue(host.find("make_pay").isShown());

        ((MainActivity) host.activity()).onPaymentSuccess("pay_test");
        open("ok");
        assertEquals("Confirmed", checkup.get("status").getAsString());
        assertTrue(checkup.get("isPaymentDone").getAsBoolean());
        host.pick("recyclerView_checkup", 0);
        assertEquals("Confirmed", text("status_value"));
    }

    @Test
    public void expiredPromoCodeIsRefused() {
        bookPackage("SUMMER50");
        host.tap("close");
        assertEquals("1250", text("total_value"));
        assertTrue(host.backend.store.find("coupons", Query.of("couponCode", "SUMMER50")).isEmpty());
    }

    @Test
    public void needHelpSendsTheChosenSymptoms() {
        // The Need help tile is on the home screen shown without a connection.
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        open("navigation_account");
        shadowOf(network).setActiveNetworkInfo(null);
        open("navigation_home");
        host.back();
        shadowOf(network).setActiveNetworkInfo(online);
        open("need_help_tile");
        open("flow");
        host.pick("symptoms_list", 0);
        host.pick("symptoms_list", 1);
        host.pick("symptoms_list", 2);
        open("symptoms_done");
        host.tap("Dizziness");
        host.tap("check1");
        String duration = text("check1");
        open("symptoms_submit_buttom");
        List<JsonObject> sent = host.backend.store.find("helpsymptoms", Query.of("patientsId", "1"));
        assertEquals(1, sent.size());
        assertEquals(duration, sent.get(0).get("duration").getAsString());
        assertEquals("Headache, Skin rash", sent.get(0).get("symptoms").getAsString());
        assertTrue(host.screen().contains("Success"));
        host.tap("OK");
        assertEquals(MainActivity.class, host.activity().getClass());
    }

    @Test
    public void accountIsEditedShowsAppInfoAndLogsOut() {
        open("navigation_account");
        assertEquals("Patient id : 1", text("patient_id"));
        open("edit_function_button");
        host.type("address_signup", "9 Palm Grove, Kochi");
        open("submit_complete_button");
        assertEquals("9 Palm Grove, Kochi", record("patients", 1).get("address").getAsString());
        assertEquals(MainActivity.class, host.activity().getClass());

        open("tallatec_info");
        assertTrue(text("version_code").endsWith(" D)"));
        open("info_about_tallatec");
        assertEquals(WebViewActivity.class, host.activity().getClass());
        host.back();
        host.back();

        String subscription = RuntimeEnvironment.getApplication().getSharedPreferences("Registration", Context.MODE_PRIVATE)
                .getString("device_subscription_id", null);
        host.tap("logout");
        open("OK");
        assertEquals(LoginActivity.class, host.activity().getClass());
        assertFalse(record("devicesubscriptions", subscription).get("isActive").getAsBoolean());
    }
}
