/*
 * Shows an information screen with the app's version and links to store, about, terms, privacy,
 * help and issue-report pages. onCreate sets the layout, may tint the status bar, binds views
 * through ButterKnife and writes the version text. Every click on the bound controls arrives at
 * onViewClicked, which ignores clicks closer than one second to the last accepted one and then
 * either finishes the activity or starts another one. Web pages open in WebViewActivity, which
 * receives a title and an address as extras.
 */
package com.tallatec.rajagiri;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallatec.rajagiri.Retrofit.Client.Client;

public class TallatecInfoActivity extends AppCompatActivity {
    /**
     * Time of the last accepted click in elapsedRealtime milliseconds; only accepted clicks update
     * it.
     */
    private long mLastClickTime = 0;
    @BindView(R.id.version_code)
    TextView version_code;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tallatec_info);
        // The status bar colour is applied only on releases up to Lollipop MR1; newer releases
        // keep the theme's colour.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Window window = getWindow();

// let the window draw the status bar background:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.purple_white));
        }
        // Binding runs after setContentView because the binder looks up version_code and the click
        // targets in the window's views.
        ButterKnife.bind(this);

        try {
            // Reads this app's own package info; the lookup failing leaves version_code showing
            // whatever the layout set.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            int verCode = pInfo.versionCode;
            new Client();
            // The suffix marks which server Client.BASE_URL points at: P when it equals the fixed
            // production address, D otherwise, so versionName 1.2 with versionCode 5 shows as
            // 1.2(5 P) or 1.2(5 D).
            if(Client.BASE_URL.equals("https://api.telehealth.example")) {
                version_code.setText(version + "(" + verCode + " P)");
            }else{
                version_code.setText(version + "(" + verCode + " D)");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.info_layout1, R.id.info_back_button, R.id.info_about_tallatec, R.id.info_terms, R.id.info_help, R.id.info_privacy_policy, R.id.info_report_issue})
    public void onViewClicked(View view) {
        // A one-second throttle on a monotonic clock: after an accepted click at 5000 ms, a click
        // at 5600 ms is ignored and one at 6100 ms passes, since the ignored click did not move
        // the timestamp.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Intent intent=null;
        switch (view.getId()) {
            case R.id.info_layout1:
                // Opens the app's store page through the market scheme; the flags keep the store
                // out of this task's history and open it as a separate document.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            case R.id.info_back_button:
                finish();
                break;
            case R.id.info_about_tallatec:
                // Each web case passes a title under name and a page address under uri for
                // WebViewActivity to show.
                intent=new Intent(this,WebViewActivity.class);
                intent.putExtra("name",getString(R.string.about_tallatec));
                intent.putExtra("uri","https://telehealth.example");
                startActivity(intent);
                break;
            case R.id.info_terms:
                intent=new Intent(this,WebViewActivity.class);
                intent.putExtra("name",getString(R.string.terms_and_conditions));
                intent.putExtra("uri","http://www.support.telehealth.example/hospital-telemedicine-privacy-policy/");
                startActivity(intent);
                break;
            case R.id.info_privacy_policy:
                intent=new Intent(this,WebViewActivity.class);
                intent.putExtra("name",getString(R.string.privicy_policy));
                intent.putExtra("uri","http://www.support.telehealth.example/hospital-telemedicine-privacy-policy/");
                startActivity(intent);
                break;
            case R.id.info_report_issue:
                intent=new Intent(this,WebViewActivity.class);
                intent.putExtra("name",getString(R.string.report_issue));
                intent.putExtra("uri","http://www.support.telehealth.example/report/");
                startActivity(intent);
                break;
            case R.id.info_help:
                intent=new Intent(this,WebViewActivity.class);
                intent.putExtra("name",getString(R.string.help_and_support));
                intent.putExtra("uri","http://www.support.telehealth.example/contact-us/");
                startActivity(intent);
                break;
        }
    }
}
