/*
 * The constructor looks up each view by id in source. Twelve of them are assigned to fields of
 * target, which therefore cannot be private. Thirteen clickable views each get a debounced
 * listener, and every listener forwards to target.submitButton. Each clickable view is also kept
 * in a field of this object, because unbind needs those references to remove the listeners. unbind
 * then nulls target's fields and its own fields, in that order.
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

/**
 * Binds the views of one CheckupsListFragment from the layout root passed in and wires every
 * clickable view to submitButton. unbind() detaches them; after it the instance cannot be used
 * again.
 */
public class CheckupsListFragments_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind, which is what makes a second unbind throw.
   */
  private CheckupsListFragments target;
  /**
   * One field for each clickable view, kept only so that unbind can remove its listener. The views
   * that are also stored on target are nulled there separately.
   */
  private View viewTextInputLayoutEndDate;
  private View viewTextInputLayoutStartDate;
  private View viewFromDate;
  private View viewToDate;
  private View viewBtnPayments;
  private View viewBtnViewPackages;
  private View viewFilterApplyButton;
  private View viewClearButton;
  private View viewImgToDate;
  private View viewImgFromDate;
  private View viewAdminFilter;
  private View viewToDateLayout;
  private View viewFromDateLayout;

  /**
   * Runs on the main thread. Every lookup is required, so a layout missing any of these ids fails
   * here, and the message names the field or method in question.
   */
  @UiThread
  public CheckupsListFragments_ViewBinding(final CheckupsListFragments target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.admin_toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView followed by castView handles views that are both stored and clickable; the
    // cast checks the view against TextInputLayout before assigning it.
    view = Utils.findRequiredView(source, R.id.TextInputLayout_end_date, "field 'TextInputLayout_end_date' and method 'submitButton'");
    target.TextInputLayout_end_date = Utils.castView(view, R.id.TextInputLayout_end_date, "field 'TextInputLayout_end_date'", TextInputLayout.class);
    viewTextInputLayoutEndDate = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its re-enable
    // runs on the main thread, so a double tap calls submitButton only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view to the same submitButton method, so that view is
        // the only thing that tells the thirteen sources apart.
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.TextInputLayout_start_date, "field 'TextInputLayout_start_date' and method 'submitButton'");
    target.TextInputLayout_start_date = Utils.castView(view, R.id.TextInputLayout_start_date, "field 'TextInputLayout_start_date'", TextInputLayout.class);
    viewTextInputLayoutStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.from_date, "field 'fromDate_txt' and method 'submitButton'");
    target.fromDate_txt = Utils.castView(view, R.id.from_date, "field 'fromDate_txt'", TextView.class);
    viewFromDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_date, "field 'toDate_txt' and method 'submitButton'");
    target.toDate_txt = Utils.castView(view, R.id.to_date, "field 'toDate_txt'", TextView.class);
    viewToDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    // Views that are only stored, with no click handler, are found and cast in one step.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.admin_toolbar_title, "field 'toolbar_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_admin, "field 'recyclerView'", RecyclerView.class);
    target.drawer_checkups = Utils.findRequiredViewAsType(source, R.id.payment_drawer, "field 'drawer_checkups'", DrawerLayout.class);
    target.navigationView_chekups = Utils.findRequiredViewAsType(source, R.id.appointment_view_filter, "field 'navigationView_chekups'", NavigationView.class);
    target.spinnerCheckUpsTypes = Utils.findRequiredViewAsType(source, R.id.spinnerPaymentsTypes, "field 'spinnerCheckUpsTypes'", Spinner.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", EditText.class);
    target.empty_checkup_layout = Utils.findRequiredViewAsType(source, R.id.empty_checkup_layout, "field 'empty_checkup_layout'", LinearLayout.class);
    // From here on, the views are only clicked: they are kept in this object for unbind and never
    // assigned to target.
    view = Utils.findRequiredView(source, R.id.btnPayments, "method 'submitButton'");
    viewBtnPayments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnViewPackages, "method 'submitButton'");
    viewBtnViewPackages = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_apply_button, "method 'submitButton'");
    viewFilterApplyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_button, "method 'submitButton'");
    viewClearButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgToDate, "method 'submitButton'");
    viewImgToDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgFromDate, "method 'submitButton'");
    viewImgFromDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.admin_filter, "method 'submitButton'");
    viewAdminFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    // The date row layouts and the date views inside them both forward to submitButton, so a tap
    // on either reaches the same method.
    view = Utils.findRequiredView(source, R.id.toDate_layout, "method 'submitButton'");
    viewToDateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fromDate_layout, "method 'submitButton'");
    viewFromDateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
  }

  /**
   * Overrides must call super.unbind so that these references are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CheckupsListFragments target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling target's view fields lets the views be released while the fragment object stays
    // alive.
    target.toolbar = null;
    target.TextInputLayout_end_date = null;
    target.TextInputLayout_start_date = null;
    target.fromDate_txt = null;
    target.toDate_txt = null;
    target.toolbar_title = null;
    target.recyclerView = null;
    target.drawer_checkups = null;
    target.navigationView_chekups = null;
    target.spinnerCheckUpsTypes = null;
    target.editTextSearch = null;
    target.empty_checkup_layout = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // anonymous listeners that capture target.
    viewTextInputLayoutEndDate.setOnClickListener(null);
    viewTextInputLayoutEndDate = null;
    viewTextInputLayoutStartDate.setOnClickListener(null);
    viewTextInputLayoutStartDate = null;
    viewFromDate.setOnClickListener(null);
    viewFromDate = null;
    viewToDate.setOnClickListener(null);
    viewToDate = null;
    viewBtnPayments.setOnClickListener(null);
    viewBtnPayments = null;
    viewBtnViewPackages.setOnClickListener(null);
    viewBtnViewPackages = null;
    viewFilterApplyButton.setOnClickListener(null);
    viewFilterApplyButton = null;
    viewClearButton.setOnClickListener(null);
    viewClearButton = null;
    viewImgToDate.setOnClickListener(null);
    viewImgToDate = null;
    viewImgFromDate.setOnClickListener(null);
    viewImgFromDate = null;
    viewAdminFilter.setOnClickListener(null);
    viewAdminFilter = null;
    viewToDateLayout.setOnClickListener(null);
    viewToDateLayout = null;
    viewFromDateLayout.setOnClickListener(null);
    viewFromDateLayout = null;
  }
}
