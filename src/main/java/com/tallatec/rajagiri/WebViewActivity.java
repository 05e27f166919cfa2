package com.tallatec.rajagiri;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a web page: the title in the extra "name", the address in "uri". Payment pages (the
 * gatewayUrl that AppointmentsFragment and AppointmentsDetailsActivity open for a result) end on
 * the gateway's callback address with razorpay_payment_link_status=paid; reaching it returns
 * RESULT_OK.
 */
public class WebViewActivity extends AppCompatActivity {

    WebView webView;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.web_view_progress);
        TextView title = findViewById(R.id.web_view_title);
        findViewById(R.id.web_view_back).setOnClickListener(view -> finish());

        title.setText(getIntent().getStringExtra(getString(R.string.put_extra_name_info)));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (isPaid(url)) {
                    setResult(RESULT_OK);
                    finish();
                    return;
                }
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        String uri = getIntent().getStringExtra(getString(R.string.putextra_uri_info));
        if (uri != null) {
            webView.loadUrl(uri);
        }
    }

    private static boolean isPaid(String url) {
        Uri uri = Uri.parse(url);
        return uri.isHierarchical() && "paid".equals(uri.getQueryParameter("razorpay_payment_link_status"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
