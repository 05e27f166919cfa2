/*
 * Wires a PrescriptionDetailsActivity to its layout. The constructor fills eleven view fields from
 * the source tree and routes back-button clicks to onItemClicked, and unbind clears those fields
 * and the listener. The activity's request callback writes into these fields, so binding must
 * happen before it runs, and unbind may be called only once.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PrescriptionDetailsActivity_ViewBinding implements Unbinder
{
    private PrescriptionDetailsActivity target;
    
    private View viewBackButton;
    
    @UiThread
    public PrescriptionDetailsActivity_ViewBinding(PrescriptionDetailsActivity target)
    {
        // With no source view given, lookups search the whole window from its decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }
    
    @UiThread
    public PrescriptionDetailsActivity_ViewBinding(final PrescriptionDetailsActivity target, View source)
    {
        this.target = target;
        
        // Each lookup fails with the quoted field name if its id is missing from the tree or the
        // view is not of the named class, so the layout must contain all eleven.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.doctorImage = Utils.findRequiredViewAsType(source, R.id.doctor_image, "field 'doctorImage'", CircleImageView.class);
        target.image_file = Utils.findRequiredViewAsType(source, R.id.imagefile, "field 'image_file'", ImageView.class);
        target.doctorName = Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctorName'", TextView.class);
        target.doctorDegree = Utils.findRequiredViewAsType(source, R.id.doctor_degree, "field 'doctorDegree'", TextView.class);
        target.doctorSpecialization = Utils.findRequiredViewAsType(source, R.id.doctor_specialization, "field 'doctorSpecialization'", TextView.class);
        target.symptoms = Utils.findRequiredViewAsType(source, R.id.symptoms, "field 'symptoms'", TextView.class);
        target.diagnosis = Utils.findRequiredViewAsType(source, R.id.diagnosis, "field 'diagnosis'", TextView.class);
        target.prescriptions = Utils.findRequiredViewAsType(source, R.id.prescriptions, "field 'prescriptions'", LinearLayout.class);
        target.text_layout = Utils.findRequiredViewAsType(source, R.id.text_layout, "field 'text_layout'", LinearLayout.class);
        target.image_layout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'image_layout'", LinearLayout.class);
        viewBackButton = Utils.findRequiredView(source, R.id.back_button, "method 'onItemClicked'");
        // The debouncing listener lets only the first of several rapid taps reach onItemClicked,
        // so the screen is not finished twice.
        viewBackButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClicked(v);
            }
        });
    }
    
    @Override
    @CallSuper
    public void unbind()
    {
        PrescriptionDetailsActivity target = this.target;
        // A second call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        // After these assignments, any code in the activity that still reads a view field gets
        // null.
        target.toolbar = null;
        target.doctorImage = null;
        target.image_file = null;
        target.doctorName = null;
        target.doctorDegree = null;
        target.doctorSpecialization = null;
        target.symptoms = null;
        target.diagnosis = null;
        target.prescriptions = null;
        target.text_layout = null;
        target.image_layout = null;
        
        // Clearing the listener drops the button's reference to this binding and its activity.
        viewBackButton.setOnClickListener(null);
        viewBackButton = null;
    }
}
