/*
 * Connects a CheckupPaymentAdapter.ViewHolder to the seven text views of its payment row. The
 * constructor looks up each view by id and stores it in the holder field of the same name, and
 * unbind clears them all, working only once.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class CheckupPaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckupPaymentAdapter.ViewHolder target;

  @UiThread
  public CheckupPaymentAdapter$ViewHolder_ViewBinding(CheckupPaymentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name
    // in the message.
    target.txtId = Utils.findRequiredViewAsType(source, R.id.txtId, "field 'txtId'", TextView.class);
    target.txtPatientName = Utils.findRequiredViewAsType(source, R.id.txtPatientName, "field 'txtPatientName'", TextView.class);
    target.txtOrganisationName = Utils.findRequiredViewAsType(source, R.id.txtOrganisationName, "field 'txtOrganisationName'", TextView.class);
    target.txtPackageId = Utils.findRequiredViewAsType(source, R.id.txtPackageId, "field 'txtPackageId'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckupPaymentAdapter.ViewHolder target = this.target;
    // The stored holder is nulled before the fields, so a second call finds it null and throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtId = null;
    target.txtPatientName = null;
    target.txtOrganisationName = null;
    target.txtPackageId = null;
    target.txtAmount = null;
    target.txtDate = null;
    target.txtTime = null;
  }
}
