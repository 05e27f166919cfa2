/*
 * Binds the six views of one on-demand request card to the view holder's fields by looking each
 * one up by id in the item view, and nulls them again on unbind. The constructor must run before
 * unbind. Unbind works only once: a second call finds target null and throws.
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

public class FragmentOnDemand$AdapterOndemand$MyViewHolder_ViewBinding implements Unbinder {
  private FragmentOnDemand.AdapterOndemand.MyViewHolder target;

  @UiThread
  public FragmentOnDemand$AdapterOndemand$MyViewHolder_ViewBinding(
      FragmentOnDemand.AdapterOndemand.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent or the view has
    // another type, so the card layout and the holder must agree.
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
    FragmentOnDemand.AdapterOndemand.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that a repeated unbind hits the check above instead
    // of silently clearing nothing.
    this.target = null;

    target.cardView = null;
    target.idTxT = null;
    target.patient_name = null;
    target.doctor_name = null;
    target.date_time_TxT = null;
    target.imageButton = null;
  }
}
