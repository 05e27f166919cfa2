/*
 * Binds XrayPassportFragment's image, cancel button and title by id, forwards debounced cancel
 * clicks to onViewClicked, and clears the fields and the click listener on unbind.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class XrayPassportFragment_ViewBinding implements Unbinder {
  private XrayPassportFragment target;

  /**
   * Kept so that unbind can remove the click listener from the exact view that received it.
   */
  private View cancelXrayView;

  @UiThread
  public XrayPassportFragment_ViewBinding(final XrayPassportFragment target, View source) {
    this.target = target;

    View view;
    target.file_image_passport = Utils.findRequiredViewAsType(source, R.id.file_image_passport, "field 'file_image_passport'", ImageViewTouch.class);
    view = Utils.findRequiredView(source, R.id.cancel_xray, "field 'cancel_xray' and method 'onViewClicked'");
    target.cancel_xray = Utils.castView(view, R.id.cancel_xray, "field 'cancel_xray'", Button.class);
    cancelXrayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The shared fragment_xray layout must also contain a TextView with the title id, or this
    // lookup throws when the dialog is bound.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XrayPassportFragment target = this.target;
    // A second unbind throws because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.file_image_passport = null;
    target.cancel_xray = null;
    target.title = null;

    // Detaching the listener stops a later click from calling into the released fragment.
    cancelXrayView.setOnClickListener(null);
    cancelXrayView = null;
  }
}
