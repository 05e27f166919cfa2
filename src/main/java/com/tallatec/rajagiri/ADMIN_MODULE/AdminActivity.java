/*
 * Hosts the admin area: a navigation drawer whose items swap one of five fragments into the
 * R.id.frame container, plus logout and exit dialogs. onCreate reads the login details saved in
 * the "Registration" preferences, builds the five fragment instances once and shows the dashboard.
 * displaySelectedScreen, onBackPressed and onResume all change screens through setFragment.
 * onResume can override the current screen with a one-shot request read from the default
 * preferences. The dashboard acts as home: back from any other screen returns to it, and back from
 * it offers to leave the app.
 */
package com.tallatec.rajagiri.ADMIN_MODULE;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.tallatec.rajagiri.ADMIN_MODULE.Fragments.FragmentAppointments;
import com.tallatec.rajagiri.ADMIN_MODULE.Fragments.FragmentBooking;
import com.tallatec.rajagiri.ADMIN_MODULE.Fragments.FragmentDashboard;
import com.tallatec.rajagiri.ADMIN_MODULE.Fragments.FragmentOnDemand;
import com.tallatec.rajagiri.ADMIN_MODULE.Fragments.FragmentSettings;
import com.tallatec.rajagiri.LoginActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

/**
 * Registered as the drawer's item listener in onCreate, so drawer taps arrive in
 * onNavigationItemSelected.
 */
public class AdminActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private String[] activityTitles;

    private Handler mHandler;

    public NoInternetUtils internetUtils = new NoInternetUtils();

    /**
     * Both point at the "Registration" file opened in onCreate; the editor is kept in a field so
     * logoutDialog can wipe that file later.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor preferencesEditor;
    public Toolbar toolbar;
    private TextView toolbar_title,admin_toolbar_title_ondemand;
    private View navHeader;
    private ImageView imgNavHeaderBg, imgProfile;
    private TextView txtName,txtLoginUser;
    public DrawerLayout drawer;
    private NavigationView navigationView;
    public ImageButton admin_filter;
    public ImageButton search_by_patient;

    private String token, user_id, fullName, lastName, firstName,requestType;

    // index to identify current nav menu item
    public static int navItemIndex;



    private static final String TAG_DASHBOARD = "dashboard";
    private static final String TAG_ONDEMAND = "ondemand_request";
    private static final String TAG_BOOKINGS = "bookings";
    private static final String TAG_APPOINTMENTS = "appointments";
    private static final String TAG_SETTINGS = "settings";

    public static String CURRENT_TAG = TAG_DASHBOARD;




    private boolean shouldLoadHomeFragOnBackPress = true;
    private FragmentDashboard fragmentDashboard;
    private FragmentOnDemand fragmentOnDemand;
    private FragmentBooking fragmentBooking;
    private FragmentAppointments fragmentAppointments;
    private FragmentSettings fragmentSettings;
    private static final int MY_REQUEST_CODE = 2;

    public static FragmentTransaction ft2;


    /**
     * Asks for confirmation before logging out; the dialog is not cancelable, so the user must
     * pick OK or Cancel. Any exception while building or showing it is only printed, leaving the
     * user on the current screen.
     */
    private void logoutDialog() {
        try {

            iOSDialogBuilder iOSDialogBuilder = new iOSDialogBuilder(AdminActivity.this)
                    .setTitle(getString(R.string.logout_txt_title))
                    .setSubtitle(getString(R.string.sure_to_logout_txt))
                    .setCancelable(false)
                    .setPositiveListener(getString(R.string.ok_alert_txt), dialog -> {
                        //clearing the preferences
                        preferencesEditor.clear();
                        // commit writes synchronously, so the saved token and user details are
                        // already gone from storage before the login screen is launched.
                        preferencesEditor.commit();
                        Intent intent = new Intent(AdminActivity.this, LoginActivity.class);
                        // NEW_TASK with CLEAR_TASK empties the task, so pressing back on the login
                        // screen cannot return to this admin screen; finish then ends this
                        // instance as well.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    })
                    .setNegativeListener(getString(R.string.cancel), dialog -> dialog.dismiss());

            iOSDialogBuilder.build().show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Maps a drawer item id to one of the fragments cached in onCreate and swaps it in. The logout
     * item only opens the confirmation dialog, and an id with no case leaves fragment null so
     * nothing is replaced. Every path, logout included, ends by closing the drawer.
     */
    private void displaySelectedScreen(int itemId) {

        //creating fragment object
        Fragment fragment = null;

        //initializing the fragment object which is selected
        switch (itemId) {
            case R.id.nav_home:
                fragment = fragmentDashboard;
                setFragment(fragment);
                break;
            case R.id.nav_photos:
                fragment = fragmentOnDemand;
                setFragment(fragment);
                break;
            case R.id.nav_movies:
                fragment = fragmentBooking;
                setFragment(fragment);
                break;
            case R.id.nav_notifications:
                fragment = fragmentAppointments;
                setFragment(fragment);
                break;
            case R.id.nav_logout:

                logoutDialog();
                break;
            case R.id.nav_settings:
                fragment = fragmentSettings;
                setFragment(fragment);
                break;
        }

        drawer.closeDrawer(GravityCompat.START);
    }

    /**
     * Replaces whatever sits in the R.id.frame container with the given fragment; a null argument
     * is ignored. commit schedules the change rather than applying it at once, so the new fragment
     * is not yet attached when this returns.
     */
    private void setFragment(Fragment fragment) {
            if (fragment != null) {
                //replace the fragment
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.frame, fragment);
                transaction.commit();
            }
    }


    @Override
    public void onBackPressed() {
        // Back handling has three levels: an open drawer is closed first; otherwise any screen
        // other than the dashboard returns to it; only on the dashboard is the exit dialog shown.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // This code loads home fragment when back key is pressed
            // when user is in other fragment than home
            if (!fragmentDashboard.isVisible()) {

                // The visibility check above uses the current fragmentDashboard field, which
                // onResume may have replaced with a new instance. getItem(0) checks the first
                // drawer entry, so the highlight matches only while the dashboard is the first
                // menu item.
                setFragment(fragmentDashboard);
                navigationView.getMenu().getItem(0).setChecked(true);
            } else {
                iOSDialogBuilder iOSDialogBuilder = new iOSDialogBuilder(AdminActivity.this)
                        .setTitle(getString(R.string.alert_txt))
                        .setSubtitle(getString(R.string.exit_alert_message_txt)).setBoldPositiveLabel(true)
                        .setCancelable(false)
                        .setPositiveListener(getString(R.string.yes_txt_alert), dialog -> {
                            dialog.dismiss();
                            // Opens the launcher home screen instead of finishing, so this
                            // activity stays in its task rather than being destroyed.
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            startActivity(intent);
                        })
                        .setNegativeListener(getString(R.string.no_txt_alert), dialog -> dialog.dismiss());


                iOSDialogBuilder.build().show();

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin);

        // Login data lives in the private "Registration" file; a missing key yields null for the
        // token, user id or name.
        sharedPreferences = getSharedPreferences("Registration", Context.MODE_PRIVATE);
        preferencesEditor = sharedPreferences.edit();

        token = sharedPreferences.getString("Token", null);
        user_id = sharedPreferences.getString("userId_Value", null);
        fullName = sharedPreferences.getString("full_name", null);

        // Built once and reused by displaySelectedScreen and onBackPressed, so switching between
        // drawer items keeps the same instances. onResume may replace the dashboard one.
        fragmentDashboard = new FragmentDashboard();
        fragmentOnDemand = new FragmentOnDemand();
        fragmentBooking = new FragmentBooking();
        fragmentAppointments = new FragmentAppointments();
        fragmentSettings = new FragmentSettings();


        drawer = findViewById(R.id.drawer_layout);

        navigationView = findViewById(R.id.nav_view);

        // From here on, drawer taps are delivered to onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);

        // Navigation view header
        navHeader = navigationView.getHeaderView(0);
        txtName = navHeader.findViewById(R.id.name);
        txtLoginUser = navHeader.findViewById(R.id.admin_login_user);
        imgNavHeaderBg = navHeader.findViewById(R.id.img_header_bg);
        imgProfile = navHeader.findViewById(R.id.img_profile);

        toolbar_title = findViewById(R.id.admin_toolbar_title);
        admin_filter = findViewById(R.id.admin_filter);

        txtLoginUser.setText(fullName);
        activityTitles = getResources().getStringArray(R.array.nav_item_activity_titles);


        // The empty default keeps the label blank when no full name was saved.
        txtLoginUser.setText(String.format("%s", sharedPreferences.getString("full_name", "")));

        // The toggle listens to drawer open and close events; syncState aligns its indicator with
        // the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.openDrawer, R.string.closeDrawer);

        drawer.setDrawerListener(toggle);
        toggle.syncState();

         // Runs last because it needs both the fragments and the drawer created above; this is
         // what makes the dashboard the first screen.
         displaySelectedScreen(R.id.nav_home);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything leaves the options menu with no items.
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning true marks the tapped item as the selected one in the drawer.
        displaySelectedScreen(item.getItemId());
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    /**
     * One-shot redirect. Another screen can store "requestType" in the default shared preferences
     * (not "Registration") to choose the screen shown on return: "onDemand", "booking",
     * "appointmant" or "from_dashboard". These branches build new fragment instances; the new
     * dashboard also replaces the cached one. Any other value leaves the current screen in place.
     */
    @Override
    protected void onResume() {
        super.onResume();

        try {
            requestType = PreferenceManager.getDefaultSharedPreferences(this).getString("requestType", null);
            Fragment fragment;

            if (requestType != null) {

                // onResume follows onCreate, so a pending request replaces the dashboard that
                // onCreate queued before the user sees it.
                if(requestType.equals("onDemand")){
                    // The onDemand, booking and appointmant branches build fresh instances that
                    // are not stored in the fields, so a later drawer tap switches to the instance
                    // built in onCreate instead.
                    fragment = new FragmentOnDemand();
                    setFragment(fragment);
                }else if(requestType.equals("booking")){
                    fragment = new FragmentBooking();
                    setFragment(fragment);
                }else if(requestType.equals("appointmant")){
                    fragment = new FragmentAppointments();
                    setFragment(fragment);
                }
                else if(requestType.equals("from_dashboard")){
                    fragmentDashboard = new FragmentDashboard();
                    fragment = fragmentDashboard;
                    setFragment(fragment);
                }

            }

            // Writing null removes the key, so the redirect fires only on the first resume after
            // it is set; the key is cleared even when the value matched none of the branches.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("requestType", null).apply();
            requestType=null;
        }catch (Exception e){
            // A failure before the clearing step is only printed; the key then stays set, so the
            // same redirect is tried again on the next resume.
            e.printStackTrace();
        }
    }

}
