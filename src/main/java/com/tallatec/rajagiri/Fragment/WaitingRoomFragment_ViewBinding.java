/*
 * Links WaitingRoomFragment's four annotated view fields to the views with matching ids in its
 * inflated layout, and clears them again on unbind.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WaitingRoomFragment_ViewBinding implements Unbinder {
  private WaitingRoomFragment target;

  @UiThread
  public WaitingRoomFragment_ViewBinding(WaitingRoomFragment target, View source) {
    this.target = target;

    target.doctorImage = Utils.findRequiredViewAsType(source, R.id.doctor_image, "field 'doctorImage'", CircleImageView.class);
    target.dr_name = Utils.findRequiredViewAsType(source, R.id.dr_name, "field 'dr_name'", TextView.class);
    target.appointment_date = Utils.findRequiredViewAsType(source, R.id.date, "field 'appointment_date'", TextView.class);
    target.appointment_time = Utils.findRequiredViewAsType(source, R.id.time, "field 'appointment_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingRoomFragment target = this.target;
    // A second unbind throws because target is nulled on the first. Clearing the fields drops the
    // fragment's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doctorImage = null;
    target.dr_name = null;
    target.appointment_date = null;
    target.appointment_time = null;
  }
}
