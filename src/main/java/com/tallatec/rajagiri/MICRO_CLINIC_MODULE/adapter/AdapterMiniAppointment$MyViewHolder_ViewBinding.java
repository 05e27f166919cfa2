/*
 * Fills the appointment row holder's eight view fields from the row layout and clears them again
 * on unbind. MyViewHolder's constructor calls ButterKnife.bind(this, view), which constructs this
 * class with the row root as the source. Every lookup therefore searches only within that one row.
 * No listeners are set here; clicks are wired in the adapter's onBindViewHolder.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;
import com.raldetia.tagview.TagView;

public class AdapterMiniAppointment$MyViewHolder_ViewBinding implements Unbinder {
  private AdapterMiniAppointment.MyViewHolder target;

  @UiThread
  public AdapterMiniAppointment$MyViewHolder_ViewBinding(AdapterMiniAppointment.MyViewHolder target,
      View source) {
    this.target = target;

    // The card field uses the id on_demand_card. Each lookup throws if the row has no view with
    // that id or the view has a different type.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.on_demand_card, "field 'cardView'", CardView.class);
    target.txtId = Utils.findRequiredViewAsType(source, R.id.txtId, "field 'txtId'", TextView.class);
    target.txtDoctorName = Utils.findRequiredViewAsType(source, R.id.txtDoctorName, "field 'txtDoctorName'", TextView.class);
    target.txtPatientName = Utils.findRequiredViewAsType(source, R.id.txtPatientName, "field 'txtPatientName'", TextView.class);
    target.txtAppointmentDate = Utils.findRequiredViewAsType(source, R.id.txtAppointmentDate, "field 'txtAppointmentDate'", TextView.class);
    target.txtAppointmentTime = Utils.findRequiredViewAsType(source, R.id.txtAppointmentTime, "field 'txtAppointmentTime'", TextView.class);
    target.txtConsulationType = Utils.findRequiredViewAsType(source, R.id.txtConsulationType, "field 'txtConsulationType'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterMiniAppointment.MyViewHolder target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.txtId = null;
    target.txtDoctorName = null;
    target.txtPatientName = null;
    target.txtAppointmentDate = null;
    target.txtAppointmentTime = null;
    target.txtConsulationType = null;
    target.tagView = null;
  }
}
