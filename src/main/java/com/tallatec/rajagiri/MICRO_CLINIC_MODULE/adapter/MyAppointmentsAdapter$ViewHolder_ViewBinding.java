/*
 * Connects a MyAppointmentsAdapter.ViewHolder to its item view. The constructor finds nine views
 * by id in source and casts each to the type its field expects. unbind drops all nine references
 * again and clears target.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyAppointmentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; afterwards it is null, which marks the binding as
   * cleared.
   */
  private MyAppointmentsAdapter.ViewHolder target;

  @UiThread
  public MyAppointmentsAdapter$ViewHolder_ViewBinding(MyAppointmentsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtDoctorName = Utils.findRequiredViewAsType(source, R.id.txtDoctorName, "field 'txtDoctorName'", TextView.class);
    target.txtDoctorDescription = Utils.findRequiredViewAsType(source, R.id.txtDoctorDescription, "field 'txtDoctorDescription'", TextView.class);
    target.txtDoctorSpec = Utils.findRequiredViewAsType(source, R.id.txtDoctorSpec, "field 'txtDoctorSpec'", TextView.class);
    target.txtAppointmentID = Utils.findRequiredViewAsType(source, R.id.txtAppointmentID, "field 'txtAppointmentID'", TextView.class);
    target.txtAppointmentType = Utils.findRequiredViewAsType(source, R.id.txtAppointmentType, "field 'txtAppointmentType'", TextView.class);
    target.txtHospitalName = Utils.findRequiredViewAsType(source, R.id.txtHospitalName, "field 'txtHospitalName'", TextView.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", TextView.class);
    // imgDoctor is looked up as a CircleImageView, so the layout must use that widget class at
    // imgDoctor or the lookup fails.
    target.imgDoctor = Utils.findRequiredViewAsType(source, R.id.imgDoctor, "field 'imgDoctor'", CircleImageView.class);
    // The button is only bound here; its click listener is attached in onBindViewHolder.
    target.btnAddHealthRecords = Utils.findRequiredViewAsType(source, R.id.btnAddHealthRecords, "field 'btnAddHealthRecords'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAppointmentsAdapter.ViewHolder target = this.target;
    // target is read into a local first, so the field can be cleared while the holder's views are
    // still nulled through the local. A repeated call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDoctorName = null;
    target.txtDoctorDescription = null;
    target.txtDoctorSpec = null;
    target.txtAppointmentID = null;
    target.txtAppointmentType = null;
    target.txtHospitalName = null;
    target.txtDateTime = null;
    target.imgDoctor = null;
    target.btnAddHealthRecords = null;
  }
}
