/*
 * Connects ResheduleActivity to its layout: each annotated view is looked up by id and stored in
 * the matching field, and clicks on the cancel and reschedule buttons are routed to onViewClicked.
 * The two button views are kept so unbind can detach their listeners and clear every field, after
 * which the binding cannot be used again.
 */
package com.tallatec.rajagiri;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ResheduleActivity_ViewBinding implements Unbinder {
    private ResheduleActivity target;

    private View view7f0a0120;
    private View view7f0a0495;

    @UiThread
    public ResheduleActivity_ViewBinding(ResheduleActivity target) {
        // With no explicit root, views are searched from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResheduleActivity_ViewBinding(final ResheduleActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another type; the quoted text
        // names the field in that error.
        target.circleImageView = Utils.findRequiredViewAsType(source, R.id.payment_profile_image, "field 'circleImageView'", CircleImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.payment_doctor_name, "field 'name'", TextView.class);
        target.jobCatagory = Utils.findRequiredViewAsType(source, R.id.payment_job_catogory, "field 'jobCatagory'", TextView.class);
        target.qualification = Utils.findRequiredViewAsType(source, R.id._qualification, "field 'qualification'", TextView.class);
        target.consultation_type = Utils.findRequiredViewAsType(source, R.id.payment_video_consult, "field 'consultation_type'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.payment_date, "field 'date'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.payment_time, "field 'time'", TextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.txt_reason, "field 'editText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cancel_reschedule, "method 'onViewClicked'");
        // Kept so unbind can remove this button's listener.
        view7f0a0120 = view;
        // The debouncing listener ignores further clicks until its posted re-enable runs, which
        // limits double starts of a PATCH chain.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reschedule_button, "method 'onViewClicked'");
        view7f0a0495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResheduleActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.circleImageView = null;
        target.name = null;
        target.jobCatagory = null;
        target.qualification = null;
        target.consultation_type = null;
        target.date = null;
        target.time = null;
        target.editText = null;

        // Listeners are removed so the buttons no longer call back into the activity.
        view7f0a0120.setOnClickListener(null);
        view7f0a0120 = null;
        view7f0a0495.setOnClickListener(null);
        view7f0a0495 = null;
    }
}
