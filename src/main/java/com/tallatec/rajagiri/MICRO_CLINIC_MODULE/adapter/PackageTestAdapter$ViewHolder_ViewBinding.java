/*
 * Binds a PackageTestAdapter.ViewHolder. The constructor finds txtTestName and imgClose by id in
 * source and stores them in the holder, and unbind nulls both after clearing target.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class PackageTestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PackageTestAdapter.ViewHolder target;

  @UiThread
  public PackageTestAdapter$ViewHolder_ViewBinding(PackageTestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtTestName = Utils.findRequiredViewAsType(source, R.id.txtTestName, "field 'txtTestName'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageTestAdapter.ViewHolder target = this.target;
    // Once target is null, a repeated unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTestName = null;
    target.imgClose = null;
  }
}
