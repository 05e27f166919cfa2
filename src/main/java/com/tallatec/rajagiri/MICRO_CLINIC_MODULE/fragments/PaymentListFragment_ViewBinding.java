/*
 * Wires a PaymentListFragment to the views of its inflated layout. The constructor looks up each
 * view by resource id and stores twelve of them, cast to their types, in the fragment's fields. It
 * also gives eleven views a debouncing click listener, and every one of those listeners forwards
 * to the fragment's single submitButton(View) method. Each view that gets a listener is also kept
 * in a private field, because unbind needs it to detach that listener later. Build one binding per
 * inflated view and call unbind exactly once when that view is done; a second unbind throws.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.tallatec.rajagiri.R;

public class PaymentListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private PaymentListFragment target;

  /**
   * This and the ten fields below hold the views that were given click listeners. They are kept
   * only so unbind can remove those listeners; views bound without a listener are not stored here.
   */
  private View view7f0a045c;

  private View view7f0a042f;

  private View view7f0a042c;

  private View view7f0a06fa;

  private View view7f0a06ac;

  private View view7f0a06c7;

  private View view7f0a057c;

  private View view7f0a06c5;

  private View view7f0a044b;

  private View view7f0a0438;

  private View view7f0a009b;

  /**
   * Must run on the main thread because it reads and changes views. source is the root searched
   * for every id; a missing id makes Utils.findRequiredView throw, with the quoted field or method
   * description in its message.
   */
  @UiThread
  public PaymentListFragment_ViewBinding(final PaymentListFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a fragment field and a listener, so each such view is
    // looked up once and the same instance gets both.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.admin_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.admin_toolbar_title, "field 'toolbar_title'", TextView.class);
    target.navigationView_payment = Utils.findRequiredViewAsType(source, R.id.appointment_view_filter, "field 'navigationView_payment'", NavigationView.class);
    target.drawer_payments = Utils.findRequiredViewAsType(source, R.id.payment_drawer, "field 'drawer_payments'", DrawerLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_admin, "field 'recyclerView'", RecyclerView.class);
    // Looked up untyped first and then cast, because the same View is also needed as a plain View
    // for the listener; castView fails if the layout's view is not a TextInputLayout.
    view = Utils.findRequiredView(source, R.id.TextInputLayout_start_date, "field 'TextInputLayout_start_date' and method 'submitButton'");
    target.TextInputLayout_start_date = Utils.castView(view, R.id.TextInputLayout_start_date, "field 'TextInputLayout_start_date'", TextInputLayout.class);
    view7f0a045c = view;
    // Every listener here calls the same submitButton, so that method must tell the source apart,
    // for example by v.getId(). The debouncing base class drops a click that arrives before the
    // main thread has re-enabled clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.TextInputLayout_end_date, "field 'TextInputLayout_end_date' and method 'submitButton'");
    target.TextInputLayout_end_date = Utils.castView(view, R.id.TextInputLayout_end_date, "field 'TextInputLayout_end_date'", TextInputLayout.class);
    view7f0a042f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.from_date, "field 'fromDate_txt' and method 'submitButton'");
    target.fromDate_txt = Utils.castView(view, R.id.from_date, "field 'fromDate_txt'", TextView.class);
    view7f0a042c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_date, "field 'toDate_txt' and method 'submitButton'");
    target.toDate_txt = Utils.castView(view, R.id.to_date, "field 'toDate_txt'", TextView.class);
    view7f0a06fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    // These three views become fragment fields only; they get no listener, so unbind has nothing
    // to detach for them.
    target.spinnerPaymentsTypes = Utils.findRequiredViewAsType(source, R.id.spinnerPaymentsTypes, "field 'spinnerPaymentsTypes'", Spinner.class);
    target.empty_payment_layout = Utils.findRequiredViewAsType(source, R.id.empty_payment_layout, "field 'empty_payment_layout'", LinearLayout.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", EditText.class);
    // From here on the views get a listener but no fragment field, so the private field is the
    // only stored reference to each.
    view = Utils.findRequiredView(source, R.id.fromDate_layout, "method 'submitButton'");
    view7f0a06ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toDate_layout, "method 'submitButton'");
    view7f0a06c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_apply_button, "method 'submitButton'");
    view7f0a057c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_button, "method 'submitButton'");
    view7f0a06c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgToDate, "method 'submitButton'");
    view7f0a044b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgFromDate, "method 'submitButton'");
    view7f0a0438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.admin_filter, "method 'submitButton'");
    view7f0a009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version. It copies target to a local and nulls
   * the field before clearing anything, so a second call hits the null check and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    PaymentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these means the fragment no longer keeps the unbound views reachable.
    target.toolbar = null;
    target.toolbar_title = null;
    target.navigationView_payment = null;
    target.drawer_payments = null;
    target.recyclerView = null;
    target.TextInputLayout_start_date = null;
    target.TextInputLayout_end_date = null;
    target.fromDate_txt = null;
    target.toDate_txt = null;
    target.spinnerPaymentsTypes = null;
    target.empty_payment_layout = null;
    target.editTextSearch = null;

    // Each anonymous listener captured the fragment, so the listener is removed before the field
    // is nulled; otherwise the view would still reach the fragment, and clicks would still call
    // submitButton.
    view7f0a045c.setOnClickListener(null);
    view7f0a045c = null;
    view7f0a042f.setOnClickListener(null);
    view7f0a042f = null;
    view7f0a042c.setOnClickListener(null);
    view7f0a042c = null;
    view7f0a06fa.setOnClickListener(null);
    view7f0a06fa = null;
    view7f0a06ac.setOnClickListener(null);
    view7f0a06ac = null;
    view7f0a06c7.setOnClickListener(null);
    view7f0a06c7 = null;
    view7f0a057c.setOnClickListener(null);
    view7f0a057c = null;
    view7f0a06c5.setOnClickListener(null);
    view7f0a06c5 = null;
    view7f0a044b.setOnClickListener(null);
    view7f0a044b = null;
    view7f0a0438.setOnClickListener(null);
    view7f0a0438 = null;
    view7f0a009b.setOnClickListener(null);
    view7f0a009b = null;
  }
}
