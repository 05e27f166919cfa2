/*
 * Binds the six views of one health-record list row to the fields of the adapter's ViewHolder, and
 * clears them again on unbind. The constructor fills every field from the row view and unbind
 * nulls them, so the fields can only be used between the two calls.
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

public class HealthRecordFragment$HealthRecordRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HealthRecordFragment.HealthRecordRecyclerAdapter.ViewHolder target;

  @UiThread
  public HealthRecordFragment$HealthRecordRecyclerAdapter$ViewHolder_ViewBinding(
      HealthRecordFragment.HealthRecordRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type, so
    // the row layout must contain all six ids with these types.
    target.recordType = Utils.findRequiredViewAsType(source, R.id.record_type, "field 'recordType'", TextView.class);
    target.patient_name = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'patient_name'", TextView.class);
    target.createdBy = Utils.findRequiredViewAsType(source, R.id.created_by, "field 'createdBy'", TextView.class);
    target.createdOn = Utils.findRequiredViewAsType(source, R.id.created_on, "field 'createdOn'", TextView.class);
    target.openHealthRecord = Utils.findRequiredViewAsType(source, R.id.open_health_record, "field 'openHealthRecord'", ImageView.class);
    target.cardView_health = Utils.findRequiredViewAsType(source, R.id.health_record_card_view, "field 'cardView_health'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordFragment.HealthRecordRecyclerAdapter.ViewHolder target = this.target;
    // The target is kept only until the first unbind, so a repeated unbind throws instead of
    // silently nulling fields that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordType = null;
    target.patient_name = null;
    target.createdBy = null;
    target.createdOn = null;
    target.openHealthRecord = null;
    target.cardView_health = null;
  }
}
