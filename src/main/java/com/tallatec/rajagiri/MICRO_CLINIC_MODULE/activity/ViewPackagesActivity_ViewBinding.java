/*
 * Connects the package-list screen's views to ViewPackagesActivity. It fills the recycler and
 * empty-text fields and routes clicks on the back and add buttons to funOnClick through debouncing
 * listeners. unbind clears those fields and listeners and throws if it is called a second time.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class ViewPackagesActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this, which is how a repeated unbind is detected.
   */
  private ViewPackagesActivity target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View backButtonView;

  private View addPackageView;

  @UiThread
  public ViewPackagesActivity_ViewBinding(ViewPackagesActivity target) {
    // Searching from the decor view covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewPackagesActivity_ViewBinding(final ViewPackagesActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewPackages = Utils.findRequiredViewAsType(source, R.id.recyclerViewPackages, "field 'recyclerViewPackages'", RecyclerView.class);
    target.txtEmptyList = Utils.findRequiredViewAsType(source, R.id.txtEmptyList, "field 'txtEmptyList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'funOnClick'");
    backButtonView = view;
    // Debouncing drops a rapid second tap, so funOnClick runs once for each press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.funOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_package, "method 'funOnClick'");
    addPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.funOnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPackagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity no longer holds the bound views.
    target.recyclerViewPackages = null;
    target.txtEmptyList = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    addPackageView.setOnClickListener(null);
    addPackageView = null;
  }
}
