/*
 * Looks up the booking screen's views inside a given root view, stores them in fields of a
 * FragmentBooking, and wires their clicks to two fragment methods, onViewClicked and submitButton,
 * using ButterKnife helpers. The constructor does all binding at once on the UI thread, so the
 * fragment's view fields and click routing are ready only after it returns. Views that have a
 * click listener are also kept in this object's own fields, because unbind() needs them to detach
 * the listeners later. unbind() is the single teardown step: it clears the fragment's view fields
 * and listeners and may run only once per binding.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.tallatec.rajagiri.R;

/**
 * Each instance binds exactly one fragment to one view tree; a new instance is needed if the
 * fragment's view is inflated again.
 */
public class FragmentBooking_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value marks the binding as already
   * released and makes a second unbind() throw.
   */
  private FragmentBooking target;

  /**
   * These View fields hold every view given a click listener, so unbind() can remove each listener
   * without searching the tree again.
   */
  private View searchByPatientView;

  private View fromDateView;

  private View toDateView;

  private View fromDateLayoutView;

  private View toDateLayoutView;

  private View filterApplyButtonView;

  private View relativeLayoutSpinnerView;

  private View requestTypeHeaderView;

  private View clearButtonView;

  private View startDateLayoutView;

  private View endDateLayoutView;

  private View searchLayoutView;

  private View adminFilterView;

  private View searchByPatientButtonView;

  /**
   * The views are looked up under source, usually the fragment's inflated root, so that layout
   * must contain every id used below or the required lookups fail.
   */
  @UiThread
  public FragmentBooking_ViewBinding(final FragmentBooking target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is found once, then cast into the fragment
    // field, saved here and given its listener.
    View view;
    // findRequiredViewAsType does the id lookup and the type check in one call; the quoted
    // description only names the binding in the error if either step fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_admin, "field 'recyclerView'", RecyclerView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_appointment_layout, "field 'empty_layout'", LinearLayout.class);
    // The search box is both a field and a click source, so it is fetched as a plain View first
    // and cast on the next line.
    view = Utils.findRequiredView(source, R.id.search_by_patient, "field 'searchByPatient' and method 'onViewClicked'");
    target.searchByPatient = Utils.castView(view, R.id.search_by_patient, "field 'searchByPatient'", EditText.class);
    searchByPatientView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap runs the fragment handler
    // once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through unchanged, so one shared handler can tell its sources
        // apart.
        target.onViewClicked(v);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_admin, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.empty_appointment_search = Utils.findRequiredViewAsType(source, R.id.empty_appointment_search, "field 'empty_appointment_search'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.admin_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.admin_toolbar_title, "field 'toolbar_title'", TextView.class);
    target.navigationView_booking = Utils.findRequiredViewAsType(source, R.id.booking_view_filter, "field 'navigationView_booking'", NavigationView.class);
    target.drawer_booking = Utils.findRequiredViewAsType(source, R.id.booking_drawer, "field 'drawer_booking'", DrawerLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.admin_nestedScrollview, "field 'nestedScrollView'", NestedScrollView.class);
    // From here through the end-date layout, ten views (both date texts and both date layouts,
    // apply, spinner area, request-type header, clear, and the two date input layouts) all route
    // to submitButton, which must branch on the view it receives.
    view = Utils.findRequiredView(source, R.id.from_date, "field 'fromDate_txt' and method 'submitButton'");
    target.fromDate_txt = Utils.castView(view, R.id.from_date, "field 'fromDate_txt'", TextView.class);
    fromDateView = view;
    // Every listener is a separate anonymous object that captures target, which is why unbind()
    // has to detach each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_date, "field 'toDate_txt' and method 'submitButton'");
    target.toDate_txt = Utils.castView(view, R.id.to_date, "field 'toDate_txt'", TextView.class);
    toDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    // The date layouts are clickable as well as the date texts inside them, so a tap on either can
    // reach submitButton.
    view = Utils.findRequiredView(source, R.id.fromDate_layout, "field 'fromDate_layout' and method 'submitButton'");
    target.fromDate_layout = Utils.castView(view, R.id.fromDate_layout, "field 'fromDate_layout'", RelativeLayout.class);
    fromDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toDate_layout, "field 'toDate_layout' and method 'submitButton'");
    target.toDate_layout = Utils.castView(view, R.id.toDate_layout, "field 'toDate_layout'", RelativeLayout.class);
    toDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_apply_button, "field 'filter_apply_button' and method 'submitButton'");
    target.filter_apply_button = Utils.castView(view, R.id.filter_apply_button, "field 'filter_apply_button'", Button.class);
    filterApplyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout_spinner, "field 'relativeLayout_spinner' and method 'submitButton'");
    target.relativeLayout_spinner = Utils.castView(view, R.id.relativeLayout_spinner, "field 'relativeLayout_spinner'", RelativeLayout.class);
    relativeLayoutSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.request_type_header, "field 'request_type_header' and method 'submitButton'");
    target.request_type_header = Utils.castView(view, R.id.request_type_header, "field 'request_type_header'", TextView.class);
    requestTypeHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_button, "field 'clear_button' and method 'submitButton'");
    target.clear_button = Utils.castView(view, R.id.clear_button, "field 'clear_button'", Button.class);
    clearButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    // TextInputLayout containers get a click listener too; they are bound as TextInputLayout, so
    // the layout must declare that type at this id.
    view = Utils.findRequiredView(source, R.id.TextInputLayout_start_date, "field 'TextInputLayout_start_date' and method 'submitButton'");
    target.TextInputLayout_start_date = Utils.castView(view, R.id.TextInputLayout_start_date, "field 'TextInputLayout_start_date'", TextInputLayout.class);
    startDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.TextInputLayout_end_date, "field 'TextInputLayout_end_date' and method 'submitButton'");
    target.TextInputLayout_end_date = Utils.castView(view, R.id.TextInputLayout_end_date, "field 'TextInputLayout_end_date'", TextInputLayout.class);
    endDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    // The last three views are looked up only to attach onViewClicked; the fragment gets no field
    // for them, and only this object's references keep them reachable for unbind().
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onViewClicked'");
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.admin_filter, "method 'onViewClicked'");
    adminFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Together with the search box, this makes four views that route to onViewClicked.
    view = Utils.findRequiredView(source, R.id.search_by_patient_button, "method 'onViewClicked'");
    searchByPatientButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the binding field be cleared before the fragment's fields, so a second
    // unbind() fails at once on the null check.
    FragmentBooking target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields stops it from holding a destroyed view tree; code in
    // FragmentBooking that runs after unbind() sees null here.
    target.recyclerView = null;
    target.empty_layout = null;
    target.searchByPatient = null;
    target.swipeRefreshLayout = null;
    target.empty_appointment_search = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.navigationView_booking = null;
    target.drawer_booking = null;
    target.nestedScrollView = null;
    target.fromDate_txt = null;
    target.toDate_txt = null;
    target.fromDate_layout = null;
    target.toDate_layout = null;
    target.filter_apply_button = null;
    target.relativeLayout_spinner = null;
    target.request_type_header = null;
    target.clear_button = null;
    target.TextInputLayout_start_date = null;
    target.TextInputLayout_end_date = null;

    // Removing each listener breaks the link from the views back to the fragment through the
    // captured target; the null assignments then drop this object's own references.
    searchByPatientView.setOnClickListener(null);
    searchByPatientView = null;
    fromDateView.setOnClickListener(null);
    fromDateView = null;
    toDateView.setOnClickListener(null);
    toDateView = null;
    fromDateLayoutView.setOnClickListener(null);
    fromDateLayoutView = null;
    toDateLayoutView.setOnClickListener(null);
    toDateLayoutView = null;
    filterApplyButtonView.setOnClickListener(null);
    filterApplyButtonView = null;
    relativeLayoutSpinnerView.setOnClickListener(null);
    relativeLayoutSpinnerView = null;
    requestTypeHeaderView.setOnClickListener(null);
    requestTypeHeaderView = null;
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
    startDateLayoutView.setOnClickListener(null);
    startDateLayoutView = null;
    endDateLayoutView.setOnClickListener(null);
    endDateLayoutView = null;
    // These three views have no fragment field, so this is the only place their listeners are
    // removed.
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    adminFilterView.setOnClickListener(null);
    adminFilterView = null;
    searchByPatientButtonView.setOnClickListener(null);
    searchByPatientButtonView = null;
  }
}
