/*
 * Binds the one TextView in a patient-list row holder, found by the spinner_text id under the
 * row's view. unbind clears that field again and throws if it is called a second time.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class ActivityPatientList$PatientAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ActivityPatientList.PatientAdapter.MyViewHolder target;

  @UiThread
  public ActivityPatientList$PatientAdapter$MyViewHolder_ViewBinding(
      ActivityPatientList.PatientAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.spinner_text, "field 'textView'", TextView.class);
  }

  /**
   * Nulls target before clearing the field, so a repeat call is caught by the null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivityPatientList.PatientAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
