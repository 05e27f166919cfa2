/*
 * Binds AddHealthRecordActivity's spinner field and sends clicks on the back, next and cancel
 * views to its onItemClicked. The one-argument constructor finds views under the window's decor
 * view, and unbind drops every reference it set.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class AddHealthRecordActivity_ViewBinding implements Unbinder {
  private AddHealthRecordActivity target;

  /**
   * Kept so that unbind can detach each click listener.
   */
  private View view7f0a00d7;

  private View view7f0a00fd;

  private View view7f0a00f8;

  @UiThread
  public AddHealthRecordActivity_ViewBinding(AddHealthRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHealthRecordActivity_ViewBinding(final AddHealthRecordActivity target, View source) {
    this.target = target;

    View view;
    target.spinnerRecordTypes = Utils.findRequiredViewAsType(source, R.id.spinnerRecordTypes, "field 'spinnerRecordTypes'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onItemClicked'");
    view7f0a00d7 = view;
    // DebouncingOnClickListener drops rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onItemClicked'");
    view7f0a00fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onItemClicked'");
    view7f0a00f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHealthRecordActivity target = this.target;
    // Unbinding works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerRecordTypes = null;

    view7f0a00d7.setOnClickListener(null);
    view7f0a00d7 = null;
    view7f0a00fd.setOnClickListener(null);
    view7f0a00fd = null;
    view7f0a00f8.setOnClickListener(null);
    view7f0a00f8 = null;
  }
}
