/*
 * Wires a HealthRecordRecyclerAdapter.ViewHolder to its item layout. The constructor looks up five
 * views by id in the given source view and stores them in the holder's fields, and unbind later
 * nulls those same fields so the holder stops referencing the views.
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

public class HealthRecordRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HealthRecordRecyclerAdapter.ViewHolder target;

  @UiThread
  public HealthRecordRecyclerAdapter$ViewHolder_ViewBinding(HealthRecordRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtRecordID = Utils.findRequiredViewAsType(source, R.id.txtRecordID, "field 'txtRecordID'", TextView.class);
    target.patient_name = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'patient_name'", TextView.class);
    target.txtRecordType = Utils.findRequiredViewAsType(source, R.id.txtRecordType, "field 'txtRecordType'", TextView.class);
    target.txtCreatedBy = Utils.findRequiredViewAsType(source, R.id.txtCreatedBy, "field 'txtCreatedBy'", TextView.class);
    // The card field is filled from the id health_record_card_view, so the field name and the
    // layout id differ. A view that is missing or of the wrong type makes this lookup fail while
    // the holder is being built, not later when the field is first used.
    target.cardView_health = Utils.findRequiredViewAsType(source, R.id.health_record_card_view, "field 'cardView_health'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRecordID = null;
    target.patient_name = null;
    target.txtRecordType = null;
    target.txtCreatedBy = null;
    target.cardView_health = null;
  }
}
