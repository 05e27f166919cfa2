/*
 * Connects AppointmentsFragment to its inflated view. The toolbars, the appointment RecyclerView,
 * the empty-state layout and text, and the swipe-refresh container are looked up by id and
 * assigned to the fragment's fields. The past, today and upcoming buttons are stored as fields and
 * also wired, through debouncing listeners, to the fragment's one onViewClicked handler, which
 * receives the clicked view. Unbind nulls every field, detaches the three listeners, and can run
 * only once.
 */
package com.tallatec.rajagiri.DoctorOnline;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class AppointmentsFragment_ViewBinding implements Unbinder {
  private AppointmentsFragment target;

  private View viewPastButton;

  private View viewTodayButton;

  private View viewUpcomingButton;

  /**
   * Takes the fragment's inflated root view as the lookup source; each lookup throws if the id is
   * absent or the view has the wrong type.
   */
  @UiThread
  public AppointmentsFragment_ViewBinding(final AppointmentsFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", Toolbar.class);
    target.appointmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.appointment_list, "field 'appointmentRecyclerView'", RecyclerView.class);
    // Each button view is found once, cast into the fragment field, and kept locally so unbind can
    // clear its listener; all three buttons follow this pattern.
    view = Utils.findRequiredView(source, R.id.past_button, "field 'pastButton' and method 'onViewClicked'");
    target.pastButton = Utils.castView(view, R.id.past_button, "field 'pastButton'", Button.class);
    viewPastButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.today_button, "field 'todayButton' and method 'onViewClicked'");
    target.todayButton = Utils.castView(view, R.id.today_button, "field 'todayButton'", Button.class);
    viewTodayButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.upcoming_button, "field 'upcomingButton' and method 'onViewClicked'");
    target.upcomingButton = Utils.castView(view, R.id.upcoming_button, "field 'upcomingButton'", Button.class);
    viewUpcomingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appointmentEmpty = Utils.findRequiredViewAsType(source, R.id.appointment_empty, "field 'appointmentEmpty'", LinearLayout.class);
    target.list_appointment_empty = Utils.findRequiredViewAsType(source, R.id.list_appointment_empty, "field 'list_appointment_empty'", TextView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh_appointment, "field 'pullToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above instead of
    // nulling the fields a second time.
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.appointmentRecyclerView = null;
    target.pastButton = null;
    target.todayButton = null;
    target.upcomingButton = null;
    target.appointmentEmpty = null;
    target.list_appointment_empty = null;
    target.pullToRefresh = null;

    // Detaching listeners stops the buttons from calling back into a fragment whose view has been
    // torn down.
    viewPastButton.setOnClickListener(null);
    viewPastButton = null;
    viewTodayButton.setOnClickListener(null);
    viewTodayButton = null;
    viewUpcomingButton.setOnClickListener(null);
    viewUpcomingButton = null;
  }
}
