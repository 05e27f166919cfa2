/*
 * Connects the views of FragmentAppointments' inflated layout to the fragment's fields and routes
 * their clicks to its handlers. The constructor runs once per view hierarchy: it looks up each id
 * in source, stores the typed view on the fragment, and attaches a debouncing listener to the
 * clickable ones. The search field, search button, filter button and search layout call
 * onViewClicked. The date fields, their layouts, the spinner area, the request-type header, the
 * apply and clear buttons and both TextInputLayouts call submitButton. unbind reverses all of this
 * and may be called only once.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class FragmentAppointments_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private FragmentAppointments target;

  /**
   * Each of these fields keeps one view that was given a listener, so unbind can remove that
   * listener after the fragment's own field is cleared.
   */
  private View view7f0a04d8;

  private View view7f0a04d9;

  private View view7f0a009b;

  private View view7f0a0261;

  private View view7f0a05a8;

  private View view7f0a0260;

  private View view7f0a05a7;

  private View view7f0a0245;

  private View view7f0a0479;

  private View view7f0a048c;

  private View view7f0a0147;

  private View view7f0a0044;

  private View view7f0a0043;

  private View view7f0a04de;

  /**
   * Must run on the UI thread with source as the root of the fragment's inflated layout. If an id
   * is missing from that layout or its view has the wrong class, the Utils lookups throw, so the
   * layout and the fragment's fields must change together.
   */
  @UiThread
  public FragmentAppointments_ViewBinding(final FragmentAppointments target, View source) {
    this.target = target;

    View view;
    // The quoted text only describes the field in the exception message thrown when the view
    // cannot be found or cast.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_admin, "field 'recyclerView'", RecyclerView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_appointment_layout, "field 'empty_layout'", LinearLayout.class);
    // The view is fetched untyped and then cast because the same untyped reference is also stored
    // for unbinding and given the listener.
    view = Utils.findRequiredView(source, R.id.search_by_patient, "field 'searchByPatient' and method 'onViewClicked'");
    target.searchByPatient = Utils.castView(view, R.id.search_by_patient, "field 'searchByPatient'", EditText.class);
    view7f0a04d8 = view;
    // The anonymous listener captures the final target, so a click calls the fragment directly,
    // and its debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Four different views share this handler and the clicked view is passed in, so the
        // fragment has to tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_admin, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.empty_appointment_search = Utils.findRequiredViewAsType(source, R.id.empty_appointment_search, "field 'empty_appointment_search'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.admin_toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.search_by_patient_button, "field 'search_button' and method 'onViewClicked'");
    target.search_button = Utils.castView(view, R.id.search_by_patient_button, "field 'search_button'", ImageButton.class);
    view7f0a04d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.admin_filter, "field 'admin_filter' and method 'onViewClicked'");
    target.admin_filter = Utils.castView(view, R.id.admin_filter, "field 'admin_filter'", ImageButton.class);
    view7f0a009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawer_appointment = Utils.findRequiredViewAsType(source, R.id.appointment_drawer, "field 'drawer_appointment'", DrawerLayout.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.admin_toolbar_title, "field 'toolbar_title'", TextView.class);
    target.navigationView_appointment = Utils.findRequiredViewAsType(source, R.id.appointment_view_filter, "field 'navigationView_appointment'", NavigationView.class);
    // From here to the end of the filter controls, every listener calls submitButton instead of
    // onViewClicked, and that handler also has to branch on the passed view.
    view = Utils.findRequiredView(source, R.id.from_date, "field 'fromDate_txt' and method 'submitButton'");
    target.fromDate_txt = Utils.castView(view, R.id.from_date, "field 'fromDate_txt'", TextView.class);
    view7f0a0261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_date, "field 'toDate_txt' and method 'submitButton'");
    target.toDate_txt = Utils.castView(view, R.id.to_date, "field 'toDate_txt'", TextView.class);
    view7f0a05a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fromDate_layout, "field 'fromDate_layout' and method 'submitButton'");
    target.fromDate_layout = Utils.castView(view, R.id.fromDate_layout, "field 'fromDate_layout'", RelativeLayout.class);
    view7f0a0260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toDate_layout, "field 'toDate_layout' and method 'submitButton'");
    target.toDate_layout = Utils.castView(view, R.id.toDate_layout, "field 'toDate_layout'", RelativeLayout.class);
    view7f0a05a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_apply_button, "field 'filter_apply_button' and method 'submitButton'");
    target.filter_apply_button = Utils.castView(view, R.id.filter_apply_button, "field 'filter_apply_button'", Button.class);
    view7f0a0245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout_spinner, "field 'relativeLayout_spinner' and method 'submitButton'");
    target.relativeLayout_spinner = Utils.castView(view, R.id.relativeLayout_spinner, "field 'relativeLayout_spinner'", RelativeLayout.class);
    view7f0a0479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.request_type_header, "field 'request_type_header' and method 'submitButton'");
    target.request_type_header = Utils.castView(view, R.id.request_type_header, "field 'request_type_header'", TextView.class);
    view7f0a048c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_button, "field 'clear_button' and method 'submitButton'");
    target.clear_button = Utils.castView(view, R.id.clear_button, "field 'clear_button'", Button.class);
    view7f0a0147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButton(p0);
      }
    });
    // The TextInputLayout wrappers get their own listeners, in addition to the date TextViews and
    // RelativeLayouts, so each layer of the date controls triggers submitButton.
    view = Utils.findRequiredView(source, R.id.TextInputLayout_start_date, "field 'TextInputLayout_start_date' and method 'submitButton'");
    target.TextInputLayout_start_date = Utils.castView(view, R.id.TextInputLayout_start_date, "field 'TextInputLayout_start_date'", TextInputLayout.class);
    view7f0a0044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.TextInputLayout_end_date, "field 'TextInputLayout_end_date' and method 'submitButton'");
    target.TextInputLayout_end_date = Utils.castView(view, R.id.TextInputLayout_end_date, "field 'TextInputLayout_end_date'", TextInputLayout.class);
    view7f0a0043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButton(p0);
      }
    });
    // search_layout gets a listener but has no field on the fragment, so view7f0a04de is the only
    // reference to it kept here.
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onViewClicked'");
    view7f0a04de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAppointments target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the remaining work, so a later call fails the check above while the
    // rest of this method uses the local copy.
    this.target = null;

    // Nulling the fragment's fields drops its references to the destroyed view hierarchy, and
    // fragment code that reads them after unbind gets null.
    target.recyclerView = null;
    target.empty_layout = null;
    target.searchByPatient = null;
    target.swipeRefreshLayout = null;
    target.empty_appointment_search = null;
    target.toolbar = null;
    target.search_button = null;
    target.admin_filter = null;
    target.drawer_appointment = null;
    target.toolbar_title = null;
    target.navigationView_appointment = null;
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

    // Each listener captures the fragment, so detaching it stops the views from keeping the
    // fragment reachable.
    view7f0a04d8.setOnClickListener(null);
    view7f0a04d8 = null;
    view7f0a04d9.setOnClickListener(null);
    view7f0a04d9 = null;
    view7f0a009b.setOnClickListener(null);
    view7f0a009b = null;
    view7f0a0261.setOnClickListener(null);
    view7f0a0261 = null;
    view7f0a05a8.setOnClickListener(null);
    view7f0a05a8 = null;
    view7f0a0260.setOnClickListener(null);
    view7f0a0260 = null;
    view7f0a05a7.setOnClickListener(null);
    view7f0a05a7 = null;
    view7f0a0245.setOnClickListener(null);
    view7f0a0245 = null;
    view7f0a0479.setOnClickListener(null);
    view7f0a0479 = null;
    view7f0a048c.setOnClickListener(null);
    view7f0a048c = null;
    view7f0a0147.setOnClickListener(null);
    view7f0a0147 = null;
    view7f0a0044.setOnClickListener(null);
    view7f0a0044 = null;
    view7f0a0043.setOnClickListener(null);
    view7f0a0043 = null;
    // The search layout's listener, which has no fragment field, is removed only here.
    view7f0a04de.setOnClickListener(null);
    view7f0a04de = null;
  }
}
