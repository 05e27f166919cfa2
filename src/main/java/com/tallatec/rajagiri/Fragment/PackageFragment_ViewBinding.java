/*
 * Binds PackageFragment's annotated view fields to views in its inflated layout and sends
 * back-button clicks to onViewClicked through a debouncing listener. The constructor looks up each
 * view by id and fails if one is missing or has the wrong type. unbind clears those fields and the
 * listener, and only the first call succeeds.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class PackageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already released.
   */
  private PackageFragment target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View backButtonView;

  @UiThread
  public PackageFragment_ViewBinding(final PackageFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The back button is both a field and a click target, so it is found once, then cast for the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'back_button' and method 'onViewClicked'");
    target.back_button = Utils.castView(view, R.id.back_button, "field 'back_button'", ImageButton.class);
    backButtonView = view;
    // ButterKnife's debouncing listener, applied on top of the fragment's own one-second check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerView_packages = Utils.findRequiredViewAsType(source, R.id.recyclerView_packages, "field 'recyclerView_packages'", RecyclerView.class);
    target.package_empty = Utils.findRequiredViewAsType(source, R.id.package_empty, "field 'package_empty'", LinearLayout.class);
    target.autocomplete = Utils.findRequiredViewAsType(source, R.id.autocomplete, "field 'autocomplete'", AppCompatAutoCompleteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageFragment target = this.target;
    // A second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.back_button = null;
    target.recyclerView_packages = null;
    target.package_empty = null;
    target.autocomplete = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
