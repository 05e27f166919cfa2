/*
 * Connects PrescriptionDetailsFragment's annotated fields to the views of its inflated layout and
 * routes clicks on the imagefile view to onViewClicked. The constructor looks up each view in the
 * source hierarchy, and a required view that is missing or of the wrong type makes it throw.
 * unbind reverses this by nulling the fields and removing the listener. The fragment keeps this
 * instance as its Unbinder from onCreateView until onDestroyView.
 */
package com.tallatec.rajagiri.Fragment;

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

public class PrescriptionDetailsFragment_ViewBinding implements Unbinder {
    private PrescriptionDetailsFragment target;

    /**
     * Kept so that unbind can detach the click listener from the same view the constructor
     * attached it to.
     */
    private View imageFileView;

    @UiThread
    public PrescriptionDetailsFragment_ViewBinding(final PrescriptionDetailsFragment target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.doctorImage = Utils.findRequiredViewAsType(source, R.id.doctor_image, "field 'doctorImage'", CircleImageView.class);
        // The imagefile view is looked up once as a plain View, so it serves both as the
        // image_file field, after a type-checked cast, and as the click target.
        view = Utils.findRequiredView(source, R.id.imagefile, "field 'image_file' and method 'onViewClicked'");
        target.image_file = Utils.castView(view, R.id.imagefile, "field 'image_file'", ImageView.class);
        imageFileView = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // first one; onViewClicked then applies its own one-second filter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.doctorName = Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctorName'", TextView.class);
        target.doctorDegree = Utils.findRequiredViewAsType(source, R.id.doctor_degree, "field 'doctorDegree'", TextView.class);
        target.doctorSpecialization = Utils.findRequiredViewAsType(source, R.id.doctor_specialization, "field 'doctorSpecialization'", TextView.class);
        target.symptoms = Utils.findRequiredViewAsType(source, R.id.symptoms, "field 'symptoms'", TextView.class);
        target.diagnosis = Utils.findRequiredViewAsType(source, R.id.diagnosis, "field 'diagnosis'", TextView.class);
        target.prescriptions = Utils.findRequiredViewAsType(source, R.id.prescriptions, "field 'prescriptions'", LinearLayout.class);
        target.text_layout = Utils.findRequiredViewAsType(source, R.id.text_layout, "field 'text_layout'", LinearLayout.class);
        target.image_layout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'image_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrescriptionDetailsFragment target = this.target;
        // A second call throws, because the first call clears target; each bind must be followed
        // by exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // The listener holds the fragment as its target, so removing it stops the detached view
        // from keeping the fragment reachable and from delivering clicks after unbinding.
        imageFileView.setOnClickListener(null);
        imageFileView = null;
    }
}
