/*
 * Wires the dashboard adapter's row holder to its card layout: the constructor looks up seven
 * views in the row by id and stores each one in the matching holder field, and unbind later
 * releases them. Utils.findRequiredViewAsType throws an exception naming the field if an id is
 * absent or the view has another type, so the card layout and the holder fields must change
 * together.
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
import com.raldetia.tagview.TagView;

public class FragmentDashboard$AdapterDashboard$MyViewHolder_ViewBinding implements Unbinder {
  private FragmentDashboard.AdapterDashboard.MyViewHolder target;

  @UiThread
  public FragmentDashboard$AdapterDashboard$MyViewHolder_ViewBinding(FragmentDashboard.AdapterDashboard.MyViewHolder target,
      View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.on_demand_card, "field 'cardView'", CardView.class);
    target.idTxT = Utils.findRequiredViewAsType(source, R.id.id_ondemand, "field 'idTxT'", TextView.class);
    target.patient_name = Utils.findRequiredViewAsType(source, R.id.requested_by, "field 'patient_name'", TextView.class);
    target.doctor_name = Utils.findRequiredViewAsType(source, R.id.appointment_with, "field 'doctor_name'", TextView.class);
    target.date_time_TxT = Utils.findRequiredViewAsType(source, R.id.ondemand_date_time, "field 'date_time_TxT'", TextView.class);
    target.imageButton = Utils.findRequiredViewAsType(source, R.id.ondemand_consultation_type, "field 'imageButton'", ImageButton.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDashboard.AdapterDashboard.MyViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // again, and after unbind every bound holder field is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.idTxT = null;
    target.patient_name = null;
    target.doctor_name = null;
    target.date_time_TxT = null;
    target.imageButton = null;
    target.tagView = null;
  }
}
