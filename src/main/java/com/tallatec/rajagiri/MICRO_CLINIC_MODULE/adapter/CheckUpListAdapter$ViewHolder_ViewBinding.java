/*
 * Connects a CheckUpListAdapter.ViewHolder to the eight views of its checkup row, then releases
 * them. The constructor looks up each view by id inside the row and stores it in the holder field
 * of the same name. unbind reverses this and works only once.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class CheckUpListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets this to null, which is how it detects a second call.
   */
  private CheckUpListAdapter.ViewHolder target;

  @UiThread
  public CheckUpListAdapter$ViewHolder_ViewBinding(CheckUpListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from the row or the view is
    // not of the stated class. A layout change therefore fails at binding time rather than as a
    // null later.
    target.txtCheckupID = Utils.findRequiredViewAsType(source, R.id.txtCheckupID, "field 'txtCheckupID'", TextView.class);
    target.txtPackageName = Utils.findRequiredViewAsType(source, R.id.txtPackageName, "field 'txtPackageName'", TextView.class);
    target.txtPatientName = Utils.findRequiredViewAsType(source, R.id.txtPatientName, "field 'txtPatientName'", TextView.class);
    target.txtCheckupDate = Utils.findRequiredViewAsType(source, R.id.txtCheckupDate, "field 'txtCheckupDate'", TextView.class);
    target.txtCheckupTime = Utils.findRequiredViewAsType(source, R.id.txtCheckupTime, "field 'txtCheckupTime'", TextView.class);
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.layItemView = Utils.findRequiredViewAsType(source, R.id.layItemView, "field 'layItemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckUpListAdapter.ViewHolder target = this.target;
    // The holder is read into a local and checked before the field is cleared, so a repeated
    // unbind throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from keeping references to the row's views after
    // unbinding.
    target.txtCheckupID = null;
    target.txtPackageName = null;
    target.txtPatientName = null;
    target.txtCheckupDate = null;
    target.txtCheckupTime = null;
    target.txtTotalAmount = null;
    target.txtStatus = null;
    target.layItemView = null;
  }
}
