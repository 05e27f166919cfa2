/*
 * Displays one stored health-checkup booking read back from shared preferences as JSON, and lets
 * the user leave or open the payment page. onCreateView binds the views, decodes the JSON with
 * Gson and fills every field through showCheckup in one pass; nothing reloads it afterwards.
 * onViewClicked handles the three buttons behind a one-second guard, and onDestroyView releases
 * the ButterKnife bindings.
 */
package com.tallatec.rajagiri.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Model.Checkup;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.WebViewActivity;

import java.text.DecimalFormat;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Shows the checkup that CheckupFragment stored under "CheckupObject" just before opening this
 * screen: package, organisation, patient, date and prices. An unpaid booking with a payment link
 * can be paid from here; the link opens in WebViewActivity.
 */
public class CheckupDetailFragment extends Fragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_button)
    ImageButton back_button;
    @BindView(R.id.id_value)
    TextView id_value;
    @BindView(R.id.package_value)
    TextView package_value;
    @BindView(R.id.organisation_value)
    TextView organisation_value;
    @BindView(R.id.discount_percent)
    TextView discount_percent;
    @BindView(R.id.status_value)
    TextView status_value;
    @BindView(R.id.desc_value)
    TextView desc_value;
    @BindView(R.id.patient_value)
    TextView patient_value;
    @BindView(R.id.date_value)
    TextView date_value;
    @BindView(R.id.time_value)
    TextView time_value;
    @BindView(R.id.original_value)
    TextView original_value;
    @BindView(R.id.discount_value)
    TextView discount_value;
    @BindView(R.id.total_value)
    TextView total_value;
    @BindView(R.id.ok_button)
    LinearLayout ok_button;
    @BindView(R.id.make_pay)
    LinearLayout make_pay;
    @BindView(R.id.organisation_image)
    CircleImageView organisation_image;
    @BindView(R.id.organisation_name)
    TextView organisation_name;

    /**
     * Holds the bindings from onCreateView; onDestroyView unbinds them so the fields no longer
     * reference the destroyed views.
     */
    Unbinder unbinder;
    Checkup checkup;
    CommonUtils commonUtils = new CommonUtils();
    /**
     * Up to two decimals with trailing zeros dropped: 12.5 prints as 12.5, 10.0 as 10 and 7.456 as
     * 7.46.
     */
    DecimalFormat priceFormat = new DecimalFormat("#.##");
    /**
     * Elapsed-realtime stamp of the last accepted click, starting at 0 so a first click is not
     * held back by any earlier one.
     */
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_checkup_detail, container, false);
        unbinder = ButterKnife.bind(this, view);

        SharedPreferences preferences = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        // The stored JSON must decode to a checkup with package and organisation set, because
        // showCheckup reads both without null checks; a missing patient is tolerated.
        checkup = new Gson().fromJson(preferences.getString("CheckupObject", ""), Checkup.class);
        showCheckup();
        return view;
    }

    private void showCheckup() {
        id_value.setText(String.valueOf(checkup.getId()));
        status_value.setText(checkup.getStatus());
        package_value.setText(checkup.getPackage().getName());
        desc_value.setText(checkup.getPackage().getDescription());
        // The percentage line is set only when the package has one; otherwise the view keeps its
        // layout text.
        if (checkup.getPackage().getDiscountPercentage() != null) {
            discount_percent.setText(getString(R.string.checkup_discount_percent, priceFormat.format(checkup.getPackage().getDiscountPercentage())));
        }
        organisation_value.setText(checkup.getOrganisation().getName());
        organisation_name.setText(checkup.getOrganisation().getName());
        // If Picasso throws while building the request from the organisation's photo URL, the
        // catch shows the bundled profile drawable instead.
        try {
            Picasso.get().load(checkup.getOrganisation().getProfilephotourl()).placeholder(R.drawable.profile).into(organisation_image);
        } catch (Exception e) {
            Picasso.get().load(R.drawable.profile).into(organisation_image);
        }
        // Initials, first and last name are joined with single spaces; a null part prints as the
        // word null.
        if (checkup.getPatient() != null) {
            patient_value.setText(checkup.getPatient().getInitials() + " " + checkup.getPatient().getFirstName() + " " + checkup.getPatient().getLastName());
        }
        date_value.setText(commonUtils.getDate(checkup.getDate()));
        time_value.setText(commonUtils.getTime(checkup.getTime()));
        original_value.setText(String.valueOf(checkup.getPackage().getOriginalPrice()));
        discount_value.setText(String.valueOf(checkup.getPackage().getDiscount()));
        // the amount charged at booking includes the home collection fee and any promo discount.
        total_value.setText(String.valueOf(checkup.getCheckuppayment() != null ? checkup.getCheckuppayment().getAmount() : checkup.getPackage().getDiscountPrice()));

        // Boolean.TRUE.equals treats a null payment flag as unpaid. Example: flag null, status
        // "Booking" and a payment with a gateway URL shows the pay button; flag true, or any
        // status other than exactly "Booking", hides it.
        boolean unpaid = !Boolean.TRUE.equals(checkup.getIsPaymentDone()) && "Booking".equals(checkup.getStatus());
        make_pay.setVisibility(unpaid && checkup.getCheckuppayment() != null && checkup.getCheckuppayment().getGatewayUrl() != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.back_button, R.id.ok_button, R.id.make_pay})
    public void onViewClicked(View view) {
        // Clicks within 1000 ms of the last accepted one are dropped: with a click accepted at
        // 5000, a tap at 5600 is ignored and one at 6100 goes through, since only accepted taps
        // move the stamp.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.back_button:
            case R.id.ok_button:
                // Back and OK both leave through the activity's back handling.
                getActivity().onBackPressed();
                break;
            case R.id.make_pay:
                // make_pay is visible only when showCheckup found a gateway URL, so the payment
                // reference is non-null whenever this branch runs. WebViewActivity receives the
                // title under "name" and the link under "uri".
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("name", "Payment");
                intent.putExtra("uri", checkup.getCheckuppayment().getGatewayUrl());
                startActivity(intent);
                break;
        }
    }
}
