/*
 * Wires one package row holder to the views of its row layout, and later undoes that wiring. The
 * constructor looks up each TextView by id in the source view and stores it on the holder, and an
 * absent id fails at once. It also sends book_now clicks through a debouncing listener to the
 * holder's onViewClicked. unbind nulls those fields and removes the listener, and it can run only
 * once for each binding.
 */
package com.tallatec.rajagiri.Retrofit.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class PackageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PackageAdapter.ViewHolder target;

  /**
   * Kept apart from target.book_now so unbind can still reach the view and detach its listener
   * after the holder's fields are nulled.
   */
  private View bookNowView;

  @UiThread
  public PackageAdapter$ViewHolder_ViewBinding(final PackageAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.package_head = Utils.findRequiredViewAsType(source, R.id.package_head, "field 'package_head'", TextView.class);
    target.package_subhead = Utils.findRequiredViewAsType(source, R.id.package_subhead, "field 'package_subhead'", TextView.class);
    target.strike_amount = Utils.findRequiredViewAsType(source, R.id.strike_amount, "field 'strike_amount'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    // Uses findRequiredView and then castView because the same view is needed twice: as the
    // holder's field and as the click source. The description names both uses in the error raised
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.book_now, "field 'book_now' and method 'onViewClicked'");
    target.book_now = Utils.castView(view, R.id.book_now, "field 'book_now'", TextView.class);
    bookNowView = view;
    // The listener captures target, so clicks reach whichever holder this binding was made for;
    // rapid repeat taps are suppressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.test_name = Utils.findRequiredViewAsType(source, R.id.test_name, "field 'test_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageAdapter.ViewHolder target = this.target;
    // target is nulled just below, so a second call to unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.package_head = null;
    target.package_subhead = null;
    target.strike_amount = null;
    target.amount = null;
    target.discount = null;
    target.book_now = null;
    target.test_name = null;

    // Removing the listener drops the view's reference to the holder it captured.
    bookNowView.setOnClickListener(null);
    bookNowView = null;
  }
}
