/*
 * Binds SummeryActivity's views for ButterKnife. The constructor looks up eight text views and
 * three buttons in the source view, stores the text views in the activity's fields, and sends
 * clicks on the Cancel, Save and back buttons to onItemClicked through debouncing listeners.
 * unbind reverses every step and may only be called once.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.create_appointment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class SummeryActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, so a second unbind fails.
     */
    private SummeryActivity target;

    /**
     * The button views are kept only so that unbind can detach their listeners.
     */
    private View cancelButtonView;
    private View saveButtonView;
    private View backButtonView;

    /**
     * Uses the activity window's decor view as the search root, so the layout must already be set.
     */
    @UiThread
    public SummeryActivity_ViewBinding(SummeryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SummeryActivity_ViewBinding(final SummeryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
        // quoted string names the field in that error.
        target.txtPatientName = Utils.findRequiredViewAsType(source, R.id.txtPatientName, "field 'txtPatientName'", TextView.class);
        target.txtDoctorName = Utils.findRequiredViewAsType(source, R.id.txtDoctorName, "field 'txtDoctorName'", TextView.class);
        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
        target.txtConsulationType = Utils.findRequiredViewAsType(source, R.id.txtConsulationType, "field 'txtConsulationType'", TextView.class);
        target.txtRequestedDate = Utils.findRequiredViewAsType(source, R.id.txtRequestedDate, "field 'txtRequestedDate'", TextView.class);
        target.txtRequestedTime = Utils.findRequiredViewAsType(source, R.id.txtRequestedTime, "field 'txtRequestedTime'", TextView.class);
        target.txtRequestedDuration = Utils.findRequiredViewAsType(source, R.id.txtRequestedDuration, "field 'txtRequestedDuration'", TextView.class);
        target.txtDurationFee = Utils.findRequiredViewAsType(source, R.id.txtDurationFee, "field 'txtDurationFee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onItemClicked'");
        cancelButtonView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, which keeps a double tap on Save
        // from sending two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onItemClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSave, "method 'onItemClicked'");
        saveButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onItemClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onItemClicked'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onItemClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SummeryActivity target = this.target;
        // Throws IllegalStateException if the bindings are already cleared. Otherwise it nulls the
        // fields and detaches the listeners so the activity's views are no longer held.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtPatientName = null;
        target.txtDoctorName = null;
        target.txtDescription = null;
        target.txtConsulationType = null;
        target.txtRequestedDate = null;
        target.txtRequestedTime = null;
        target.txtRequestedDuration = null;
        target.txtDurationFee = null;

        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
