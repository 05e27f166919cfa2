/*
 * Binds PassportFragment's views from an inflated layout into its fields and sends back-button
 * clicks to its onViewClicked, then undoes both on unbind. The constructor must run on the UI
 * thread before the fragment uses those fields. Unbind clears the fields and the listener and may
 * be called only once.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class PassportFragment_ViewBinding implements Unbinder {
  private PassportFragment target;

  /**
   * Kept so unbind can detach the click listener, because the fragment's own back_button field is
   * nulled before that step.
   */
  private View backButtonView;

  @UiThread
  public PassportFragment_ViewBinding(final PassportFragment target, View source) {
    this.target = target;

    View view;
    target.passport_Layout = Utils.findRequiredViewAsType(source, R.id.passport_Layout, "field 'passport_Layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.passport_back_button, "field 'back_button' and method 'onViewClicked'");
    target.back_button = Utils.castView(view, R.id.passport_back_button, "field 'back_button'", ImageView.class);
    backButtonView = view;
    // The debouncing listener filters out rapid repeat clicks, so quick double taps do not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.no_records = Utils.findRequiredViewAsType(source, R.id.no_records, "field 'no_records'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.passport_scrollview, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassportFragment target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passport_Layout = null;
    target.back_button = null;
    target.no_records = null;
    target.scrollView = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
