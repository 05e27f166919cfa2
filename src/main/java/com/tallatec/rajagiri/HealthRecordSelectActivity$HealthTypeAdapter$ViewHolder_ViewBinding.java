/*
 * Wires one row of the health-type list to its container, name text and check image, and later
 * releases them. The constructor looks each view up by id in the row's root view and stores it on
 * the holder. unbind clears those fields once; a second call throws because the stored holder
 * reference is already null.
 */
package com.tallatec.rajagiri;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HealthRecordSelectActivity$HealthTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HealthRecordSelectActivity.HealthTypeAdapter.ViewHolder target;

  @UiThread
  public HealthRecordSelectActivity$HealthTypeAdapter$ViewHolder_ViewBinding(
      HealthRecordSelectActivity.HealthTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the row layout lacks this id, and the quoted field name appears in the
    // error message.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.layout_single, "field 'linearLayout'", RelativeLayout.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.selected, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordSelectActivity.HealthTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before clearing the fields is what makes any later unbind call fail
    // fast.
    this.target = null;

    target.linearLayout = null;
    target.textViewName = null;
    target.imageView = null;
  }
}
