/*
 * Binds the six views of one appointment card to the view holder's fields and later clears them.
 * The constructor looks up each view by id in the inflated card and stores it on the holder.
 * unbind nulls the same fields so the holder no longer keeps the views.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class FragmentAppointments$AdapterAppointment$MyViewHolder_ViewBinding implements Unbinder {
  private FragmentAppointments.AdapterAppointment.MyViewHolder target;

  @UiThread
  public FragmentAppointments$AdapterAppointment$MyViewHolder_ViewBinding(
      FragmentAppointments.AdapterAppointment.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once with an exception naming the quoted field if the id is absent from
    // the card layout or the view has another type.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.on_demand_card, "field 'cardView'", CardView.class);
    target.idTxT = Utils.findRequiredViewAsType(source, R.id.id_ondemand, "field 'idTxT'", TextView.class);
    target.patient_name = Utils.findRequiredViewAsType(source, R.id.requested_by, "field 'patient_name'", TextView.class);
    target.doctor_name = Utils.findRequiredViewAsType(source, R.id.appointment_with, "field 'doctor_name'", TextView.class);
    target.date_time_TxT = Utils.findRequiredViewAsType(source, R.id.ondemand_date_time, "field 'date_time_TxT'", TextView.class);
    target.imageButton = Utils.findRequiredViewAsType(source, R.id.ondemand_consultation_type, "field 'imageButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAppointments.AdapterAppointment.MyViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so any later call takes the throwing
    // branch above.
    this.target = null;

    target.cardView = null;
    target.idTxT = null;
    target.patient_name = null;
    target.doctor_name = null;
    target.date_time_TxT = null;
    target.imageButton = null;
  }
}
