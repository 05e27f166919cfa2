/*
 * Binds the waiting room's doctor image, name, date, time and back button to the fields of a
 * MicroWaitingRoomFragment and sends back button clicks to its onItemClicked. The constructor
 * looks up each view in the source view and stores it on the fragment. unbind reverses this once,
 * clearing the fields and the listener, and a second call throws.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MicroWaitingRoomFragment_ViewBinding implements Unbinder {
    private MicroWaitingRoomFragment target;

    /**
     * Holds the back button only so unbind can remove its listener.
     */
    private View viewBackButton;

    @UiThread
    public MicroWaitingRoomFragment_ViewBinding(MicroWaitingRoomFragment target, View source) {
        this.target = target;

        View view;
        target.doctorImage = Utils.findRequiredViewAsType(source, R.id.doctor_image, "field 'doctorImage'", CircleImageView.class);
        target.dr_name = Utils.findRequiredViewAsType(source, R.id.dr_name, "field 'dr_name'", TextView.class);
        target.appointment_date = Utils.findRequiredViewAsType(source, R.id.date, "field 'appointment_date'", TextView.class);
        target.appointment_time = Utils.findRequiredViewAsType(source, R.id.time, "field 'appointment_time'", TextView.class);
        // The back button is found once and then cast, so the field and the listener share the
        // same view.
        view = Utils.findRequiredView(source, R.id.back_button, "field 'back_button' and method 'onItemClicked'");
        target.back_button = Utils.castView(view, R.id.back_button, "field 'back_button'", ImageButton.class);
        viewBackButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // ButterKnife's debouncing listener drops a rapid repeat click before
                // onItemClicked is called.
                target.onItemClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MicroWaitingRoomFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a later call throws IllegalStateException even if the rest
        // of this method fails.
        this.target = null;

        target.doctorImage = null;
        target.dr_name = null;
        target.appointment_date = null;
        target.appointment_time = null;
        target.back_button = null;

        // The listener captures the fragment, so it is removed to keep the button from referencing
        // the fragment after unbind.
        viewBackButton.setOnClickListener(null);
        viewBackButton = null;
    }
}
