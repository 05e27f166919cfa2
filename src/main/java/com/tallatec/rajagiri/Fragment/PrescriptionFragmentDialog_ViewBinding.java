/*
 * Connects the fields and click handler of PrescriptionFragmentDialog to the views of one inflated
 * layout. The constructor resolves each view by id and type, and fails fast through ButterKnife's
 * checks if one is missing or has the wrong class. The imagefile and close_dialog views keep
 * debouncing listeners that forward to onViewClicked. unbind may run only once: it clears the
 * target's fields and detaches both listeners.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for PrescriptionFragmentDialog. It looks up every bound view in source and routes
 * close_dialog and imagefile clicks to onViewClicked; unbind reverses both.
 */
public class PrescriptionFragmentDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which later uses it as the marker that the bindings are already
     * cleared.
     */
    private PrescriptionFragmentDialog target;

    private View viewCloseDialog;

    private View viewImagefile;

    @UiThread
    public PrescriptionFragmentDialog_ViewBinding(final PrescriptionFragmentDialog target, View source) {
        this.target = target;

        View view;
        target.circleImageView = Utils.findRequiredViewAsType(source, R.id.profile_dr_pass, "field 'circleImageView'", CircleImageView.class);
        target.doctor_name_pass = Utils.findRequiredViewAsType(source, R.id.doctor_name_pass, "field 'doctor_name_pass'", TextView.class);
        target.date_pass = Utils.findRequiredViewAsType(source, R.id.date_pass, "field 'date_pass'", TextView.class);
        target.symptoms = Utils.findRequiredViewAsType(source, R.id.symptoms, "field 'symptoms'", TextView.class);
        target.diagnosis = Utils.findRequiredViewAsType(source, R.id.diagnosis, "field 'diagnosis'", TextView.class);
        target.text_layout = Utils.findRequiredViewAsType(source, R.id.text_layout, "field 'text_layout'", LinearLayout.class);
        target.image_layout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'image_layout'", LinearLayout.class);
        // One lookup serves both the field and the click listener, so the view is fetched untyped
        // first and checked as an ImageView by castView.
        view = Utils.findRequiredView(source, R.id.imagefile, "field 'image_file' and method 'onViewClicked'");
        target.image_file = Utils.castView(view, R.id.imagefile, "field 'image_file'", ImageView.class);
        viewImagefile = view;
        // ButterKnife's debouncing listener drops a click that follows another before it resets,
        // so a quick double tap opens the popup once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.prescriptions_Layout = Utils.findRequiredViewAsType(source, R.id.display_prescription_layout, "field 'prescriptions_Layout'", LinearLayout.class);
        // The clicked views are kept so unbind can detach their listeners.
        view = Utils.findRequiredView(source, R.id.close_dialog, "method 'onViewClicked'");
        viewCloseDialog = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrescriptionFragmentDialog target = this.target;
        // Calling unbind a second time throws here rather than clearing an unbound target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.circleImageView = null;
        target.doctor_name_pass = null;
        target.date_pass = null;
        target.symptoms = null;
        target.diagnosis = null;
        target.text_layout = null;
        target.image_layout = null;
        target.image_file = null;
        target.prescriptions_Layout = null;

        // The listeners are removed because they capture the target, and leaving them would keep
        // the fragment reachable from its views.
        viewCloseDialog.setOnClickListener(null);
        viewCloseDialog = null;
        viewImagefile.setOnClickListener(null);
        viewImagefile = null;
    }
}
