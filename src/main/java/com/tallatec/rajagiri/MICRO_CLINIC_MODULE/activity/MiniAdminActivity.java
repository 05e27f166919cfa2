/*
 * Hosts the micro-clinic admin screens in one container behind a navigation drawer, switching
 * between appointment, checkup, patient, payment, organisation and profile fragments, with a
 * logout option. onCreate binds the views and runs initView. initView loads the saved user
 * details, creates one instance of each screen fragment, and opens the screen named by the
 * intent's page extra, or appointments by default. Drawer taps go through onNavigationItemSelected
 * to displaySelectedScreen and then setFragment, which clears the back stack before swapping
 * fragments. onActivityResult handles the end of a meeting and forwards image-picker results to
 * the fragment on screen, and onBackPressed returns to appointments before offering to leave.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.tallatec.rajagiri.LoginActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.fragments.CheckupsListFragments;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.fragments.EditProfileFragment;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.fragments.FragmentMiniAppointments;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.fragments.MicroWaitingRoomFragment;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.fragments.OrganisationFragment;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.fragments.PatientListFragment;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.fragments.PaymentListFragment;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Model.Appointments;
import com.tallatec.rajagiri.Utils.FileUtil;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MiniAdminActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private TextView txtName;
    private TextView txtLoginUser;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;
    public ImageButton admin_filter;
    private TextView admin_toolbar_title_ondemand;
    private View navHeader;
    private ImageView imgNavHeaderBg, imgProfile;
    public Toolbar toolbar;
    private TextView toolbar_title;
    private String[] activityTitles;
    public NoInternetUtils internetUtils = new NoInternetUtils();
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    private String screen;
    SharedPreferences registrationPrefs;
    SharedPreferences.Editor prefsEditor;
    private String token;
    private String user_id;
    private String fullName;
    public static final int REQUEST_IMAGE = 100;
    /**
     * Set from the picker result in onActivityResult. Both are reset to null first, so a failed
     * pick never leaves the previous image in place.
     */
    Uri imageUri = null;
    private File createdFile = null;


    /**
     * Created once in initView and reused whenever their screen is chosen, so the same fragment
     * object is shown again each time.
     */
    FragmentMiniAppointments appointmentsFragment;
    PatientListFragment patientsFragment;
    PaymentListFragment paymentsFragment;
    EditProfileFragment profileFragment;
    CheckupsListFragments checkupsFragment;
    OrganisationFragment organisationFragment;

    /**
     * Needs ButterKnife.bind to have run, since it reads the header of the bound navigationView.
     * It creates the fragment fields before any screen is displayed.
     */
    private void initView() {
        internetUtils.checkConnection(this);
        registrationPrefs = getSharedPreferences("Registration", MODE_PRIVATE);
        prefsEditor = registrationPrefs.edit();
        token = registrationPrefs.getString("Token", null);
        user_id = registrationPrefs.getString("userId_Value", null);
        fullName = registrationPrefs.getString("full_name", null);
        drawer = findViewById(R.id.drawer_layout);
        navHeader = navigationView.getHeaderView(0);
        txtName = navHeader.findViewById(R.id.name);
        txtLoginUser = navHeader.findViewById(R.id.admin_login_user);
        imgNavHeaderBg = navHeader.findViewById(R.id.img_header_bg);
        imgProfile = navHeader.findViewById(R.id.img_profile);
        toolbar_title = findViewById(R.id.admin_toolbar_title);
        admin_filter = findViewById(R.id.admin_filter);
        navigationView.setNavigationItemSelectedListener(this);
        txtLoginUser.setText(fullName);
        activityTitles = getResources().getStringArray(R.array.nav_item_activity_titles);
        // If no name is saved, this shows an empty string, because the default here is empty
        // rather than null.
        txtLoginUser.setText(String.format("%s", registrationPrefs.getString("full_name", "")));

        // The toggle ties the drawer's open and closed state to the toolbar's navigation icon;
        // syncState aligns the icon with the drawer's current state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.openDrawer, R.string.closeDrawer);
        drawer.setDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        appointmentsFragment = new FragmentMiniAppointments();
        patientsFragment = new PatientListFragment();
        paymentsFragment = new PaymentListFragment();
        profileFragment = new EditProfileFragment();
        checkupsFragment = new CheckupsListFragments();
        organisationFragment = new OrganisationFragment();

        // The page extra chooses the first screen: patient, organisation and checkup map to drawer
        // items, waitingRoom builds a waiting-room fragment, and a missing extra means
        // appointments. Any other value leaves the frame empty.
        if (getIntent() != null) {
            screen = getIntent().getStringExtra("page");
        }
        if (screen != null) {
            if (screen.equals("patient")) {
                displaySelectedScreen(R.id.nav_patients);
            } else if (screen.equals("organisation")) {
                displaySelectedScreen(R.id.nav_organisation);
            } else if (screen.equals("checkup")) {
                displaySelectedScreen(R.id.nav_checkups);
            } else if (screen.equals("waitingRoom")) {
                // The waiting-room case expects an Appointments parcelable under the key
                // appointmant. It copies the doctor's name, the appointment id and the split time
                // into the fragment's arguments.
                Appointments appointments = getIntent().getExtras().getParcelable("appointmant");
                Fragment fragment = new MicroWaitingRoomFragment();
                String fullName = appointments.getDoctor().getInitials() + " " + appointments.getDoctor().getFirstName() + " " + appointments.getDoctor().getLastName();
                String id = String.valueOf(appointments.getId());
                // The time's text form is split into its first ten characters as the date and
                // characters 11 through 18 as the time, so the string must be at least 19
                // characters long.
                String date = appointments.getTime().toString().substring(0, 10);
                String time = appointments.getTime().toString().substring(11, 19);
                String imageUrl = appointments.getDoctor().getProfilephotourl();
                Bundle args = new Bundle();
                args.putString("doctor", fullName);
                args.putString("id", id);
                args.putString("date", date);
                args.putString("time", time);
                args.putString("imageUrl", imageUrl);
                fragment.setArguments(args);
                // Unlike setFragment, this transaction is added to the back stack. It is tagged
                // WaitingRoomFragment so the fragment can be found by that tag.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.addToBackStack(null);
                transaction.replace(R.id.frame, fragment, "WaitingRoomFragment");
                transaction.commit();
            }
        } else {
            displaySelectedScreen(R.id.nav_appointment);
        }

    }


    /**
     * Display the screen for the clicked menu item
     **/
    private void displaySelectedScreen(int itemId) {
        // For logout or an unknown id the frame is left as it is. The drawer is closed in every
        // case, including just after the logout dialog is shown.
        Fragment fragment = null;
        switch (itemId) {
            case R.id.nav_appointment:
                fragment = appointmentsFragment;
                setFragment(fragment);
                break;
            case R.id.nav_checkups:
                fragment = checkupsFragment;
                setFragment(fragment);
                break;
            case R.id.nav_patients:
                fragment = patientsFragment;
                setFragment(fragment);
                break;
            case R.id.nav_payments:
                fragment = paymentsFragment;
                setFragment(fragment);
                break;
            case R.id.nav_organisation:
                fragment = organisationFragment;
                setFragment(fragment);
                break;

            case R.id.nav_settings:
                fragment = profileFragment;
                setFragment(fragment);
                break;

            case R.id.nav_logout:
                logoutDialog();
                break;
        }
        drawer.closeDrawer(GravityCompat.START);
    }

    /**
     * Logout confirmation dialog
     **/
    private void logoutDialog() {
        try {
            // Confirming clears every key in the Registration preferences and commits
            // synchronously before the login screen starts. NEW_TASK with CLEAR_TASK removes this
            // and every other activity from the task, so back cannot return here. Any exception
            // while building or showing the dialog is only logged.
            iOSDialogBuilder builder = new iOSDialogBuilder(MiniAdminActivity.this)
                    .setTitle(getString(R.string.logout_txt_title))
                    .setSubtitle(getString(R.string.sure_to_logout_txt))
                    .setCancelable(false)
                    .setPositiveListener(getString(R.string.ok_alert_txt), dialog -> {
                        prefsEditor.clear();
                        prefsEditor.commit();
                        Intent intent = new Intent(MiniAdminActivity.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }).setNegativeListener(getString(R.string.cancel), iOSDialog::dismiss);
            iOSDialog dialog = builder.build();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fragment Set
     */
    private void setFragment(Fragment fragment) {
        // A null fragment is ignored. Popping the whole back stack first discards entries such as
        // the waiting-room screen, so back from a drawer screen is handled by onBackPressed rather
        // than by the stack.
        if (fragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame, fragment);
            fragmentTransaction.detach(fragment);
            fragmentTransaction.attach(fragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * Formatted Date and Time
     */
    public String getFormattedDateAndTime(String dateTime) {
        // Converts a 24-hour timestamp into day-first 12-hour text, so an hour of 14 and a minute
        // of 05 become 02:05 PM. Text that does not match the input pattern yields a single dash.
        String formattedDateTime;
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH);
        Date date = null;
        try {
            date = inputFormat.parse(dateTime);
            formattedDateTime = outputFormat.format(date);
        } catch (ParseException e) {
            formattedDateTime = "-";
            e.printStackTrace();
        }
        return formattedDateTime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_admin);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * super is not called, so a fragment receives a result only through the explicit forwarding
     * below.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        try {
            Log.e("requestCode", "" + requestCode);
            // For this request code, only resultCode 100 shows the meeting-ended dialog, whose OK
            // returns to the appointments screen. Other result codes for it are ignored.
            if (requestCode == 65537) { // call back from virtual meeting
                if (resultCode == 100) { // ConsultingRoom ends with 100
                    iOSDialogBuilder builder = new iOSDialogBuilder(MiniAdminActivity.this)
                            .setTitle(getString(R.string.meeting_alert_title))
                            .setSubtitle(getString(R.string.meeting_alert_msg))
                            .setBoldPositiveLabel(true)
                            .setCancelable(false)
                            .setPositiveListener(getString(R.string.ok_alert_txt), dialog -> {
                                dialog.dismiss();
                                setFragment(appointmentsFragment);
                            });

                    iOSDialog dialog = builder.build();
                    dialog.show();
                }
            } else if (resultCode == RESULT_OK) { // callback from image picker
                imageUri = null;
                createdFile = null;
                if (data != null && data.getParcelableExtra("path") != null) {
                    imageUri = (Uri) data.getParcelableExtra("path");
                    try {
                        // FileUtil.from turns the Uri into a File. If it throws, createdFile stays
                        // null, but the result is still forwarded.
                        createdFile = FileUtil.from(this, imageUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The result goes to the fragment currently in R.id.frame. If no fragment is
                    // there, the resulting exception is caught by the outer handler and only
                    // logged.
                    getSupportFragmentManager().findFragmentById(R.id.frame).onActivityResult(requestCode, resultCode, data);
                } else {
                    Toast.makeText(this, "Selected image is not valid..", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, then returns to appointments from any other screen,
        // and only on the appointments screen asks whether to leave.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (!appointmentsFragment.isVisible()) {
                setFragment(appointmentsFragment);
                // Marks the first drawer menu item as checked.
                navigationView.getMenu().getItem(0).setChecked(true);
            } else {
                iOSDialogBuilder builder = new iOSDialogBuilder(this)
                        .setTitle(getString(R.string.alert_txt))
                        .setSubtitle(getString(R.string.exit_alert_message_txt))
                        .setBoldPositiveLabel(true)
                        .setCancelable(false)
                        .setPositiveListener(getString(R.string.yes_txt_alert), dialog -> {
                            dialog.dismiss();
                            // Confirming opens the home screen with a HOME intent. This activity
                            // is not finished, so it stays in its task.
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            startActivity(intent);
                        }).setNegativeListener(getString(R.string.no_txt_alert), iOSDialog::dismiss);
                iOSDialog dialog = builder.build();
                dialog.show();
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything means no options menu items are added.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Returning true marks the tapped drawer item as the selected one.
        displaySelectedScreen(id);

        return true;
    }

}
