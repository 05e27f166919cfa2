/*
 * Wires the prescription list row holder to its layout views and clears them again. The
 * constructor looks up each view by id in the inflated row and stores it in the holder's fields.
 * unbind later sets those fields to null and drops the target, so it can run only once per
 * binding.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class PrescriptionFragment$PrescriptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrescriptionFragment.PrescriptionAdapter.ViewHolder target;

  @UiThread
  public PrescriptionFragment$PrescriptionAdapter$ViewHolder_ViewBinding(PrescriptionFragment.PrescriptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type, so a layout that drops or retypes one of these views breaks row creation.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.prescription_card_view, "field 'cardView'", CardView.class);
    target.prescribedBy = Utils.findRequiredViewAsType(source, R.id.prescribed_by, "field 'prescribedBy'", TextView.class);
    target.appontmentId = Utils.findRequiredViewAsType(source, R.id.appontment_id, "field 'appontmentId'", TextView.class);
    target.patient_name = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'patient_name'", TextView.class);
    target.prescribedOn = Utils.findRequiredViewAsType(source, R.id.prescribed_on, "field 'prescribedOn'", TextView.class);
    target.openPrescription = Utils.findRequiredViewAsType(source, R.id.open_prescription, "field 'openPrescription'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionFragment.PrescriptionAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so a second call on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.prescribedBy = null;
    target.appontmentId = null;
    target.patient_name = null;
    target.prescribedOn = null;
    target.openPrescription = null;
  }
}
