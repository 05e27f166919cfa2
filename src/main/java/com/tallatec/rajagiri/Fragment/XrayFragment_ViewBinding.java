/*
 * Binds XrayFragment's image and cancel-button fields by id, sends cancel clicks to its
 * onViewClicked, and undoes both on unbind.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class XrayFragment_ViewBinding implements Unbinder {
  private XrayFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view after the fragment's
   * field has been cleared.
   */
  private View cancelXrayView;

  @UiThread
  public XrayFragment_ViewBinding(final XrayFragment target, View source) {
    this.target = target;

    View view;
    target.file_image_passport = Utils.findRequiredViewAsType(source, R.id.file_image_passport, "field 'file_image_passport'", ImageViewTouch.class);
    // The failure message names both the field and the method, because a missing cancel_xray
    // breaks both bindings at once.
    view = Utils.findRequiredView(source, R.id.cancel_xray, "field 'cancel_xray' and method 'onViewClicked'");
    target.cancel_xray = Utils.castView(view, R.id.cancel_xray, "field 'cancel_xray'", Button.class);
    cancelXrayView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XrayFragment target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.file_image_passport = null;
    target.cancel_xray = null;

    cancelXrayView.setOnClickListener(null);
    cancelXrayView = null;
  }
}
