/*
 * Connects the upgrade-request screen's views to its activity. The constructor fills the
 * activity's plan spinner and current-plan text fields, and routes clicks on the back,
 * place-request and cancel buttons to onItemClicked through debouncing listeners. unbind undoes
 * this by clearing the fields and listeners, and it can run only once for each binding.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class UpgradeRequestActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; unbind sets it to null, which marks the
   * binding as used up.
   */
  private UpgradeRequestActivity target;

  /**
   * The button views are kept only so unbind can detach their listeners.
   */
  private View backButtonView;

  private View placeRequestView;

  private View cancelView;

  @UiThread
  public UpgradeRequestActivity_ViewBinding(UpgradeRequestActivity target) {
    // Searching from the window's decor view covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeRequestActivity_ViewBinding(final UpgradeRequestActivity target, View source) {
    this.target = target;

    View view;
    // This is a required lookup: a missing id or a wrong view type throws instead of leaving the
    // field null, and the quoted text names the field in that error.
    target.spinnerUpgradePlans = Utils.findRequiredViewAsType(source, R.id.spinnerUpgradePlans, "field 'spinnerUpgradePlans'", Spinner.class);
    target.txtCurrentPlan = Utils.findRequiredViewAsType(source, R.id.txtCurrentPlan, "field 'txtCurrentPlan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onItemClicked'");
    backButtonView = view;
    // A debouncing listener drops a rapid second tap, so one press calls onItemClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPlaceRequest, "method 'onItemClicked'");
    placeRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onItemClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeRequestActivity target = this.target;
    // A second call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerUpgradePlans = null;
    target.txtCurrentPlan = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    placeRequestView.setOnClickListener(null);
    placeRequestView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
