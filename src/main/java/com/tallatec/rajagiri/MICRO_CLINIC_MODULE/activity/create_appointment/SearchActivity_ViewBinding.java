/*
 * Connects SearchActivity's annotated fields and its click handler to the views in its layout. The
 * constructor looks up each required view under source, assigns the three view fields, and gives
 * five views a DebouncingOnClickListener that forwards to onItemClicked. The view7f0a… fields keep
 * those five views so unbind can detach their listeners later. unbind clears the target's fields
 * and its own, and it works only once.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.create_appointment;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    private View view7f0a05fd;

    private View view7f0a0617;

    private View view7f0a00f8;

    private View view7f0a00fd;

    private View view7f0a00d7;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Uses the window's decor view as the root, so every id is looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails, rather than returning null, when the id is missing or the
        // view is not a Spinner.
        target.spinnerConsultation = Utils.findRequiredViewAsType(source, R.id.spinnerConsultation, "field 'spinnerConsultation'", Spinner.class);
        // The same view serves both as the txtHospitalName field and as a click source, so it is
        // looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.txtHospitalName, "field 'txtHospitalName' and method 'onItemClicked'");
        target.txtHospitalName = Utils.castView(view, R.id.txtHospitalName, "field 'txtHospitalName'", TextView.class);
        view7f0a05fd = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on Next starts
        // DoctorSectionActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtPatientName, "field 'txtPatientName' and method 'onItemClicked'");
        target.txtPatientName = Utils.castView(view, R.id.txtPatientName, "field 'txtPatientName'", TextView.class);
        view7f0a0617 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClicked(p0);
            }
        });
        // Cancel, Next and back are click targets only and are not assigned to any field on the
        // activity.
        view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onItemClicked'");
        view7f0a00f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNext, "method 'onItemClicked'");
        view7f0a00fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onItemClicked'");
        view7f0a00d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // target is set to null below, so a second unbind call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinnerConsultation = null;
        target.txtHospitalName = null;
        target.txtPatientName = null;

        // Removing each listener breaks the link from the view to its listener, which holds the
        // activity, before the reference to the view is dropped.
        view7f0a05fd.setOnClickListener(null);
        view7f0a05fd = null;
        view7f0a0617.setOnClickListener(null);
        view7f0a0617 = null;
        view7f0a00f8.setOnClickListener(null);
        view7f0a00f8 = null;
        view7f0a00fd.setOnClickListener(null);
        view7f0a00fd = null;
        view7f0a00d7.setOnClickListener(null);
        view7f0a00d7 = null;
    }
}
