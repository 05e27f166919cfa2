/*
 * Connects FragmentDashboard's twelve view fields to its inflated layout and later clears them.
 * The constructor resolves each id in source and writes the view into the fragment field, so the
 * toolbar, counters, list and refresh layout can be used right after binding. unbind reverses this
 * by setting the same fields to null. Every lookup is required, so a layout that lacks one of
 * these ids, or has a different view type behind it, makes binding throw.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Fragments;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class FragmentDashboard_ViewBinding implements Unbinder {
  private FragmentDashboard target;

  @UiThread
  public FragmentDashboard_ViewBinding(FragmentDashboard target, View source) {
    this.target = target;

    // Each field depends only on its own id, so the lookup order does not change the result. The
    // quoted string names the field in the error raised when that view is missing.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_dashboard, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.count_ondemand = Utils.findRequiredViewAsType(source, R.id.count_ondemand, "field 'count_ondemand'", TextView.class);
    target.count_bookings = Utils.findRequiredViewAsType(source, R.id.count_bookings, "field 'count_bookings'", TextView.class);
    target.count_appointments = Utils.findRequiredViewAsType(source, R.id.count_appointments, "field 'count_appointments'", TextView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.admin_toolbar_title, "field 'toolbar_title'", TextView.class);
    target.search_by_patient_button = Utils.findRequiredViewAsType(source, R.id.search_by_patient_button, "field 'search_by_patient_button'", ImageButton.class);
    target.admin_filter_button = Utils.findRequiredViewAsType(source, R.id.admin_filter, "field 'admin_filter_button'", ImageButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.admin_toolbar, "field 'toolbar'", Toolbar.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontal_scrollview, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.swiprefresh_dashboard = Utils.findRequiredViewAsType(source, R.id.swiprefresh_dashboard, "field 'swiprefresh_dashboard'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDashboard target = this.target;
    // Nulling this.target first makes the binding single-use: a repeated unbind throws
    // IllegalStateException, and fragment code that touches these fields afterwards finds null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.scrollView = null;
    target.count_ondemand = null;
    target.count_bookings = null;
    target.count_appointments = null;
    target.toolbar_title = null;
    target.search_by_patient_button = null;
    target.admin_filter_button = null;
    target.toolbar = null;
    target.horizontalScrollView = null;
    target.empty_layout = null;
    target.swiprefresh_dashboard = null;
  }
}
