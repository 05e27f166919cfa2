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

import standin.runner.AppHost;

/** Super admin jobs S1-S5: organisations, their promo codes (list, delete, add, edit) and log out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SuperJobsTest {

    private AppHost host;

    @Before
    public void start() throws Exception {
        host = AppHost.start();
        host.type("login_email_phone", "superadmin@example.com");
        host.type("login_password", "Super@1234");
        host.tap("login_button");
        host.waitForNetwork();
    }

    @After
    public void stop() {
        host.stop();
    }

    /** The text of view `id` in every row of list `listId`. */
    private List<String> column(String listId, String id) {
        RecyclerView list = (RecyclerView) host.find(listId);
        int res = list.getResources().getIdentifier(id, "id", list.getContext().getPackageName());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(res)).getText().toString());
        }
        return out;
    }

    private JsonObject promo(String code) {
        return host.backend.store.list("promocoupons").stream()
                .filter(p -> code.equals(p.get("couponCode").getAsString())).findFirst().orElse(null);
    }

    /** Opens the hospital (first by name) with its promo codes. */
    private void openHospital() {
        host.pick("recyclerOrganisation", 0);
        host.waitForNetwork();
        assertEquals(OrganisationDetailsActivity.class, host.activity().getClass());
    }

    @Test
    public void organisationsAreListedAndSearched() {
        assertEquals(SuperAdminActivity.class, host.activity().getClass());
        assertEquals(List.of("ExampleCare Hospital", "ExampleCare Micro Clinic", "Sample Clinic TeleMedicine"),
                column("recyclerOrganisation", "txtOrganisationName"));
        host.type("editTextSearch", "micro");
        assertEquals(List.of("ExampleCare Micro Clinic"), column("recyclerOrganisation", "txtOrganisationName"));
    }

    @Test
    public void detailsShowTheLivePromoCodes() {
        openHospital();
        assertEquals("ExampleCare Hospital", ((TextView) host.find("txtOrganisationName")).getText().toString());
        assertEquals(List.of("FLAT200", "WELCOME10"), column("recyclerPromoCodes", "txtCouponCode"));
        assertEquals(List.of("Flat amount", "Percentage"), column("recyclerPromoCodes", "txtCouponType"));
    }

    @Test
    public void promoCodeIsDeleted() {
        openHospital();
        host.tap("imgDelete");
        host.tap("txtDelete");
        host.waitForNetwork();
        assertTrue(promo("FLAT200").get("isDeleted").getAsBoolean());
        assertFalse(promo("FLAT200").get("isActive").getAsBoolean());
        assertEquals(List.of("WELCOME10"), column("recyclerPromoCodes", "txtCouponCode"));
    }

    @Test
    public void promoCodeIsAdded() {
        openHospital();
        host.tap("imgAddPromoCode");
        host.waitForNetwork();
        host.type("edtCouponCode", "summer15");
        host.pick("spinnerCouponType", 1);
        host.pick("spinnerOfferType", 1);
        host.type("edtDiscount", "15");
        host.tap("laySelectdate");
        host.date("2031-05-01");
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
        openHospital();
        assertEquals(List.of("FLAT200", "WELCOME10", "SUMMER15"), column("recyclerPromoCodes", "txtCouponCode"));
    }

    @Test
    public void emptyPromoCodeIsRefused() {
        openHospital();
        host.tap("imgAddPromoCode");
        host.waitForNetwork();
        int before = host.backend.store.list("promocoupons").size();
        host.tap("btnApply");
        host.waitForNetwork();
        assertEquals(AddPromoCodeActivity.class, host.activity().getClass());
        assertEquals(before, host.backend.store.list("promocoupons").size());
    }

    @Test
    public void promoCodeIsEditedKeepingItsTypes() {
        openHospital();
        host.tap("imgEdit");
        host.waitForNetwork();
        host.type("edtDiscount", "250");
        host.tap("switchActivated");
        host.tap("btnApply");
        host.waitForNetwork();
        host.tap("OK");
        JsonObject edited = promo("FLAT200");
        assertEquals(250, edited.get("discount").getAsInt());
        assertFalse(edited.get("isActive").getAsBoolean());
        assertEquals(2, edited.get("couponTypeId").getAsInt());
        assertEquals(901, edited.get("offerTypeId").getAsInt());
        assertEquals(50, edited.get("usagelimit").getAsInt());
    }

    @Test
    public void superAdminLogsOut() {
        host.tap("nav_logout");
        host.tap("OK");
        host.waitForNetwork();
        assertEquals(LoginActivity.class, host.activity().getClass());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("Registration", Context.MODE_PRIVATE)
                .contains("Token"));
    }
}
