package com.tallatec.rajagiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminActivity;
import com.tallatec.rajagiri.ADMIN_MODULE.Ui.ActivityAppointmentDetails;
import com.tallatec.rajagiri.ADMIN_MODULE.Ui.ActivityPatientList;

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

import standin.backend.Backend;
import standin.backend.Query;
import standin.runner.AppHost;


/**
 * Hospital admin jobs A1-A12 (organisation 2, seed-admin.json): dashboard, on-demand requests
 * (list, approve, reject, reschedule), bookings and their mails, appointments and their
 * reschedule, patient search, settings pages and log out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdminJobsTest {

    private static final String TODAY = LocalDate.now().toString();

    private AppHost host;

    @Before
    public void start() throws Exception {
        host = AppHost.start();
        host.type("login_email_phone", "admin@example.com");
        host.type("login_password", "Admin@1234");
        host.tap("login_button");
        host.waitForNetwork();
    }

    @After
    public void stop() {
        host.stop();
    }

    /** On a request's details: approves it and confirms both dialogs. */
    private void approveOpenedRequest() {
        assertEquals(ActivityAppointmentDetails.class, host.activity().getClass());
        host.tap("approve_button");
        host.tap("Yes");
        host.waitForNetwork();
        host.tap("OK");
        host.waitForNetwork();
    }

    private void open(String drawerItem) {
        host.tap(drawerItem);
        host.waitForNetwork();
    }

    /** Opens the list's filter drawer and picks the date range from..to. */
    private void filterDates(String from, String to) {
        host.tap("admin_filter");
        host.tap("from_date");
        host.date(from);
        host.tap("to_date");
        host.date(to);
    }

    private int rows(String listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) host.find(listId)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The text of view `id` in every row of list `listId` that is laid out. */
    private List<String> column(String listId, String id) {
        RecyclerView list = (RecyclerView) host.find(listId);
        int res = list.getResources().getIdentifier(id, "id", list.getContext().getPackageName());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(res)).getText().toString());
        }
        return out;
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private List<JsonObject> find(String coll, String... query) {
        return host.backend.store.find(coll, Query.of(query));
    }

    private JsonObject get(String coll, int id) {
        return host.backend.store.get(coll, id);
    }

    private List<String> mailsTo(String to) {
        return host.backend.outbox().stream().filter(m -> m.to().equals(to) && m.kind().equals("mail"))
                .map(Backend.Message::text).collect(Collectors.toList());
    }

    private boolean registered() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Registration", Context.MODE_PRIVATE).contains("Token");
    }

    /** A1: the counters and the recent activity come from the hospital's records. */
    @Test
    public void dashboardShowsCountsAndRecentActivity() {
        assertEquals(AdminActivity.class, host.activity().getClass());
        int ondemand = find("requestappointments", "organisationsId", "2", "isApproved", "null").size();
        int bookings = find("appointments", "organisationsId", "2", "status", "created", "date[$gte]", TODAY).size();
        int appointments = find("appointments", "organisationsId", "2", "status[$ne]", "created", "date[$gte]", TODAY).size();
        assertTrue(ondemand >= 4 && bookings >= 3 && appointments >= 3);
        assertEquals(String.valueOf(ondemand), text("count_ondemand"));
        assertEquals(String.valueOf(bookings), text("count_bookings"));
        assertEquals(String.valueOf(appointments), text("count_appointments"));
        assertEquals(Math.min(10, ondemand + bookings + appointments), rows("recyclerView_dashboard"));
    }

    /** A2: pending requests are listed, searched by name, filtered by date and type, and by a picked patient. */
    @Test
    public void onDemandRequestsAreListedSearchedAndFiltered() {
        open("nav_photos");
        assertEquals(find("requestappointments", "organisationsId", "2", "isApproved", "null").size(), rows("recyclerView_admin"));
        host.type("search_by_patient", "pri");
        assertEquals(List.of("Priya Thomas"), column("recyclerView_admin", "requested_by"));

        filterDates(LocalDate.now().minusDays(3).toString(), TODAY);
        host.pick("spinner_request_type", 2);
        host.tap("filter_apply_button");
        host.waitForNetwork();
        assertEquals(List.of("504"), column("recyclerView_admin", "id_ondemand"));

        host.tap("search_by_patient_button");
        assertEquals(ActivityPatientList.class, host.activity().getClass());
        host.type("search_by_patient", "mathew");
        host.waitForNetwork();
        host.tap("John Mathew");
        host.waitForNetwork();
        assertEquals(AdminActivity.class, host.activity().getClass());
        assertEquals(List.of("501"), column("recyclerView_admin", "id_ondemand"));
    }

    /** A3: approving a request books a slot, an unpaid appointment and its payment link. */
    @Test
    public void approvingARequestCreatesTheBookingAndPaymentLink() {
        open("nav_photos");
        host.type("search_by_patient", "priya");
        host.pick("recyclerView_admin", 0);
        approveOpenedRequest();

        JsonObject request = get("requestappointments", 500);
        assertTrue(request.get("isApproved").getAsBoolean());
        List<JsonObject> made = find("appointments", "patientsId", "500", "doctorsId", "500", "date", request.get("date").getAsString(),
                "time", "10:30:00", "status", "created");
        assertEquals(1, made.size());
        JsonObject slot = get("schedules", made.get(0).get("schedulesId").getAsInt());
        assertFalse(slot.get("isVacant").getAsBoolean());
        assertEquals(4, slot.get("consultationTypeId").getAsInt());
        JsonObject payment = find("payments", "appointmentsId", made.get(0).get("id").getAsString()).get(0);
        assertEquals(900, payment.get("amount").getAsInt());
        JsonObject link = get("razorpaytable", payment.get("razorpaytableId").getAsInt());
        assertEquals(payment.get("gatewayUrl").getAsString(), link.get("short_url").getAsString());
        assertEquals(AdminActivity.class, host.activity().getClass());
        assertFalse(column("recyclerView_admin", "id_ondemand").contains("500"));
    }

    /** A3: a request approved from the dashboard reloads it, and Back there then offers to exit. */
    @Test
    public void approvingFromTheDashboardReloadsItAndBackOffersToExit() {
        int ondemand = find("requestappointments", "organisationsId", "2", "isApproved", "null").size();
        int row = column("recyclerView_dashboard", "tagView").indexOf("ondemand");
        int id = Integer.parseInt(column("recyclerView_dashboard", "id_ondemand").get(row));
        host.pick("recyclerView_dashboard", row);
        host.waitForNetwork();
        approveOpenedRequest();

        assertTrue(get("requestappointments", id).get("isApproved").getAsBoolean());
        assertEquals(AdminActivity.class, host.activity().getClass());
        assertEquals(String.valueOf(ondemand - 1), text("count_ondemand"));
        host.back();
        assertTrue(host.screen().contains("Do you want to exit?"));
    }

    /** A4: a rejected request is mailed to the patient and leaves the list. */
    @Test
    public void rejectingARequestMailsThePatient() {
        open("nav_photos");
        host.type("search_by_patient", "john");
        host.pick("recyclerView_admin", 0);
        host.tap("reject_button");
        assertTrue(host.screen().contains("Do you want to reject this appointment request?"));
        host.tap("Yes");
        host.waitForNetwork();
        host.tap("OK");
        host.waitForNetwork();

        assertFalse(get("requestappointments", 501).get("isApproved").getAsBoolean());
        assertEquals(1, mailsTo("john.mathew@example.com").size());
        assertEquals(AdminActivity.class, host.activity().getClass());
        assertFalse(column("recyclerView_admin", "id_ondemand").contains("501"));
    }

    /** A5: a rescheduled request is booked at the new date and time, and the change is kept on it. */
    @Test
    public void reschedulingARequestBooksTheNewTime() {
        String newDate = LocalDate.now().plusDays(3).toString();
        open("nav_photos");
        host.type("search_by_patient", "john");
        host.pick("recyclerView_admin", 0);
        host.tap("reschedule_button");
        host.tap("select_date_fr");
        host.date(newDate);
        host.tap("select_time_fr");
        host.time("15:30");
        host.pick("select_duration_fr", 2);
        host.tap("save_button");
        EditText reason = (EditText) host.find("reshedule_reason_fr");
        assertEquals("Enter reason", String.valueOf(reason.getError()));
        host.type("reshedule_reason_fr", "Doctor in surgery");
        host.tap("save_button");
        host.waitForNetwork();
        assertNull(reason.getError());
        host.tap("OK");
        host.waitForNetwork();

        JsonObject request = get("requestappointments", 501);
        assertEquals(newDate, request.getAsJsonArray("newDate").get(0).getAsString());
        assertTrue(request.getAsJsonArray("newTime").get(0).getAsString().startsWith("15:30"));
        assertTrue(request.get("isApproved").getAsBoolean());
        assertTrue(mailsTo("john.mathew@example.com").get(0).contains("rescheduled to " + newDate + " at 15:30"));
        List<JsonObject> made = find("appointments", "patientsId", "501", "doctorsId", "501", "date", newDate, "time", "15:30:00");
        assertEquals(1, made.size());
        assertEquals(30, get("schedules", made.get(0).get("schedulesId").getAsInt()).get("duration").getAsInt());
        assertEquals(AdminActivity.class, host.activity().getClass());
    }

    /** A6: unpaid bookings from today are listed, searched and filtered by date. */
    @Test
    public void bookingsAreListedSearchedAndFiltered() {
        open("nav_movies");
        assertEquals(find("appointments", "organisationsId", "2", "status", "created", "date[$gte]", TODAY).size(),
                rows("recyclerView_admin"));
        host.type("search_by_patient", "sara");
        assertEquals(List.of("502"), column("recyclerView_admin", "id_ondemand"));

        filterDates(TODAY, LocalDate.now().plusDays(1).toString());
        host.tap("filter_apply_button");
        host.waitForNetwork();
        assertEquals(find("appointments", "organisationsId", "2", "status", "created", "date[$gte]", TODAY,
                "date[$lte]", LocalDate.now().plusDays(1).toString()).size(), rows("recyclerView_admin"));
        assertTrue(column("recyclerView_admin", "id_ondemand").contains("500"));
        assertFalse(column("recyclerView_admin", "id_ondemand").contains("502"));
    }

    /** A7: a booking's payment link and appointment details are mailed again; no payment, no mail. */
    @Test
    public void bookingMailsAreResent() {
        open("nav_movies");
        host.type("search_by_patient", "john");
        host.pick("recyclerView_admin", 0);
        host.waitForNetwork();
        assertEquals("501", text("appointment_id"));
        host.tap("resend_payment_mail_button");
        host.tap("Yes");
        host.waitForNetwork();
        host.tap("OK");
        host.tap("resend_appointment_mail_button");
        host.tap("Yes");
        host.waitForNetwork();
        host.tap("OK");
        List<String> mails = mailsTo("john.mathew@example.com");
        assertEquals(2, mails.size());
        assertTrue(mails.get(0).contains(get("payments", 501).get("gatewayUrl").getAsString()));
        assertTrue(get("appointments", 501).get("isMailSent").getAsBoolean());

        host.tap("back_button_ondemand_more");
        host.type("search_by_patient", "sara");
        host.pick("recyclerView_admin", 0);
        host.waitForNetwork();
        host.tap("resend_payment_mail_button");
        host.tap("Yes");
        host.waitForNetwork();
        assertTrue(host.screen().contains("Mail send failed!"));
        assertTrue(mailsTo("sara.williams@example.com").isEmpty());
    }

    /** A8: paid appointments from today are listed; a date filter shows past ones. */
    @Test
    public void appointmentsAreListedAndFiltered() {
        open("nav_notifications");
        assertEquals(find("appointments", "organisationsId", "2", "status[$ne]", "created", "date[$gte]", TODAY).size(),
                rows("recyclerView_admin"));
        host.type("search_by_patient", "john");
        assertEquals(List.of("505"), column("recyclerView_admin", "id_ondemand"));
        host.type("search_by_patient", "rahul");
        int at1215 = column("recyclerView_admin", "id_ondemand").indexOf("504");
        assertTrue(column("recyclerView_admin", "ondemand_date_time").get(at1215).endsWith(" 12:15 PM"));
        // today's call was booked by the patient's side without `reschedulable`: the column's default shows
        host.pick("recyclerView_admin", at1215 == 0 ? 1 : 0);
        host.waitForNetwork();
        assertEquals("Not Reschedulable", text("reschedulable_status"));
        host.back();

        filterDates(LocalDate.now().minusDays(4).toString(), LocalDate.now().minusDays(1).toString());
        host.tap("filter_apply_button");
        host.waitForNetwork();
        assertTrue(column("recyclerView_admin", "id_ondemand").contains("506"));
        assertFalse(column("recyclerView_admin", "id_ondemand").contains("505"));

        // A range with no appointments hides the search box; Clear brings back today's list and the box.
        filterDates(LocalDate.now().minusDays(10).toString(), LocalDate.now().minusDays(5).toString());
        host.tap("filter_apply_button");
        host.waitForNetwork();
        assertEquals(0, rows("recyclerView_admin"));
        assertFalse(host.screen().contains("search_by_patient "));
        host.tap("admin_filter");
        host.tap("clear_button");
        host.waitForNetwork();
        assertTrue(rows("recyclerView_admin") > 0);
        assertTrue(host.screen().contains("search_by_patient "));
    }

    /** A9: an appointment moves to a free slot: old slot freed, new one taken, patient mailed. */
    @Test
    public void anAppointmentIsRescheduledToAFreeSlot() {
        open("nav_notifications");
        host.type("search_by_patient", "john");
        host.pick("recyclerView_admin", 0);
        host.waitForNetwork();
        assertEquals("Reschedulable", text("reschedulable_status"));
        host.tap("reschedule_appointment");
        host.tap("Yes");
        host.waitForNetwork();
        assertEquals(ScheduleActivity.class, host.activity().getClass());
        // Tomorrow's first free afternoon slot, so that none has passed yet.
        String tomorrow = LocalDate.now().plusDays(1).toString();
        List<JsonObject> afternoon = find("schedules", "doctorsId", "500", "consultationTypeId", "3", "date", tomorrow,
                "time[$gte]", "12:00:00", "$sort[time]", "1");
        int free = 0;
        while (!afternoon.get(free).get("isVacant").getAsBoolean()) free++;
        ((TabLayout) host.find("schedule_tabs")).getTabAt(1).select();
        host.pick("appoinments_recyclerView_afternoon2", free);
        assertEquals(ResheduleActivity.class, host.activity().getClass());
        host.type("txt_reason", "Doctor on leave");
        host.tap("reschedule_button");
        host.waitForNetwork();
        host.tap("OK");
        host.waitForNetwork();

        JsonObject appointment = get("appointments", 505);
        JsonObject slot = get("schedules", appointment.get("schedulesId").getAsInt());
        assertEquals(afternoon.get(free).get("id"), slot.get("id"));
        assertEquals(tomorrow, slot.get("date").getAsString());
        assertFalse(slot.get("isVacant").getAsBoolean());
        assertTrue(get("schedules", 505).get("isVacant").getAsBoolean());
        assertEquals(tomorrow, appointment.get("date").getAsString());
        assertEquals(slot.get("time").getAsString(), appointment.get("time").getAsString());
        assertEquals("Doctor on leave", appointment.get("rescheduledReason").getAsString());
        assertEquals(1, mailsTo("john.mathew@example.com").size());
        assertEquals(AdminActivity.class, host.activity().getClass());
    }

    /** A10: the patient search lists the hospital's patients by name and narrows the list to the one picked. */
    @Test
    public void patientSearchNarrowsTheBookings() {
        open("nav_movies");
        host.tap("search_by_patient_button");
        host.type("search_by_patient", "tho");
        host.waitForNetwork();
        assertEquals(List.of(" Priya Thomas"), column("recyclerView_patient", "spinner_text"));
        host.type("search_by_patient", "nobody");
        host.waitForNetwork();
        assertEquals(0, rows("recyclerView_patient"));
        host.type("search_by_patient", "");
        host.waitForNetwork();
        assertEquals(List.of(" Anjali Patient", " John Mathew", " Priya Thomas", " Rahul Patient", " Sara Williams"), column("recyclerView_patient", "spinner_text"));
        host.type("search_by_patient", "priya");
        host.waitForNetwork();
        host.tap("Priya Thomas");
        host.waitForNetwork();
        assertEquals(AdminActivity.class, host.activity().getClass());
        assertEquals(find("appointments", "organisationsId", "2", "status", "created", "date[$gte]", TODAY, "patientsId", "500").size(),
                rows("recyclerView_admin"));
        assertEquals(List.of("500"), column("recyclerView_admin", "id_ondemand"));
    }

    /** A11: settings show the version and open the info pages. */
    @Test
    public void settingsOpenTheInfoPages() {
        open("nav_settings");
        assertFalse(text("version_code").isEmpty());
        host.tap("info_terms");
        assertEquals(WebViewActivity.class, host.activity().getClass());
        assertEquals("Terms & Conditions", text("web_view_title"));
        host.back();
        host.tap("info_privacy_policy");
        assertEquals("Privacy Policy", text("web_view_title"));
    }

    /** A12: log out asks first, then clears the session and returns to log in. */
    @Test
    public void logOutReturnsToLogin() {
        host.tap("nav_logout");
        host.tap("Cancel");
        assertEquals(AdminActivity.class, host.activity().getClass());
        assertTrue(registered());
        host.tap("nav_logout");
        host.tap("OK");
        host.waitForNetwork();
        assertEquals(LoginActivity.class, host.activity().getClass());
        assertFalse(registered());
    }
}
