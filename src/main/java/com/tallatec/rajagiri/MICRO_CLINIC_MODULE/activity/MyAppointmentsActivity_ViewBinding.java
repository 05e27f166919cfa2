/*
 * Connects MyAppointmentsActivity to its layout. The constructor looks up the list, both tab
 * buttons and the empty-state layout by ID, stores them in the activity's fields, and routes
 * clicks on both tabs and the back button to funOnClick. unbind reverses this once, clearing the
 * fields and removing the listeners.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class MyAppointmentsActivity_ViewBinding implements Unbinder {
  private MyAppointmentsActivity target;

  private View upcomingButtonView;

  private View pastButtonView;

  private View backButtonView;

  @UiThread
  public MyAppointmentsActivity_ViewBinding(MyAppointmentsActivity target) {
    // Searches from the window's decor view, so setContentView must already have run, as it does
    // in onCreate before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAppointmentsActivity_ViewBinding(final MyAppointmentsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerAppointments = Utils.findRequiredViewAsType(source, R.id.recyclerAppointments, "field 'recyclerAppointments'", RecyclerView.class);
    // findRequiredView throws an error naming the field and method if the ID is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.upcoming_button, "field 'upcoming_button' and method 'funOnClick'");
    target.upcoming_button = Utils.castView(view, R.id.upcoming_button, "field 'upcoming_button'", Button.class);
    upcomingButtonView = view;
    // The debouncing listener ignores a click that follows too closely after one still being
    // handled, then passes the clicked view so funOnClick can switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.funOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.past_button, "field 'past_button' and method 'funOnClick'");
    target.past_button = Utils.castView(view, R.id.past_button, "field 'past_button'", Button.class);
    pastButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.funOnClick(p0);
      }
    });
    target.appointment_empty = Utils.findRequiredViewAsType(source, R.id.appointment_empty, "field 'appointment_empty'", LinearLayout.class);
    // The back button has no field, only a click handler, so its view is kept solely so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'funOnClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.funOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAppointmentsActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerAppointments = null;
    target.upcoming_button = null;
    target.past_button = null;
    target.appointment_empty = null;

    upcomingButtonView.setOnClickListener(null);
    upcomingButtonView = null;
    pastButtonView.setOnClickListener(null);
    pastButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
