/*
 * Builds the admin settings screen and opens information pages or the store listing when a row is
 * tapped. onCreateView inflates the layout and binds views through ButterKnife. It reads the token
 * and user id from the "Registration" preferences and reuses the shared admin toolbar with a
 * settings title and the search and filter buttons hidden. It also links the host's drawer to the
 * toolbar and shows the app version. onViewClicked throttles taps to one per second and starts
 * WebViewActivity with a title and address, or the store app for the rate row. onDestroyView
 * releases the bindings, which must exist before any bound field is used.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tallatec.rajagiri.ADMIN_MODULE.AdminActivity;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminModel.DataAdmin;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.WebViewActivity;

import java.util.ArrayList;

public class FragmentSettings extends Fragment{

    /**
     * Filled from the "Registration" preferences in onCreateView; null when the key is absent.
     */
    private String TOKEN;

    SharedPreferences registrationPreferences;
    private String USER_Id;

    @BindView(R.id.version_code)
    TextView version_code;
    @BindView(R.id.admin_toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.search_by_patient_button)
    ImageButton search_by_patient_button;
    @BindView(R.id.admin_filter)
    ImageButton admin_filter_button;
    @BindView(R.id.admin_toolbar)
    Toolbar toolbar;

    /**
     * Time of the last accepted tap, in SystemClock.elapsedRealtime milliseconds. It starts at 0.
     */
    private long mLastClickTime = 0;
    private Unbinder unbinder;
    public FragmentSettings(){
    }
    /**
     * No arguments or bundle are set, so the fragment depends only on its host and stored
     * preferences.
     */
    public static FragmentSettings createInstance(){
        return new FragmentSettings();
    }

    private ArrayList<DataAdmin> adminData;

    /**
     * The cast throws ClassCastException if the fragment is hosted by anything other than
     * AdminActivity. Both the connection check and the drawer setup rely on it.
     */
    private AdminActivity getActivityAdmin() {
        return (AdminActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_fragment_settings, container, false);
        getActivityAdmin().internetUtils.checkConnection(getActivityAdmin());
        // Binding must come before the toolbar_title and button calls below, which would otherwise
        // hit null fields.
        unbinder = ButterKnife.bind(this, view);
        registrationPreferences = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        registrationPreferences.edit();
        TOKEN = registrationPreferences.getString("Token", null);
        USER_Id = registrationPreferences.getString("userId_Value", null);
        toolbar_title.setText(getString(R.string.settings));
        search_by_patient_button.setVisibility(View.GONE);
        admin_filter_button.setVisibility(View.GONE);
        // Ties the activity's drawer to this fragment's toolbar so its navigation icon opens and
        // closes the drawer. syncState sets the icon to match the drawer's current open or closed
        // state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getActivity(), getActivityAdmin().drawer, toolbar, R.string.openDrawer, R.string.closeDrawer);
        // setDrawerListener replaces the listener previously set through this same method, so the
        // toggle of the last fragment to run this wins.
        getActivityAdmin().drawer.setDrawerListener(toggle);
        toggle.syncState();


        try {
            // Flags 0 requests only basic package data, which is all that is needed for the
            // version name and code.
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            String version = pInfo.versionName;
            int verCode = pInfo.versionCode;
            new Client();
            // "P" marks the production server, "D" any other
            if(Client.BASE_URL.equals("https://api.medapp.example")) {
                // With versionName "2.1" and versionCode 14 this shows "2.1(14 P)".
                version_code.setText(version + "(" + verCode + " P)");
            }else{
                version_code.setText(version + "(" + verCode + " D)");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, version_code keeps whatever text the layout gave it.
            e.printStackTrace();
        }
        
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
    
    @OnClick({R.id.info_about_tallatec, R.id.info_terms, R.id.info_privacy_policy, R.id.info_report_issue, R.id.info_help, R.id.info_layout1})
    public void onViewClicked(View view) {
        // Example: a tap at 5000 ms is accepted, one at 5600 ms is dropped (600 < 1000), and one
        // at 6100 ms is accepted. Only accepted taps update the stored time. The initial 0 lets
        // the first tap through once the device has been up for more than a second.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Intent intent = null;
        switch (view.getId()) {
            // Each web row passes "name" as the page title and "uri" as the address for
            // WebViewActivity to load.
            case R.id.info_about_tallatec:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("name", "About MedApp");
                intent.putExtra("uri", "https://medapp.example");
                startActivity(intent);
                break;
            case R.id.info_terms:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("name", "Terms & Conditions");
                intent.putExtra("uri", "http://www.support.medapp.example/terms-conditions/");
                startActivity(intent);
                break;
            case R.id.info_privacy_policy:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("name", "Privacy Policy");
                intent.putExtra("uri", "http://www.support.medapp.example/privacy-policy/");
                startActivity(intent);
                break;
            case R.id.info_report_issue:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("name", "Report Issues");
                intent.putExtra("uri", "http://www.support.medapp.example/report/");
                startActivity(intent);
                break;
            case R.id.info_help:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("name", "Help & Support");
                intent.putExtra("uri", "http://www.support.medapp.example/contact-us/");
                startActivity(intent);
                break;
            case R.id.info_layout1:
                // The market scheme asks an installed store app to open this app's own listing,
                // identified by its package name.
                Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // Open the store page in its own task, kept out of the history.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
                }
                break;
            // Only the six ids listed in @OnClick reach this switch; no other id is routed here.
            default:
                break;
        }
    }
}
