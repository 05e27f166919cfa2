/*
 * Connects a FragmentOnDemand to the views of an inflated layout and sends clicks on fourteen of
 * those views to the fragment's handlers. The constructor looks up each required id in the source
 * tree. It casts the view to the field's widget type and stores it on the target. For a clickable
 * view it also attaches a DebouncingOnClickListener and keeps the view in a private field. Four
 * views call onViewClicked and ten call submitButton. unbind reverses this: it nulls the
 * twenty-two target fields and detaches each stored listener. It may run only once, after the
 * constructor has finished on the UI thread.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.tallatec.rajagiri.R;

public class FragmentOnDemand_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private FragmentOnDemand target;

  /**
   * These private view fields exist only so that unbind can later remove the click listeners it
   * attached. The constructor sets every one of them.
   */
  private View viewSearchByPatient;

  private View viewSearchByPatientButton;

  private View viewFromDate;

  private View viewToDate;

  private View viewFromDateLayout;

  private View viewFilterApplyButton;

  private View viewClearButton;

  private View viewToDateLayout;

  private View viewEndDate;

  private View viewRelativeLayoutSpinner;

  private View viewRequestTypeHeader;

  private View viewStartDate;

  private View viewSearchLayout;

  private View viewAdminFilter;

  /**
   * Each Utils lookup throws IllegalStateException if the id is absent from source or the view has
   * the wrong type. So the layout passed here must contain every id below, or binding fails before
   * any listener is set.
   */
  @UiThread
  public FragmentOnDemand_ViewBinding(final FragmentOnDemand target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one call. It is used for fields that get no click
    // handler.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_admin, "field 'recyclerView'", RecyclerView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_appointment_layout, "field 'empty_layout'", LinearLayout.class);
    // The quoted description is only used in the exception message when the view is missing. It
    // names both the field and the handler it feeds.
    view = Utils.findRequiredView(source, R.id.search_by_patient, "field 'searchByPatient' and method 'onViewClicked'");
    target.searchByPatient = Utils.castView(view, R.id.search_by_patient, "field 'searchByPatient'", EditText.class);
    viewSearchByPatient = view;
    // The anonymous listener captures the final constructor parameter, not this.target. Clearing
    // this.target in unbind would not stop clicks on its own, which is why unbind also removes the
    // listeners. In ButterKnife the debouncing listener ignores any further click on such views
    // until a posted runnable re-enables them on the next main-loop pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_admin, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.empty_appointment_search = Utils.findRequiredViewAsType(source, R.id.empty_appointment_search, "field 'empty_appointment_search'", LinearLayout.class);
    target.navigationView_ondemand = Utils.findRequiredViewAsType(source, R.id.ondemand_view_filter, "field 'navigationView_ondemand'", NavigationView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.admin_toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_by_patient_button, "field 'search_by_patient_button' and method 'onViewClicked'");
    target.search_by_patient_button = Utils.castView(view, R.id.search_by_patient_button, "field 'search_by_patient_button'", ImageButton.class);
    viewSearchByPatientButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.admin_toolbar, "field 'toolbar'", Toolbar.class);
    target.drawer_ondemand = Utils.findRequiredViewAsType(source, R.id.ondemand_drawer, "field 'drawer_ondemand'", DrawerLayout.class);
    // From here on, the date fields, their layouts, the filter buttons and the request-type header
    // all feed the single submitButton handler. That method receives the clicked view and must
    // tell them apart by its id.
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
    view = Utils.findRequiredView(source, R.id.fromDate_layout, "field 'fromDate_layout' and method 'submitButton'");
    target.fromDate_layout = Utils.castView(view, R.id.fromDate_layout, "field 'fromDate_layout'", RelativeLayout.class);
    viewFromDateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toDate_layout, "field 'toDate_layout' and method 'submitButton'");
    target.toDate_layout = Utils.castView(view, R.id.toDate_layout, "field 'toDate_layout'", RelativeLayout.class);
    viewToDateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_apply_button, "field 'filter_apply_button' and method 'submitButton'");
    target.filter_apply_button = Utils.castView(view, R.id.filter_apply_button, "field 'filter_apply_button'", Button.class);
    viewFilterApplyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    // The layout around the request-type spinner is clickable and routes to submitButton. The
    // spinner itself, bound just below, gets no listener here.
    view = Utils.findRequiredView(source, R.id.relativeLayout_spinner, "field 'relativeLayout_spinner' and method 'submitButton'");
    target.relativeLayout_spinner = Utils.castView(view, R.id.relativeLayout_spinner, "field 'relativeLayout_spinner'", RelativeLayout.class);
    viewRelativeLayoutSpinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.request_type_header, "field 'request_type_header' and method 'submitButton'");
    target.request_type_header = Utils.castView(view, R.id.request_type_header, "field 'request_type_header'", TextView.class);
    viewRequestTypeHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_button, "field 'clear_button' and method 'submitButton'");
    target.clear_button = Utils.castView(view, R.id.clear_button, "field 'clear_button'", Button.class);
    viewClearButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    // Bound without a click listener; only the field is filled.
    target.spinner_requestType = Utils.findRequiredViewAsType(source, R.id.spinner_request_type, "field 'spinner_requestType'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.TextInputLayout_start_date, "field 'TextInputLayout_start_date' and method 'submitButton'");
    target.TextInputLayout_start_date = Utils.castView(view, R.id.TextInputLayout_start_date, "field 'TextInputLayout_start_date'", TextInputLayout.class);
    viewStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.TextInputLayout_end_date, "field 'TextInputLayout_end_date' and method 'submitButton'");
    target.TextInputLayout_end_date = Utils.castView(view, R.id.TextInputLayout_end_date, "field 'TextInputLayout_end_date'", TextInputLayout.class);
    viewEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    // Bound as a field only, so it has no private view reference to clean up.
    target.TextInputLayout_type_spinner = Utils.findRequiredViewAsType(source, R.id.TextInputLayout_type_spinner, "field 'TextInputLayout_type_spinner'", TextInputLayout.class);
    // These two views get a click listener but no field on the target. The private reference is
    // therefore the only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onViewClicked'");
    viewSearchLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.admin_filter, "method 'onViewClicked'");
    viewAdminFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    FragmentOnDemand target = this.target;
    // A second call, or a call after the bindings have been cleared, fails loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached first, so a later call sees null at the check above.
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views that belong to a destroyed
    // layout.
    target.recyclerView = null;
    target.empty_layout = null;
    target.searchByPatient = null;
    target.swipeRefreshLayout = null;
    target.empty_appointment_search = null;
    target.navigationView_ondemand = null;
    target.toolbar_title = null;
    target.search_by_patient_button = null;
    target.toolbar = null;
    target.drawer_ondemand = null;
    target.fromDate_txt = null;
    target.toDate_txt = null;
    target.fromDate_layout = null;
    target.toDate_layout = null;
    target.filter_apply_button = null;
    target.relativeLayout_spinner = null;
    target.request_type_header = null;
    target.clear_button = null;
    target.spinner_requestType = null;
    target.TextInputLayout_start_date = null;
    target.TextInputLayout_end_date = null;
    target.TextInputLayout_type_spinner = null;

    // These references cannot be null here, because the constructor would have thrown before
    // finishing if any lookup had failed.
    viewSearchByPatient.setOnClickListener(null);
    viewSearchByPatient = null;
    viewSearchByPatientButton.setOnClickListener(null);
    viewSearchByPatientButton = null;
    viewFromDate.setOnClickListener(null);
    viewFromDate = null;
    viewToDate.setOnClickListener(null);
    viewToDate = null;
    viewFromDateLayout.setOnClickListener(null);
    viewFromDateLayout = null;
    viewToDateLayout.setOnClickListener(null);
    viewToDateLayout = null;
    viewFilterApplyButton.setOnClickListener(null);
    viewFilterApplyButton = null;
    viewRelativeLayoutSpinner.setOnClickListener(null);
    viewRelativeLayoutSpinner = null;
    viewRequestTypeHeader.setOnClickListener(null);
    viewRequestTypeHeader = null;
    viewClearButton.setOnClickListener(null);
    viewClearButton = null;
    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
    viewSearchLayout.setOnClickListener(null);
    viewSearchLayout = null;
    // The last of the fourteen listeners is detached. After this the binder holds no views and no
    // target.
    viewAdminFilter.setOnClickListener(null);
    viewAdminFilter = null;
  }
}
