/*
 * Drives the patient side of the app inside Robolectric through an AppHost that starts already
 * logged in as a patient. Each test moves through the screens by tapping, typing and picking views
 * by their resource names, then checks both what is shown and the records the backend store holds
 * afterwards. The helpers read tiles, doctor rows, suggestions and the highlighted family card
 * from the children a RecyclerView has laid out. They therefore only see rows that fit on the
 * 360x640dp screen set by Config. Any step that starts background work is followed by
 * waitForNetwork, or by until where one wait may not be enough.
 */
package com.tallatec.rajagiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.function.BooleanSupplier;

import standin.backend.Query;
import standin.runner.AppHost;

/**
 * Patient jobs P4-P9 (patient 1, seed-patient.json): home tiles; finding a doctor by department,
 * name, symptom and filter; booking a slot; requesting an on-demand appointment; paying and
 * rescheduling an appointment; joining the video consultation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PatientJobsTest {

    /**
     * LocalDate.toString gives ISO yyyy-MM-dd, the form the store's date fields are compared with
     * below; it is computed once when the class loads.
     */
    private static final String TOMORROW = LocalDate.now().plusDays(1).toString();

    private AppHost host;

    @Before
    public void start() throws Exception {
        // Each test gets a fresh host and logs in before its body runs, so every test begins on
        // the patient home screen.
        host = AppHost.start();
        host.type("login_email_phone", "patient@example.com");
        host.type("login_password", "Patient@1234");
        host.tap("login_button");
        // Lets the login response arrive before any test looks for tile_recycler.
        host.waitForNetwork();
    }

    @After
    public void stop() {
        // Stopping the host here keeps one test's app and backend state from leaking into the
        // next.
        host.stop();
    }

    /** Tiles are picked by row: their text lies over the tile's picture, which takes the tap. */
    private void tile(String title) {
        RecyclerView tiles = (RecyclerView) host.find("tile_recycler");
        // i counts the laid-out children from the top and is handed to pick as the row, so a tile
        // scrolled off screen is reported as missing.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (title.equals(text(tiles.getChildAt(i), R.id.tile_text1))) {
                host.pick("tile_recycler", i);
                host.waitForNetwork();
                return;
            }
        }
        // A missing title fails the test instead of letting later steps run on the wrong screen.
        throw new AssertionError("no tile " + title);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private List<String> doctorsShown() {
        RecyclerView list = (RecyclerView) host.find("recyclerView_doctorsList");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without a doctor_name view are skipped, so only doctor cards are counted; names
            // keep their on-screen order.
            if (list.getChildAt(i).findViewById(R.id.doctor_name) != null) {
                names.add(text(list.getChildAt(i), R.id.doctor_name));
            }
        }
        return names;
    }

    /** Waits, as a person would, until the screen shows what the background work brings. */
    private void until(BooleanSupplier done) {
        // Runs at most 40 rounds of waitForNetwork and stops early once done holds; the final
        // assert checks again, so running out of rounds fails the test.
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            host.waitForNetwork();
        }
        assertTrue(done.getAsBoolean());
    }

    private static List<String> suggestions(AutoCompleteTextView box) {
        List<String> out = new ArrayList<>();
        // Reads every adapter item, not just the visible drop-down rows; the caller must make sure
        // getAdapter is not null first, as the symptom search does.
        for (int i = 0; i < box.getAdapter().getCount(); i++) out.add(String.valueOf(box.getAdapter().getItem(i)));
        return out;
    }

    private List<JsonObject> store(String collection, String... query) {
        // The varargs are alternating field and value pairs, for example doctorsId then 100;
        // store("tiles") passes no pairs.
        return host.backend.store.find(collection, Query.of(query));
    }

    /** The first name on the family card drawn as selected. */
    private String highlightedMember() {
        // Takes the top-left pixel of the selected-card drawable and compares it with the top-left
        // pixel of each card's background, which the cast requires to be a BitmapDrawable.
        int selected = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(),
                R.drawable.family_card_selected).getPixel(0, 0);
        RecyclerView family = (RecyclerView) host.find("family_list");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < family.getChildCount(); i++) {
            View card = family.getChildAt(i).findViewById(R.id.card_linear);
            if (((BitmapDrawable) card.getBackground()).getBitmap().getPixel(0, 0) == selected) {
                names.add(text(family.getChildAt(i), R.id.fname));
            }
        }
        // Exactly one card must match; with none or with two highlighted, the test fails here.
        assertEquals(1, names.size());
        return names.get(0);
    }

    @Test
    public void homeShowsTheTilesOfTheDashboard() {
        RecyclerView tiles = (RecyclerView) host.find("tile_recycler");
        // The home list must hold one tile for each record in the tiles collection.
        assertEquals(store("tiles").size(), tiles.getAdapter().getItemCount());
        assertEquals("Hospital visit", text(tiles.getChildAt(0), R.id.tile_text1));
        // home_tiles is looked up from the root view of the tile list and must be hidden on this
        // screen.
        assertFalse(host.find("tile_recycler").getRootView().findViewById(R.id.home_tiles).isShown());
        tile("Departments");
        assertTrue(host.find("department_list").isShown());
    }

    @Test
    public void findsDoctorsByDepartmentNameSymptomAndFilter() {
        tile("Departments");
        RecyclerView departments = (RecyclerView) host.find("department_list");
        // Stays -1 if no laid-out row reads Orthopaedics; if several do, the last one wins.
        int ortho = -1;
        for (int i = 0; i < departments.getChildCount(); i++) {
            if ("Orthopaedics".equals(text(departments.getChildAt(i), R.id.department_title))) ortho = i;
        }
        host.pick("department_list", ortho);
        host.waitForNetwork();
        assertEquals(List.of("Dr Kiran Bose"), doctorsShown());
        // Two backs leave the doctor list and then the department list, returning to the home
        // tiles.
        host.back();
        host.back();

        tile("Find a doctor");
        host.type("search_view_doctor", "Antony");
        host.waitForNetwork();
        assertEquals(List.of("Dr Paul Antony"), doctorsShown());
        // A name that matches no doctor must bring up the empty-list view.
        host.type("search_view_doctor", "Nobody Such");
        host.waitForNetwork();
        assertTrue(host.find("no_doctors_available").isShown());
        host.back();

        tile("Search by symptoms");
        AutoCompleteTextView symptom = (AutoCompleteTextView) host.find("search_view_doctor");
        host.type("search_view_doctor", "Back");
        // Suggestions come in asynchronously: wait until the adapter exists, holds the wanted
        // entry, and every entry contains back in any case, so suggestions left from earlier text
        // can't pass.
        until(() -> symptom.getAdapter() != null && suggestions(symptom).contains("Back pain")
                && suggestions(symptom).stream().allMatch(s -> s.toLowerCase().contains("back")));
        host.tap("Back pain");
        host.waitForNetwork();
        assertEquals(List.of("Dr Kiran Bose", "Dr Paul Antony"), doctorsShown());
        host.back();

        tile("Hospital visit");
        host.tap("filter_icon");
        host.waitForNetwork();
        // Opening the filter from the hospital visit tile pre-checks the hospital box and leaves
        // video unchecked.
        assertTrue(((CheckBox) host.find("hospital")).isChecked());
        assertFalse(((CheckBox) host.find("video")).isChecked());
        host.tap("department_layout");
        host.waitForNetwork();
        host.tap("Neurology");
        host.tap("male");
        host.tap("apply");
        host.waitForNetwork();
        // Applying the filter starts two first-page loads; one may land as a later page.
        assertEquals(List.of("Dr Devika Raman"), doctorsShown().stream().distinct().collect(Collectors.toList()));
    }

    @Test
    public void booksASlotThatStaysPayable() {
        tile("Hospital visit");
        // The booking is later checked against doctorsId 100 and a 09:00 slot tomorrow, so the
        // first row and the first slot picked must be those records.
        assertEquals("Dr Devika Raman", doctorsShown().get(0));
        host.tap("button_BookAppoinment");
        host.waitForNetwork();
        assertEquals(ScheduleActivity.class, host.activity().getClass());
        host.pick("appoinments_recyclerView2", 0);
        host.waitForNetwork();
        host.tap("ok_button");
        host.waitForNetwork();
        assertEquals(PaymentActivity.class, host.activity().getClass());
        // The checkbox is ticked before pay is tapped.
        host.tap("checkbox");
        host.tap("pay_button");
        host.waitForNetwork();
        host.tap("OK");
        assertEquals(MainActivity.class, host.activity().getClass());

        // Finds the slot by doctor, consultation type 1, tomorrow's date and 09:00; get(0) throws
        // if nothing matches.
        JsonObject slot = store("schedules", "doctorsId", "100", "consultationTypeId", "1", "date", TOMORROW, "time", "09:00:00").get(0);
        // Booking marks the slot as taken and creates exactly one appointment for it, with status
        // created and no payment done yet.
        assertFalse(slot.get("isVacant").getAsBoolean());
        List<JsonObject> booked = store("appointments", "schedulesId", slot.get("id").getAsString());
        assertEquals(1, booked.size());
        assertEquals("created", booked.get(0).get("status").getAsString());
        assertFalse(booked.get(0).get("isPaymentDone").getAsBoolean());
        JsonObject payment = store("payments", "appointmentsId", booked.get(0).get("id").getAsString()).get(0);
        // The payment record carries an https gateway address, which the app keeps while the
        // appointment stays unpaid.
        assertTrue(payment.get("gatewayUrl").getAsString().startsWith("https://"));
        assertTrue(payment.has("razorpaytableId"));
    }

    @Test
    public void requestsAnOnDemandAppointment() {
        tile("Video consultation");
        host.tap("button_BookAppoinment");
        host.waitForNetwork();
        host.tap("request_appoinment1");
        host.waitForNetwork();
        host.tap("ok_button");
        host.waitForNetwork();
        assertEquals(OnDemandRequestActivity.class, host.activity().getClass());
        // The fee shown on the request screen must read 650.
        assertEquals("650", ((TextView) host.find("money")).getText().toString());
        // another member picked, then a new one added: the request goes to the member highlighted
        host.pick("family_list", 1);
        // Uses the member form helper shared with HealthJobsTest to add a new family member.
        HealthJobsTest.fillMember(host, "Meena");
        host.tap("submit_complete_button");
        host.waitForNetwork();
        assertEquals(OnDemandRequestActivity.class, host.activity().getClass());
        // The highlighted name is read after the member is added, and the check on patientsId
        // below compares the request's patient with it.
        String member = highlightedMember();
        host.tap("ondemand_date");
        host.date(TOMORROW);
        host.tap("ondemand_time");
        host.time("10:30");
        // The duration is chosen by position 2 in its list.
        host.pick("ondemand_duration", 2);
        host.type("additional_note_reshedule", "Headaches for a week");
        host.tap("ondemand_submit_button");
        host.waitForNetwork();
        host.tap("OK");
        assertEquals(MainActivity.class, host.activity().getClass());

        JsonObject request = store("requestappointments", "doctorsId", "100", "notes", "Headaches for a week").get(0);
        assertEquals(TOMORROW, request.get("date").getAsString());
        // The 10:30 entered through the time picker is stored with seconds.
        assertEquals("10:30:00", request.get("time").getAsString());
        // On-demand requests are stored with consultation type 4, and isApproved is still JSON
        // null.
        assertEquals(4, request.get("consultationtypeId").getAsInt());
        assertTrue(request.get("isApproved").isJsonNull());
        assertEquals(member, host.backend.store.get("patients", request.get("patientsId").getAsInt()).get("firstName").getAsString());
        // A message to the patient's address naming the new request's id must be in the backend
        // outbox.
        assertTrue(host.backend.outbox().stream().anyMatch(m -> m.to().equals("patient@example.com")
                && m.text().contains("Appointment request " + request.get("id").getAsInt())));
    }

    @Test
    public void paysAndReschedulesAnAppointment() {
        // Takes the first created appointment of patient 1 with doctor 100 from the store and
        // remembers its slot, so the test can check later that the slot is freed.
        JsonObject unpaid = store("appointments", "patientsId", "1", "doctorsId", "100", "status", "created").get(0);
        String oldSlot = unpaid.get("schedulesId").getAsString();
        host.tap("navigation_appointment");
        host.waitForNetwork();
        host.tap("upcoming_button");
        host.waitForNetwork();
        host.tap("Pay");
        host.waitForNetwork();
        assertEquals(WebViewActivity.class, host.activity().getClass());
        // Pay opens the web view with the stored gateway address passed as the uri extra.
        assertEquals(store("payments", "appointmentsId", unpaid.get("id").getAsString()).get(0).get("gatewayUrl").getAsString(),
                host.activity().getIntent().getStringExtra("uri"));
        host.back();

        // After going back, upcoming is tapped again to reload the list before the reschedule
        // starts.
        host.tap("upcoming_button");
        host.waitForNetwork();
        host.tap("Devika Raman");
        // Tapping the doctor's name and confirming with Yes opens the slot list, where the first
        // slot becomes the new time.
        host.tap("Yes");
        host.waitForNetwork();
        host.pick("appoinments_recyclerView2", 0);
        host.waitForNetwork();
        assertEquals(ResheduleActivity.class, host.activity().getClass());
        host.type("txt_reason", "Travelling that day");
        host.tap("reschedule_button");
        host.waitForNetwork();
        host.tap("OK");
        assertEquals(MainActivity.class, host.activity().getClass());

        // Reloads the appointment by id; its schedulesId now points at the new slot, which is
        // looked up next.
        JsonObject moved = host.backend.store.get("appointments", unpaid.get("id").getAsInt());
        JsonObject newSlot = host.backend.store.get("schedules", moved.get("schedulesId").getAsInt());
        assertEquals(TOMORROW, moved.get("date").getAsString());
        assertEquals(TOMORROW, newSlot.get("date").getAsString());
        assertTrue(moved.get("isRescheduled").getAsBoolean());
        assertFalse(newSlot.get("isVacant").getAsBoolean());
        // The old slot must be vacant again once the appointment has moved.
        assertTrue(host.backend.store.get("schedules", oldSlot).get("isVacant").getAsBoolean());
    }

    @Test
    public void joinsTheVideoConsultation() {
        // Needs a confirmed type 3 appointment dated today for patient 1; get(0) throws if there
        // is none.
        JsonObject call = store("appointments", "patientsId", "1", "status", "Confirmed",
                "consultationtypeId", "3", "date", LocalDate.now().toString()).get(0);
        host.tap("navigation_appointment");
        host.waitForNetwork();
        // a speed test that can't reach its server still lets the patient join
        String speedTest = System.getProperty("rajagiri.speedtest_url");
        // Points the speed test at port 1 on the loopback address, so it cannot fetch its sample.
        System.setProperty("rajagiri.speedtest_url", "http://127.0.0.1:1/sample.jpeg");
        host.tap("join_button");
        // join_button stays disabled while the check runs; the wait ends once it is enabled again.
        until(() -> host.find("join_button").isEnabled());
        assertTrue(host.screen().contains("Please check your network connection"));
        host.tap("cancel_button");
        System.setProperty("rajagiri.speedtest_url", speedTest);
        // The first tap and a wait run the check again with the saved address; the second tap
        // leads into the consulting room.
        host.tap("join_button");
        host.waitForNetwork();
        host.tap("join_button");
        until(() -> host.activity() instanceof ConsultingRoom);
        assertEquals(call.get("appUrl").getAsString(), host.activity().getIntent().getStringExtra("url"));
        // Joining sets the appointment to inProgress and stores at least one bandwidth record for
        // it.
        assertEquals("inProgress", host.backend.store.get("appointments", call.get("id").getAsInt()).get("status").getAsString());
        assertNotNull(store("bandwidth", "appointmentId", call.get("id").getAsString()).stream().findFirst().orElse(null));
    }
}
