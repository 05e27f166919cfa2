/*
 * Hosts the super-admin navigation drawer and a content frame that shows OrganisationFragment.
 * onCreate reads the stored session values, wires the drawer and its header, creates the single
 * OrganisationFragment and shows it. Drawer selections go through onNavigationItemSelected to
 * displaySelectedScreen, which either swaps in that fragment or asks whether to log out. Logout
 * clears every "Registration" preference and restarts at LoginActivity in a fresh task. Back
 * closes the drawer, returns to the organisation fragment, or offers to send the app to the home
 * screen. organisationFragment and prefsEditor are created in onCreate, and the later handlers
 * depend on them.
 */
package com.tallatec.rajagiri.SUPER_ADMIN_MODULE.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.tallatec.rajagiri.LoginActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.fragment.OrganisationFragment;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

public class SuperAdminActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    public Toolbar toolbar;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    public NoInternetUtils internetUtils = new NoInternetUtils();

    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;

    /**
     * Read from the "Registration" preferences in onCreate; each is null if its key was never
     * stored.
     */
    private String token, user_id, fullName;
    private TextView toolbar_title;
    private View navHeader;
    private TextView txtLoginUser, txtName;
    private ImageView imgProfile, imgNavHeaderBg;

    /**
     * Handles only nav_organisation and nav_logout; any other id just closes the drawer, which is
     * closed in every case.
     */
    private void displaySelectedScreen(int itemId) {
        switch (itemId) {
            case R.id.nav_organisation:
                setFragment(organisationFragment);
                break;
            case R.id.nav_logout:
                logoutDialog();
                break;
        }
        drawer.closeDrawer(GravityCompat.START);
    }

    /**
     * Shows a non-cancelable confirmation. OK clears all stored session values, then starts
     * LoginActivity with CLEAR_TASK and NEW_TASK so earlier screens are dropped, and finishes this
     * one. Cancel only dismisses.
     */
    private void logoutDialog() {
        try {
            iOSDialog logout = new iOSDialogBuilder(this)
                    .setTitle(getString(R.string.logout_txt_title))
                    .setSubtitle(getString(R.string.sure_to_logout_txt))
                    .setCancelable(false)
                    .setPositiveListener(getString(R.string.ok_alert_txt), dialog -> {
                        prefsEditor.clear();
                        // commit writes synchronously, so the cleared token is already saved when
                        // LoginActivity starts.
                        prefsEditor.commit();
                        Intent registrationPage = new Intent(this, LoginActivity.class);
                        registrationPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                        Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(registrationPage);
                        finish();
                    })
                    .setNegativeListener(getString(R.string.cancel), iOSDialog::dismiss)
                    .build();

            logout.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null fragment is ignored. Otherwise whatever currently sits in R.id.frame is replaced.
     */
    private void setFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.frame, fragment);
            ft.commit();
        }
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (!organisationFragment.isVisible()) {
            setFragment(organisationFragment);
            navigationView.getMenu().getItem(0).setChecked(true);
        } else {
            // Choosing yes launches the home screen rather than finishing, so this activity stays
            // alive in its task.
            new iOSDialogBuilder(this)
                    .setTitle(getString(R.string.alert_txt))
                    .setSubtitle(getString(R.string.exit_alert_message_txt))
                    .setBoldPositiveLabel(true)
                    .setCancelable(false)
                    .setPositiveListener(getString(R.string.yes_txt_alert), dialog -> {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        startActivity(intent);
                    })
                    .setNegativeListener(getString(R.string.no_txt_alert), iOSDialog::dismiss)
                    .build()
                    .show();
        }
    }

    /**
     * One instance is created in onCreate and reused by every setFragment call here.
     */
    OrganisationFragment organisationFragment;
    SharedPreferences prefs;
    /**
     * Created once in onCreate; the logout handler uses it to clear the preferences.
     */
    SharedPreferences.Editor prefsEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_admin);
        ButterKnife.bind(this);
        internetUtils.checkConnection(this);
        prefs = getSharedPreferences("Registration", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // set data from shared preference
        token = prefs.getString("Token", null);
        user_id = prefs.getString("userId_Value", null);
        fullName = prefs.getString("full_name", null);

        // Reassigns the drawer field with a direct lookup of the same id that binding already
        // filled.
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView.setNavigationItemSelectedListener(this);

        //set navigation drawer header values
        navHeader = navigationView.getHeaderView(0);
        txtName = navHeader.findViewById(R.id.name);
        txtLoginUser = navHeader.findViewById(R.id.admin_login_user);
        imgNavHeaderBg = navHeader.findViewById(R.id.img_header_bg);
        imgProfile = navHeader.findViewById(R.id.img_profile);

        toolbar_title = findViewById(R.id.admin_toolbar_title);
        // The toggle links the drawer to the toolbar's navigation button, with the two strings
        // used for accessibility announcements.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.openDrawer, R.string.closeDrawer);
        drawer.setDrawerListener(toggle);
        // syncState makes the toggle's indicator match the drawer's current open or closed state.
        toggle.syncState();

        // Must be created before displaySelectedScreen, which passes it to setFragment.
        organisationFragment = new OrganisationFragment();
        displaySelectedScreen(R.id.nav_organisation);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        displaySelectedScreen(id);
        // Returning true marks the tapped drawer item as selected.
        return true;
    }
}
