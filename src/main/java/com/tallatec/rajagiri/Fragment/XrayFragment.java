/*
 * Shows one file image fetched with authentication: the URL comes from the "fileurl" argument, and
 * Glide loads it into a zoomable ImageViewTouch with the stored token as an Authorization header
 * plus a fixed security header. The cancel button goes back through the host activity's
 * onBackPressed.
 */
package com.tallatec.rajagiri.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.tallatec.rajagiri.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class XrayFragment extends Fragment {

    @BindView(R.id.file_image_passport)
    ImageViewTouch file_image_passport;
    @BindView(R.id.cancel_xray)
    Button cancel_xray;
    String userToken;
    SharedPreferences registrationPreferences;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xray, container, false);
        ButterKnife.bind(this, view);
        registrationPreferences = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        userToken = registrationPreferences.getString("Token",null);
        // The fragment must be created with arguments, since getArguments() is used without a null
        // check. A missing key gives an empty URL string.
        String Image_url = getArguments().getString("fileurl" , "");
        file_image_passport.setVisibility(View.VISIBLE);
        // The headers belong to this GlideUrl, so only this image request sends the token read
        // above.
        GlideUrl glideUrl = new GlideUrl(Image_url, new LazyHeaders.Builder().addHeader("Authorization",userToken).addHeader("api-header-security", "YOUR_API_HEADER_SECURITY_KEY").build());
        // The placeholder shows during the fetch, and health_records replaces it if the load
        // fails.
        Glide.with(this).applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.health_records)).load(glideUrl).into(file_image_passport);
        return view;
    }

    /**
     * Only the cancel button is routed here. It delegates to the activity's back handling rather
     * than removing the fragment itself.
     */
    @OnClick(R.id.cancel_xray)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_xray:
                getActivity().onBackPressed();
                break;
        }
    }
}
