/*
 * Robolectric tests for the super admin screens, driven through AppHost by view id names and
 * visible texts. Each test logs in as the super admin, acts on the screens, and checks what is
 * shown against the records in host.backend.store. The helpers read that store to build each
 * expected list, so the checks follow the seeded data rather than fixed lists. Every test depends
 * on the fixed screen size set by @Config, because list checks read only the rows laid out on
 * screen.
 */
package com.tallatec.rajagiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.activity.AddPromoCodeActivity;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.activity.OrganisationDetailsActivity;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.activity.SuperAdminActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import standin.runner.AppHost;

/** Super admin jobs S1-S5: organisations, their promo codes (list, delete, add, edit) and log out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SuperJobsTest {

    /**
     * Created anew for each test by start() and released by stop(), so no screen or store state
     * carries from one test to the next.
     */
    private AppHost host;

    @Before
    public void start() throws Exception {
        host = AppHost.start();
        host.type("login_email_phone", "superadmin@example.com");
        host.type("login_password", "Super@1234");
        host.tap("login_button");
        // Waiting here lets the login reply arrive, so each test begins on the screen that follows
        // login, which organisationsAreListedAndSearched expects to be SuperAdminActivity.
        host.waitForNetwork();
    }

    @After
    public void stop() {
        host.stop();
    }

    /** The text of view `id` in every row of list `listId`. */
    private List<String> column(String listId, String id) {
        RecyclerView list = (RecyclerView) host.find(listId);
        // Turns the id name into its resource id at run time; an unknown name gives 0, and
        // findViewById then finds nothing.
        int res = list.getResources().getIdentifier(id, "id", list.getContext().getPackageName());
        List<String> out = new ArrayList<>();
        // getChildCount counts only the rows laid out on screen, not every adapter item, so long
        // lists come back cut short.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(res)).getText().toString());
        }
        return out;
    }

    /** Taps button `id` in the promo code row of `code`. */
    private void tapInRow(String code, String id) {
        RecyclerView list = (RecyclerView) host.find("recyclerPromoCodes");
        int res = list.getResources().getIdentifier(id, "id", list.getContext().getPackageName());
        // The code must be on a visible row: indexOf gives -1 otherwise, getChildAt(-1) gives
        // null, and the click below throws.
        int row = column("recyclerPromoCodes", "txtCouponCode").indexOf(code);
        list.getChildAt(row).findViewById(res).performClick();
        // The tap can open a screen or send a request, so the test waits before it goes on.
        host.waitForNetwork();
    }

    private JsonObject promo(String code) {
        // Matches the code exactly, case included, and gives null when nothing matches; callers
        // read fields from the result directly.
        return host.backend.store.list("promocoupons").stream()
                .filter(p -> code.equals(p.get("couponCode").getAsString())).findFirst().orElse(null);
    }

    /** The names of the organisations the server holds, in name order, with `part` in them. */
    private List<String> organisations(String part) {
        return host.backend.store.list("organisations").stream()
                .filter(o -> !o.get("isDeleted").getAsBoolean())
                .map(o -> o.get("name").getAsString())
                .filter(n -> n.toLowerCase().contains(part)).sorted().collect(Collectors.toList());
    }

    /** The codes of the hospital's promo codes that are not deleted, in store order. */
    private List<String> hospitalCodes() {
        return host.backend.store.list("promocoupons").stream()
                .filter(p -> p.get("organisationsId").getAsInt() == 2 && !p.get("isDeleted").getAsBoolean())
                .map(p -> p.get("couponCode").getAsString()).collect(Collectors.toList());
    }

    /** Opens the hospital (organisation 2) with its promo codes. */
    private void openHospital() {
        // The tap uses the hospital's position in the sorted name list, so this holds only while
        // the screen lists organisations in that order and the row is laid out.
        host.pick("recyclerOrganisation", organisations("").indexOf("ExampleCare Hospital"));
        host.waitForNetwork();
        assertEquals(OrganisationDetailsActivity.class, host.activity().getClass());
    }

    @Test
    public void organisationsAreListedAndSearched() {
        assertEquals(SuperAdminActivity.class, host.activity().getClass());
        List<String> shown = column("recyclerOrganisation", "txtOrganisationName");
        assertTrue(shown.contains("ExampleCare Micro Clinic"));
        // Only the laid-out rows are read, so the screen is compared with the start of the full
        // sorted list of the same length.
        assertEquals(organisations("").subList(0, shown.size()), shown);
        host.type("editTextSearch", "micro");
        assertEquals(organisations("micro"), column("recyclerOrganisation", "txtOrganisationName"));
    }

    @Test
    public void detailsShowTheLivePromoCodes() {
        openHospital();
        assertEquals("ExampleCare Hospital", ((TextView) host.find("txtOrganisationName")).getText().toString());
        List<String> codes = column("recyclerPromoCodes", "txtCouponCode");
        assertEquals(hospitalCodes(), codes);
        assertTrue(codes.contains("WELCOME10") && !codes.contains("OLDCODE"));
        // The type text is read from the same row index where FLAT200 appears in the code column.
        assertEquals("Flat amount", column("recyclerPromoCodes", "txtCouponType").get(codes.indexOf("FLAT200")));
    }

    @Test
    public void promoCodeIsDeleted() {
        openHospital();
        tapInRow("FLAT200", "imgDelete");
        // Confirms the delete dialog that the row's delete button opens.
        host.tap("txtDelete");
        host.waitForNetwork();
        // The delete is soft: the record stays in the store with isDeleted true and isActive
        // false, and it leaves the list.
        assertTrue(promo("FLAT200").get("isDeleted").getAsBoolean());
        assertFalse(promo("FLAT200").get("isActive").getAsBoolean());
        assertFalse(column("recyclerPromoCodes", "txtCouponCode").contains("FLAT200"));
    }

    @Test
    public void promoCodeIsAdded() {
        openHospital();
        host.tap("imgAddPromoCode");
        host.waitForNetwork();
        // The code is typed in lower case, but the lookup below uses SUMMER15, so the test expects
        // the saved code to be upper case.
        host.type("edtCouponCode", "summer15");
        host.pick("spinnerCouponType", 1);
        // Position 1 in each spinner must save couponTypeId 2 and offerTypeId 901, as asserted
        // below.
        host.pick("spinnerOfferType", 1);
        host.type("edtDiscount", "15");
        host.tap("laySelectdate");
        host.date("2031-05-01");
        // The isNoLimit assertion below expects this tap to turn unlimited off, so the usage limit
        // of 30 is saved.
        host.tap("switchUnLimit");
        host.type("edtUsageLimit", "30");
        host.tap("btnApply");
        host.waitForNetwork();
        host.tap("OK");
        JsonObject added = promo("SUMMER15");
        assertEquals(2, added.get("organisationsId").getAsInt());
        assertEquals(2, added.get("couponTypeId").getAsInt());
        assertEquals(901, added.get("offerTypeId").getAsInt());
        assertEquals(15, added.get("discount").getAsInt());
        assertEquals("2031-05-01", added.get("validTill").getAsString());
        assertEquals(30, added.get("usagelimit").getAsInt());
        assertFalse(added.get("isNoLimit").getAsBoolean());
        // Opening the hospital again loads its promo codes anew, so the new code must come from
        // the server.
        openHospital();
        assertTrue(column("recyclerPromoCodes", "txtCouponCode").contains("SUMMER15"));
    }

    @Test
    public void emptyPromoCodeIsRefused() {
        openHospital();
        host.tap("imgAddPromoCode");
        host.waitForNetwork();
        // The count of coupons is taken before the attempt, so any record created by mistake would
        // change it.
        int before = host.backend.store.list("promocoupons").size();
        host.tap("btnApply");
        host.waitForNetwork();
        // An empty form must keep the add screen open and create no record.
        assertEquals(AddPromoCodeActivity.class, host.activity().getClass());
        assertEquals(before, host.backend.store.list("promocoupons").size());
    }

    @Test
    public void promoCodeIsEditedKeepingItsTypes() {
        openHospital();
        tapInRow("FLAT200", "imgEdit");
        host.type("edtDiscount", "250");
        // Toggles the code to inactive; the isActive assertion below depends on this.
        host.tap("switchActivated");
        host.tap("btnApply");
        host.waitForNetwork();
        host.tap("OK");
        JsonObject edited = promo("FLAT200");
        assertEquals(250, edited.get("discount").getAsInt());
        assertFalse(edited.get("isActive").getAsBoolean());
        // Only the discount and the active flag were changed, so the type ids and the usage limit
        // of 50 must keep their values.
        assertEquals(2, edited.get("couponTypeId").getAsInt());
        assertEquals(901, edited.get("offerTypeId").getAsInt());
        assertEquals(50, edited.get("usagelimit").getAsInt());
    }

    @Test
    public void superAdminLogsOut() {
        host.tap("navigationIcon");
        host.tap("Log out");
        host.tap("OK");
        host.waitForNetwork();
        assertEquals(LoginActivity.class, host.activity().getClass());
        // A completed logout must remove the saved Token from the Registration preferences as well
        // as return to LoginActivity.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("Registration", Context.MODE_PRIVATE)
                .contains("Token"));
    }
}
