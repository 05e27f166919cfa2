/*
 * Robolectric tests that drive the clinic admin screens through an AppHost, logging in as clinic
 * staff before each test and stopping the host after it. Each test taps or types by view id or
 * visible text, calls waitForNetwork after steps that reach the backend, and then checks both what
 * the screens show and the records in host.backend.store. The private helpers turn a RecyclerView
 * into one pipe-joined string per row, pick rows or spinner entries by their visible texts, and
 * find records by id. The tests cover the dashboard, patients, checkups, packages, payments,
 * organisation, plan and profile flows.
 */
package com.tallatec.rajagiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.AddPackageActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.AppointmentsDetailsActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.HealthRecordsActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.MiniAdminActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.PaymentDetails;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.create_appointment.BookingCreatedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import standin.runner.AppHost;

/** Micro clinic jobs M1-M20 (clinic@example.com, organisation 3); M21 log out is in StartTest. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MicroJobsTest {

    /**
     * Rebuilt by start for each test and used by every helper, so no screen or backend state
     * carries over from one test to the next.
     */
    private AppHost host;

    @Before
    public void start() throws Exception {
        // The login steps run before every test, so each test begins on the screen that loads
        // after login, with organisation 3's data.
        host = AppHost.start();
        host.type("login_email_phone", "clinic@example.com");
        host.type("login_password", "Clinic@1234");
        host.tap("login_button");
        // Waits for the login response, so the first screen and its lists are filled before a test
        // reads them.
        host.waitForNetwork();
    }

    @After
    public void stop() {
        // Runs after each test, even a failing one, so the next start gets a fresh host.
        host.stop();
    }

    // ---- helpers ----

    /** The texts of each row of list `listId`, joined with "|". */
    private List<String> rows(String listId) {
        // Measuring with an exact width of 1080 px and a height of at most 100000 px lets the list
        // bind far more rows than the screen shows. Without that, rows further down would have no
        // view holder and would read as empty.
        RecyclerView list = (RecyclerView) host.find(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        // findViewHolderForAdapterPosition only finds children that have been laid out, so the
        // layout pass must come before the loop.
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A position with no bound holder still adds "" so that each index in the result
            // equals its adapter position, which pickRow needs for host.pick. For example, a row
            // whose TextViews read 700, bookings and Pending becomes "700|bookings|Pending".
            out.add(holder == null ? "" : String.join("|", texts(holder.itemView)));
        }
        return out;
    }

    /**
     * Walks the view tree depth-first in child order and collects the text of each TextView that
     * is itself VISIBLE. Only the TextView's own visibility is checked, and ViewGroup children are
     * always visited.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** Picks the row of list `listId` whose texts hold every part. */
    private void pickRow(String listId, String... parts) {
        List<String> rows = rows(listId);
        for (int i = 0; i < rows.size(); i++) {
            // Wrapping the row in pipes means each part must equal one whole text. "70" does not
            // match "|700|bookings|", but "700" does.
            String row = "|" + rows.get(i) + "|";
            boolean all = true;
            // Every part must match, and the first matching row wins. With no parts given, all
            // stays true and row 0 is picked.
            for (String part : parts) all &= row.contains("|" + part + "|");
            if (all) {
                // i is also the adapter position because rows keeps "" for unbound rows. The wait
                // lets the screen opened by the pick load its data.
                host.pick(listId, i);
                host.waitForNetwork();
                return;
            }
        }
        // Lists the rows that were read, so a failure shows what the list held.
        throw new AssertionError("no row with " + String.join(", ", parts) + " in " + rows);
    }

    /** The position of the spinner entry that shows `text`. */
    private int entry(String spinnerId, String text) {
        Spinner spinner = (Spinner) host.find(spinnerId);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // getView is called with no view to reuse, so each entry gets a fresh view whose texts
            // are compared. The first entry that shows the text wins. This lets tests pick spinner
            // entries by label instead of by a fixed index.
            if (texts(spinner.getAdapter().getView(i, null, spinner)).contains(text)) return i;
        }
        throw new AssertionError("no entry " + text + " in " + spinnerId);
    }

    private JsonObject record(String coll, int id) {
        // Reads the record straight from the backend store, so a test can check what a screen
        // action saved and not just what the screen shows.
        return host.backend.store.get(coll, id);
    }

    private int lastId(String coll) {
        // Returns the highest id in the collection, or 0 when it is empty. Tests call it before
        // creating something and then look for the first record with a larger id.
        return host.backend.store.list(coll).stream().mapToInt(r -> r.get("id").getAsInt()).max().orElse(0);
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private Class<? extends Activity> screen() {
        return host.activity().getClass();
    }

    private static String day(int offset) {
        // Offset in days from today: -1 is yesterday and 1 is tomorrow. Month and day are
        // zero-padded, so month 3 and day 7 come out as "03" and "07" in a yyyy-MM-dd string.
        LocalDate d = LocalDate.now().plusDays(offset);
        return String.format("%04d-%02d-%02d", d.getYear(), d.getMonthValue(), d.getDayOfMonth());
    }

    /** A picture on the phone, as the gallery or the camera (outside the app) hands it over. */
    private static String picture() throws Exception {
        // Writes a 40 by 30 PNG into the app's cache directory, replacing the same file on each
        // call. Its path is what host.file hands over as the chosen picture.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture.getPath();
    }

    /** Chooses the gallery in the picture dialog, and a picture in the gallery. */
    private void pickPicture() throws Exception {
        // Tapping by visible label picks the gallery option in the picture dialog. The waits let
        // the chooser open and let the upload finish.
        host.tap("Choose from gallery");
        host.waitForNetwork();
        host.file(picture());
        host.waitForNetwork();
    }

    // ---- M1-M4: appointments ----

    @Test
    public void dashboardListsTheClinicsAppointmentsAndFilters() {
        // Each dashboard row starts with the id and then the type, so one id such as 700 can
        // appear both as a booking and as an on-demand row.
        List<String> all = rows("recyclerView_admin");
        assertTrue(all.toString(), all.stream().anyMatch(r -> r.startsWith("700|bookings|")));
        assertTrue(all.toString(), all.stream().anyMatch(r -> r.startsWith("701|appointment|")));
        assertTrue(all.toString(), all.stream().anyMatch(r -> r.startsWith("700|ondemand|")));

        host.tap("admin_filter");
        // Entry 2 of the type spinner limits the list to bookings, as the allMatch check below
        // confirms.
        host.pick("spinnerAppointmentTypes", 2);
        host.tap("filter_apply_button");
        host.waitForNetwork();
        List<String> bookings = rows("recyclerView_admin");
        assertFalse(bookings.isEmpty());
        assertTrue(bookings.toString(), bookings.stream().allMatch(r -> r.contains("|bookings|")));

        host.tap("admin_filter");
        // Entry 0 clears the type filter, so only the dates limit the list. The range runs from
        // ten days ago to yesterday, and exactly one row, 702, must fall inside it.
        host.pick("spinnerAppointmentTypes", 0);
        host.tap("from_date");
        host.date(day(-10));
        host.tap("to_date");
        host.date(day(-1));
        host.tap("filter_apply_button");
        host.waitForNetwork();
        List<String> past = rows("recyclerView_admin");
        assertEquals(1, past.size());
        assertTrue(past.toString(), past.get(0).startsWith("702|appointment|"));
    }

    @Test
    public void bookingMailOnlineAndCashPayment() {
        pickRow("recyclerView_admin", "700", "bookings");
        assertEquals(AppointmentsDetailsActivity.class, screen());
        // Resending needs a Yes in the confirmation dialog. The outbox check then shows the mail
        // was really queued to the patient's address.
        host.tap("resend_appointment_mail");
        host.tap("Yes");
        host.waitForNetwork();
        assertTrue(host.backend.outbox().stream().anyMatch(m -> m.to().equals("anil.kumar@example.com")));
        host.tap("OK");

        // The payment mail is really mailed before the clinic is told it was sent.
        pickRow("recyclerView_admin", "700", "bookings");
        host.tap("resend_payment_mail");
        host.tap("Yes");
        host.waitForNetwork();
        // The payment mail must start with "Payment of INR " and name appointment 700. Only after
        // this check is the sent message expected on screen.
        assertTrue(host.backend.outbox().toString(), host.backend.outbox().stream().anyMatch(m -> m.to().equals("anil.kumar@example.com")
                && m.text().startsWith("Payment of INR ") && m.text().contains(" for Appointment 700")));
        assertTrue(host.screen().contains("The payment mail has been sent"));
        host.tap("OK");

        pickRow("recyclerView_admin", "700", "bookings");
        // The online option opens WebViewActivity. Its "uri" extra must equal the gatewayUrl
        // stored on payment 700.
        host.tap("online");
        host.waitForNetwork();
        assertEquals(WebViewActivity.class, screen());
        assertEquals(record("payments", 700).get("gatewayUrl").getAsString(), host.activity().getIntent().getStringExtra("uri"));
        host.back();

        // Accepting cash leads back to MiniAdminActivity. It must set the payment type to cash and
        // the appointment to Confirmed, and the dashboard row for 700 changes from bookings to
        // appointment.
        host.tap("cash");
        host.tap("btnAcceptCash");
        host.waitForNetwork();
        assertEquals(MiniAdminActivity.class, screen());
        assertEquals("cash", record("payments", 700).get("paymentType").getAsString());
        assertEquals("Confirmed", record("appointments", 700).get("status").getAsString());
        assertTrue(rows("recyclerView_admin").stream().anyMatch(r -> r.startsWith("700|appointment|")));
    }

    @Test
    public void todaysVideoAppointmentOpensTheConsultingRoom() {
        pickRow("recyclerView_admin", "701", "appointment");
        // On today's video appointment, the button with id resend_payment_mail is labelled
        // "Consult online" and opens ConsultingRoom in place of resending a mail.
        assertEquals("Consult online", text("resend_payment_mail"));
        host.tap("resend_payment_mail");
        host.waitForNetwork();
        host.waitForNetwork();
        assertEquals(ConsultingRoom.class, screen());
        // Entering the room moves appointment 701 to inProgress.
        assertEquals("inProgress", record("appointments", 701).get("status").getAsString());
        // the meeting ends: the clinic is told so and returns to the appointments
        host.back();
        assertTrue(host.screen().contains("\"Do you want to leave the consultation?\""));
        host.tap("Yes");
        assertEquals(MiniAdminActivity.class, screen());
        assertTrue(host.screen().contains("\"The consultation has ended.\""));
        host.tap("OK");
        host.waitForNetwork();
        assertTrue(host.find("recyclerView_admin").isShown());
    }

    @Test
    public void clinicBooksAScheduledSlot() {
        // Taken before the booking, so the new appointment is found as the first id above it.
        int last = lastId("appointments");
        host.tap("btnCreateAppointment");
        host.waitForNetwork();
        host.pick("spinnerConsultation", entry("spinnerConsultation", "Video Consultation"));
        host.tap("txtHospitalName");
        // Hospital and patient are chosen through the same search field and result list, and the
        // first result of each search is taken.
        host.type("edtSearch", "River");
        host.waitForNetwork();
        host.pick("recyclerList", 0);
        host.tap("txtPatientName");
        host.type("edtSearch", "Anil");
        host.waitForNetwork();
        assertFalse(rows("recyclerList").isEmpty());
        // A query with no match clears the rows and says so.
        host.type("edtSearch", "Anilx");
        host.waitForNetwork();
        String shown = host.screen();
        assertTrue(shown, rows("recyclerList").isEmpty() && !shown.contains("\"Anil Kumar\""));
        assertTrue(shown, shown.contains("\"No Patient Found\""));
        host.type("edtSearch", "Anil");
        host.waitForNetwork();
        host.pick("recyclerList", 0);
        host.tap("btnNext");
        host.waitForNetwork();
        pickRow("recyclerDoctorsList", "Lakshmi Pillai");
        // Picks the 03:00 PM slot in the afternoon list. The saved booking's date is checked
        // against day(1), tomorrow.
        pickRow("appoinments_recyclerView_afternoon2", "03:00 PM");
        assertEquals("Anil Kumar", text("txtPatientName"));
        host.tap("btnSave");
        host.waitForNetwork();
        assertEquals(BookingCreatedActivity.class, screen());
        assertEquals("Booking created", text("txtStatus"));

        JsonObject booking = host.backend.store.list("appointments").stream()
                .filter(a -> a.get("id").getAsInt() > last).findFirst().orElse(null);
        assertNotNull(booking);
        assertEquals("created", booking.get("status").getAsString());
        assertEquals(day(1), booking.get("date").getAsString());
        // Booking the slot must mark its schedule as no longer vacant.
        assertFalse(record("schedules", booking.get("schedulesId").getAsInt()).get("isVacant").getAsBoolean());
        JsonObject payment = record("payments", booking.get("paymentsId").getAsInt());
        // The new booking's payment is 450, and its gateway URL points at the backend's own URL.
        assertEquals(450, payment.get("amount").getAsInt());
        assertTrue(payment.get("gatewayUrl").getAsString().startsWith(host.backend.url()));

        host.tap("btnDone");
        host.waitForNetwork();
        String id = booking.get("id").getAsString();
        // The booking carries the same parentId as its patient record.
        assertEquals(booking.get("parentId"), record("patients", booking.get("patientsId").getAsInt()).get("parentId"));
        // After cash is accepted, the same id shows up again as an appointment row, which then
        // opens its details screen.
        pickRow("recyclerView_admin", id, "bookings");
        host.tap("cash");
        host.tap("btnAcceptCash");
        host.waitForNetwork();
        pickRow("recyclerView_admin", id, "appointment");
        assertEquals(AppointmentsDetailsActivity.class, screen());
        assertEquals("Anil Kumar", text("patient_name"));
    }

    @Test
    public void clinicRequestsAnOnDemandAppointment() {
        // On-demand requests are saved in requestappointments and not in appointments, so the new
        // record is looked for there.
        int last = lastId("requestappointments");
        host.tap("btnCreateAppointment");
        host.waitForNetwork();
        host.pick("spinnerConsultation", entry("spinnerConsultation", "On-demand Hospital Visit"));
        host.tap("txtHospitalName");
        host.type("edtSearch", "River");
        host.waitForNetwork();
        host.pick("recyclerList", 0);
        host.tap("txtPatientName");
        host.type("edtSearch", "Joseph");
        host.waitForNetwork();
        host.pick("recyclerList", 0);
        host.tap("btnNext");
        host.waitForNetwork();
        pickRow("recyclerDoctorsList", "Thomas Kurian");
        host.tap("txtDate");
        host.date(day(3));
        host.tap("txtTime");
        host.time("10:30");
        // Entry 1 of the duration spinner is the one whose fee shows as 500 on the next screen.
        host.pick("spinnerDuration", 1);
        host.type("edtNotes", "Itching at night");
        host.tap("btnNext");
        host.waitForNetwork();
        assertEquals("500", text("txtDurationFee"));
        host.tap("btnSave");
        host.waitForNetwork();
        host.tap("OK");
        host.waitForNetwork();
        assertEquals(MiniAdminActivity.class, screen());
        // The entered time 10:30 is stored with seconds, as "10:30:00". The request must name
        // organisation 3 and doctor 701 and have the date three days ahead.
        assertTrue(host.backend.store.list("requestappointments").stream().anyMatch(r -> r.get("id").getAsInt() > last
                && r.get("createdByOrgId").getAsInt() == 3 && r.get("doctorsId").getAsInt() == 701 && day(3).equals(r.get("date").getAsString())
                && "10:30:00".equals(r.get("time").getAsString())));
    }

    // ---- M5-M11: patients ----

    @Test
    public void patientListSearchAndDetails() {
        host.tap("nav_patients");
        host.waitForNetwork();
        // There is no wait between typing and reading the rows, so the search is expected to
        // filter the loaded list on the device. The lower-case "fat" must still find exactly one
        // patient.
        assertTrue(rows("recyclerPatientList").size() >= 4);
        host.type("editTextSearch", "fat");
        List<String> found = rows("recyclerPatientList");
        assertEquals(1, found.size());
        assertTrue(found.get(0).startsWith("Fatima Beevi|"));
        host.type("editTextSearch", "anil");
        host.pick("recyclerPatientList", 0);
        host.waitForNetwork();
        // The name is shown with its title prefix, and the UHID comes from the record.
        assertEquals("Mr Anil Kumar", text("txtPatientName"));
        assertEquals("MC3-0700", text("txtUHID"));
    }

    @Test
    public void clinicAddsAPatient() {
        host.tap("nav_patients");
        host.waitForNetwork();
        host.tap("imgAddPatient");
        // An email that already belongs to a patient only brings up a dialog, and after OK the
        // button still reads Search.
        host.type("edtEmail", "anil.kumar@example.com");
        host.tap("btnSearch");
        host.waitForNetwork();
        host.tap("OK");
        assertEquals("Search", text("btnSearch"));

        // A new email moves on to a phone search, and then the registration form opens.
        host.type("edtEmail", "meera.das@example.com");
        host.tap("btnSearch");
        host.waitForNetwork();
        host.type("edtPhoneNumber", "9847000799");
        host.tap("btnSearch");
        host.waitForNetwork();
        // Entry 3 of the initial spinner is the title that shows as "Ms" later on.
        host.pick("spinnerInitial", 3);
        host.type("edtFirstName", "Meera");
        host.type("edtLastName", "Das");
        host.tap("radiobtnFemale");
        host.tap("laySelectdate");
        host.date("1995-03-14");
        host.pick("spinnerBloodGroup", 2);
        host.pick("nationality_signup", entry("nationality_signup", "India"));
        host.type("edtAddress", "22 Lake Road, Aluva");
        host.tap("btnRegister");
        host.waitForNetwork();
        host.tap("OK");
        host.waitForNetwork();

        JsonObject patient = host.backend.store.list("patients").stream()
                .filter(p -> "meera.das@example.com".equals(p.get("primaryEmail").getAsString())).findFirst().orElse(null);
        assertNotNull(patient);
        assertEquals("India", patient.get("nationality").getAsString());
        // Registering must also link the new patient to organisation 3 through an orgpatients
        // record.
        assertFalse(host.backend.store.find("orgpatients", standin.backend.Query.of("organisationsId", "3",
                "patientsId", patient.get("id").getAsString())).isEmpty());
        assertTrue(rows("recyclerPatientList").stream().anyMatch(r -> r.startsWith("Meera Das|")));
        pickRow("recyclerPatientList", "Meera Das");
        assertEquals("Ms Meera Das", text("txtPatientName"));
    }

    /**
     * Opens the patients tab and then the details of the row that shows the given name.
     */
    private void openPatient(String name) {
        host.tap("nav_patients");
        host.waitForNetwork();
        pickRow("recyclerPatientList", name);
    }

    /** On the add health record screen: a Blood sugar record of its two values, fasting and after food. */
    private void addBloodSugar(String fasting, String afterFood) {
        // The two values go into the first and second edtValue fields, and the second ends up
        // stored under "Post prandial".
        host.pick("spinnerRecordTypes", entry("spinnerRecordTypes", "Blood sugar"));
        host.tap("btnNext");
        host.waitForNetwork();
        host.type("edtValue", fasting);
        host.type("edtValue:1", afterFood);
        host.tap("btnSave");
        host.waitForNetwork();
    }

    @Test
    public void healthRecordsAreListedAndAdded() throws Exception {
        openPatient("Anil Kumar");
        host.tap("layHealthRecords");
        host.waitForNetwork();
        // Before any record is added, the first row is an existing Blood sugar record. After the
        // add, the list holds two rows.
        assertTrue(rows("recyclerHealthRecord").get(0).contains("|Blood sugar|"));
        host.tap("add_health_record");
        host.waitForNetwork();
        addBloodSugar("101", "140");
        assertEquals(HealthRecordsActivity.class, screen());
        assertEquals(2, rows("recyclerHealthRecord").size());
        // The saved record holds the values with units added: a typed "101" is stored as "101
        // mg/dL".
        assertTrue(host.backend.store.list("healthrecords").stream().anyMatch(r -> r.get("patientsId").getAsInt() == 700
                && r.get("healthRecord").isJsonObject() && "101 mg/dL".equals(r.getAsJsonObject("healthRecord").get("Fasting").getAsString())
                && "140 mg/dL".equals(r.getAsJsonObject("healthRecord").get("Post prandial").getAsString())));

        // A record of a file type is a picture from the camera.
        host.tap("add_health_record");
        host.waitForNetwork();
        // Here the spinner is opened and its entry tapped by label, instead of being picked by
        // position.
        host.tap("spinnerRecordTypes");
        host.tap("Ultrasound report");
        host.tap("btnNext");
        // For a file type, the camera gives a picture file, and saving it returns to the health
        // records list with the new record first.
        host.tap("camera_button");
        host.file(picture());
        host.waitForNetwork();
        assertEquals(HealthRecordsActivity.class, screen());
        assertTrue(rows("recyclerHealthRecord").get(0).contains("|Ultrasound report|"));
    }

    @Test
    public void prescriptionsAppointmentsAndPassport() {
        // The passport of the patient with the completed checkup shows that checkup as a test
        // named after its package.
        openPatient("Fatima Beevi");
        host.tap("layPassport");
        host.waitForNetwork();
        // Her completed checkup is a lab test named by its package
        assertEquals("Heart check", text("test_name"));
        host.back();
        host.back();
        pickRow("recyclerPatientList", "Anil Kumar");
        host.tap("layPrescriptions");
        host.waitForNetwork();
        // The first prescription row holds the prescribing doctor's name, and opening it shows the
        // diagnosis.
        assertTrue(rows("prescription_list").get(0).contains("|Thomas Kurian|"));
        host.tap("open_prescription");
        host.waitForNetwork();
        assertEquals("Upper respiratory tract infection", text("diagnosis"));
        host.back();
        host.back();

        host.tap("layAppointments");
        host.waitForNetwork();
        // The upcoming list starts with appointment 703, and after past_button the list starts
        // with 702.
        assertTrue(rows("recyclerAppointments").get(0).contains("|703|"));
        host.tap("past_button");
        host.waitForNetwork();
        assertTrue(rows("recyclerAppointments").get(0).contains("|702|"));
        host.back();

        host.tap("layPassport");
        host.waitForNetwork();
        // The passport counts one health record and one prescription. Tapping the doctor's entry
        // opens the same prescription.
        assertEquals("1", text("total_health_rec"));
        assertEquals("1", text("total_prescription"));
        host.tap("Dr.Thomas Kurian");
        host.waitForNetwork();
        assertEquals("Upper respiratory tract infection", text("diagnosis"));
    }

    // ---- M12-M15: checkups, packages, payments ----

    @Test
    public void checkupDetailStatusAndPayments() {
        host.tap("nav_checkups");
        host.waitForNetwork();
        // Opens checkup 700 by its id. The screen shows the package name and a payment type of
        // cash.
        pickRow("recyclerView_admin", "700");
        assertEquals("Basic health check", text("txtPackageName"));
        assertEquals("cash", text("txtPaymentType"));
        // The status is picked by label, and saving must update both the stored checkup and the
        // list row, which ends with the new status.
        host.pick("spinnerStatusTypes", entry("spinnerStatusTypes", "Collected"));
        host.tap("btnChangeStatus");
        host.waitForNetwork();
        assertEquals("Collected", record("checkups", 700).get("status").getAsString());
        assertTrue(rows("recyclerView_admin").stream().anyMatch(r -> r.contains("|700|") && r.endsWith("|Collected")));

        host.tap("btnPayments");
        host.waitForNetwork();
        // The payments list for the checkup has a row with the patient's name and the id 700.
        assertTrue(rows("recyclerOrganisation").stream().anyMatch(r -> r.contains("|Anil Kumar|") && r.contains("|700|")));
    }

    @Test
    public void completedCheckupsRecordIsAddedAndListed() {
        host.tap("nav_checkups");
        host.waitForNetwork();
        // The new record is added from checkup 701, and the list then holds just that one record.
        // It is tagged with the checkup patient's title and name.
        pickRow("recyclerView_admin", "701");
        host.tap("btnAddHealthRecords");
        host.waitForNetwork();
        addBloodSugar("98", "120");
        host.tap("btnViewHealthRecords");
        host.waitForNetwork();
        List<String> records = rows("recyclerHealthRecord");
        assertEquals(1, records.size());
        assertTrue(records.get(0), records.get(0).contains("|Blood sugar|") && records.get(0).contains("|Ms Fatima Beevi|"));
    }

    @Test
    public void packagesAreAddedEditedAndDeleted() {
        host.tap("nav_checkups");
        host.waitForNetwork();
        host.tap("btnViewPackages");
        host.waitForNetwork();
        host.tap("add_package");
        host.waitForNetwork();
        host.type("txtPackageName", "Kidney check");
        host.type("txtPackageDescription", "Creatinine and urea");
        // Two tests are picked one after the other, and both are added. The stored package list
        // may hold them in either order.
        host.pick("spinnerTests", entry("spinnerTests", "Vitamin D"));
        host.pick("spinnerTests", entry("spinnerTests", "ECG"));
        host.type("txtOriginalAmount", "800");
        host.type("txtDiscountedPrice", "650");
        host.tap("checkBoxActive");
        host.tap("btnSave");
        host.waitForNetwork();
        JsonObject added = host.backend.store.list("packages").stream()
                .filter(p -> "Kidney check".equals(p.get("name").getAsString())).findFirst().orElse(null);
        assertNotNull(added);
        assertTrue(added.get("package").toString(), List.of("[702,704]", "[704,702]").contains(added.get("package").toString()));
        // The discount is (800 - 650) / 800 = 150 / 800 = 18.75 %, which the row shows as "18.75
        // %".
        assertTrue(rows("recyclerViewPackages").stream().anyMatch(r -> r.startsWith("Kidney check|") && r.contains("|18.75 %|")));

        // The plan allows two promoted packages and the clinic has two: promoting a third is refused.
        pickRow("recyclerViewPackages", "Heart check");
        host.tap("Yes");
        host.waitForNetwork();
        assertEquals(AddPackageActivity.class, screen());
        host.tap("checkBoxPromoted");
        host.tap("btnSave");
        host.waitForNetwork();
        // The plan limit message blocks the save, so isPromoted stays false. The box is unticked
        // again before the next save.
        assertTrue(host.screen().contains("Your plan limit is reached"));
        host.tap("OK");
        assertFalse(record("packages", 701).get("isPromoted").getAsBoolean());
        host.tap("checkBoxPromoted");
        host.type("txtPackageName", "Heart check plus");
        host.type("txtDiscountedPrice", "450");
        host.tap("btnSave");
        host.waitForNetwork();
        assertEquals("Heart check plus", record("packages", 701).get("name").getAsString());
        // "25.0 %" for an after-discount price of 450 follows the same rule as above, which means
        // an original amount of 600.
        assertTrue(rows("recyclerViewPackages").stream().anyMatch(r -> r.startsWith("Heart check plus|") && r.contains("|25.0 %|")));

        // A package without a discount (discount price = original price) stays undiscounted when only its name changes.
        pickRow("recyclerViewPackages", "Full body check");
        host.tap("Yes");
        host.waitForNetwork();
        host.type("txtPackageName", "Full body check plus");
        host.tap("btnSave");
        host.waitForNetwork();
        assertEquals("Full body check plus", record("packages", 301).get("name").getAsString());
        // Changing only the name must leave isDiscounted false when the discount price equals the
        // original price.
        assertFalse(record("packages", 301).get("isDiscounted").getAsBoolean());

        List<String> names = rows("recyclerViewPackages");
        // The first text of each row is the package name, and its index picks the delete icon of
        // that row. If the name were missing, the id would become "imgDelete:-1".
        int row = names.stream().map(r -> r.split("\\|")[0]).collect(Collectors.toList()).indexOf("Kidney check");
        host.tap("imgDelete:" + row);
        host.tap("Yes");
        host.waitForNetwork();
        assertTrue(added.get("isDeleted").getAsBoolean());
        assertFalse(rows("recyclerViewPackages").stream().anyMatch(r -> r.startsWith("Kidney check|")));
    }

    @Test
    public void paymentsHistoryAndDetail() {
        host.tap("nav_payments");
        host.waitForNetwork();
        List<String> payments = rows("recyclerView_admin");
        // Payment rows start with the id and then the payment type. Row 700 opens PaymentDetails
        // with its amount and a Pending status.
        assertTrue(payments.toString(), payments.stream().anyMatch(r -> r.startsWith("702|cash|")));
        pickRow("recyclerView_admin", "700");
        assertEquals(PaymentDetails.class, screen());
        // The amount is shown with the rupee sign and one decimal place.
        assertEquals("₹ 450.0", text("txtConsulationAmount"));
        assertEquals("Pending", text("txtPaymentStatus"));
    }

    // ---- M16-M20: organisation, plan, profile ----

    @Test
    public void organisationIsEditedWithAPicture() throws Exception {
        host.tap("nav_organisation");
        host.waitForNetwork();
        // The edit saves the new name and the uploaded picture, whose URL must sit under the
        // backend's uploads/files/ path. After OK, the screen shows the new name.
        assertEquals("ExampleCare Micro Clinic", text("txtHospitalName"));
        host.tap("btnEdit");
        host.tap("layUploadImage");
        host.waitForNetwork();
        pickPicture();
        host.type("edtHospitalName", "ExampleCare Clinic Aluva");
        host.type("edtWebsite", "http://clinic.example.com");
        host.tap("btnSave");
        host.waitForNetwork();
        JsonObject org = record("organisations", 3);
        assertEquals("ExampleCare Clinic Aluva", org.get("name").getAsString());
        assertTrue(org.get("profilephotourl").getAsString().startsWith(host.backend.url() + "uploads/files/"));
        host.tap("OK");
        host.waitForNetwork();
        assertEquals("ExampleCare Clinic Aluva", text("txtHospitalName"));
    }

    @Test
    public void bankInfoIsUpdated() {
        host.tap("nav_organisation");
        host.waitForNetwork();
        host.tap("btnBankInfo");
        host.waitForNetwork();
        // The saved IFSC is filled in first. The account number is typed twice, into the field and
        // into the re-entry field.
        assertEquals("HDFC0000700", text("edtBranchIFSC"));
        host.type("edtBankAccountNumber", "11112222333");
        host.type("edtReBankAccountNumber", "11112222333");
        host.tap("btnSave");
        host.waitForNetwork();
        // The new account number is stored on the organisation's bank info record 700.
        assertEquals("11112222333", record("orgbankinfo", 700).get("bankAccountNumber").getAsString());
    }

    @Test
    public void planUpgradeRequestAndSubscriptionPayments() {
        host.tap("nav_organisation");
        host.waitForNetwork();
        host.tap("btnMyPlan");
        host.waitForNetwork();
        // The current plan is Basic, and the first payment history row shows 999.
        assertEquals("Your plan is Basic", text("txtPlanName"));
        host.tap("btnPaymentHistory");
        host.waitForNetwork();
        assertTrue(rows("recyclerPaymentHistory").get(0).contains("|999|"));
        host.back();
        host.tap("btnUpgradePlan");
        host.waitForNetwork();
        // The Standard plan entry is picked by its label with price. The request must link
        // organisation 3 to subscription type 701.
        host.pick("spinnerUpgradePlans", entry("spinnerUpgradePlans", "Standard (₹ 1999)"));
        host.tap("btnPlaceRequest");
        host.waitForNetwork();
        assertTrue(host.backend.store.list("subscriptionrequest").stream()
                .anyMatch(r -> r.get("organisationsId").getAsInt() == 3 && r.get("subscriptionTypeId").getAsInt() == 701));
    }

    @Test
    public void profileIsSavedAndPasswordChanged() throws Exception {
        host.tap("nav_settings");
        host.waitForNetwork();
        assertEquals("Manu", text("edtFirstName"));
        host.type("edtFirstName", "Manoj");
        host.tap("layUploadImage");
        host.waitForNetwork();
        pickPicture();
        host.tap("laySave");
        host.waitForNetwork();
        // Saving the profile updates staff record 2 with the new first name and a photo URL under
        // uploads/files/.
        assertEquals("Manoj", record("staffs", 2).get("firstName").getAsString());
        assertTrue(record("staffs", 2).get("profilephotourl").getAsString().startsWith(host.backend.url() + "uploads/files/"));
        host.tap("OK");

        host.tap("layChangePassword");
        // The same layChangePassword id both opens the password form and submits it. A wrong
        // current password only brings up an error dialog.
        host.type("edtCurrentPassword", "Wrong@1234");
        host.type("edtNewPassword", "Newpass@1");
        host.type("edtConfirmPassword", "Newpass@1");
        host.tap("layChangePassword");
        host.waitForNetwork();
        assertTrue(host.screen().contains("The current password is incorrect"));
        host.tap("OK");
        host.type("edtCurrentPassword", "Clinic@1234");
        host.tap("layChangePassword");
        host.waitForNetwork();
        // The stored password is checked through Auth.check and not by equality, so the test
        // passes whatever form it is stored in.
        assertTrue(standin.backend.Auth.check("Newpass@1", record("users", 3).get("password").getAsString()));
    }
}
