/*
 * A dialog version of the file viewer. It reuses the fragment_xray layout and titles it
 * "Prescription" when the "type" argument is "1", or otherwise with the "rectype" argument. It
 * then loads "fileurl" through Glide with the stored token and a fixed security header. Cancel
 * dismisses the dialog instead of going back.
 */
package com.tallatec.rajagiri.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.tallatec.rajagiri.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class XrayPassportFragment extends DialogFragment {

    /**
     * Holds the inflated root and is replaced on each onCreateView.
     */
    private View view;
    @BindView(R.id.file_image_passport)
    ImageViewTouch file_image_passport;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cancel_xray)
    Button cancel_xray;
    String userToken;
    SharedPreferences registrationPreferences;



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_xray, container, false);
        ButterKnife.bind(this, view);
        // The arguments are required, because b is used below without a null check.
        Bundle b = getArguments();
        registrationPreferences = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        userToken = registrationPreferences.getString("Token",null);
        String type=b.getString("type" , "");
        String Image_url = b.getString("fileurl" , "");
        // For example, type "1" shows "Prescription", while type "2" with rectype "Lab" shows
        // "Lab". A missing rectype leaves the title empty.
        if(type.equals("1")){
            title.setText("Prescription");
        }else {
            type=b.getString("rectype" , "");
            title.setText(type);
        }
        file_image_passport.setVisibility(View.VISIBLE);
        GlideUrl glideUrl = new GlideUrl(Image_url, new LazyHeaders.Builder().addHeader("Authorization",userToken).addHeader("api-header-security", "YOUR_API_HEADER_SECURITY_KEY").build());
        // The same authenticated load as XrayFragment, but with progress_animation as the
        // placeholder. health_records still marks a failed load.
        Glide.with(this).applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.progress_animation).error(R.drawable.health_records)).load(glideUrl).into(file_image_passport);
        return view;

    }

    /**
     * dismiss() closes only this dialog and leaves the activity's back stack alone.
     */
    @OnClick(R.id.cancel_xray)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_xray:
                dismiss();
                break;
        }
    }


}
