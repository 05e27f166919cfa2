/*
 * Connects the six view fields of a booking list row holder to the widgets inside its inflated
 * row, and disconnects them again. The constructor looks up each widget in source by its id and
 * casts it to the field's type. unbind drops the holder reference and nulls the same six fields,
 * and it may run only once per binding.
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

public class FragmentBooking$AdapterBooking$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private FragmentBooking.AdapterBooking.MyViewHolder target;

  @UiThread
  public FragmentBooking$AdapterBooking$MyViewHolder_ViewBinding(
      FragmentBooking.AdapterBooking.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. The quoted
    // text names the field in the lookup's error message.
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
    FragmentBooking.AdapterBooking.MyViewHolder target = this.target;
    // A second call finds the reference already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer reaches the holder.
    this.target = null;

    target.cardView = null;
    target.idTxT = null;
    target.patient_name = null;
    target.doctor_name = null;
    target.date_time_TxT = null;
    target.imageButton = null;
  }
}
