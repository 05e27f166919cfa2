/*
 * Connects ActivityReshedule to its layout. The constructor looks up each required view by id and
 * stores the text views, spinner and edit field on the activity. It routes clicks from the date,
 * time, back, save and cancel views to the activity's single onViewClicked handler, which must
 * tell them apart by the view it receives. References to the five clickable views are kept so
 * unbind can detach their listeners. Unbind clears the activity's fields and listeners, and it may
 * run only once, because a second call throws IllegalStateException.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class ActivityReshedule_ViewBinding implements Unbinder {
  private ActivityReshedule target;

  private View viewSelectDate;

  private View viewSelectTime;

  private View viewBackButton;

  private View viewSaveButton;

  private View viewCancelButton;

  @UiThread
  public ActivityReshedule_ViewBinding(ActivityReshedule target) {
    // Uses the window's decor view as the lookup root, so it must be called after the activity has
    // set its content view; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityReshedule_ViewBinding(final ActivityReshedule target, View source) {
    this.target = target;

    View view;
    target.doctors_name = Utils.findRequiredViewAsType(source, R.id.doctor_name_fr, "field 'doctors_name'", TextView.class);
    target.patient_name = Utils.findRequiredViewAsType(source, R.id.patient_name_fr, "field 'patient_name'", TextView.class);
    target.request_date = Utils.findRequiredViewAsType(source, R.id.requested_date_fr, "field 'request_date'", TextView.class);
    target.time_duration = Utils.findRequiredViewAsType(source, R.id.time_duration_fr, "field 'time_duration'", TextView.class);
    target.select_duration = Utils.findRequiredViewAsType(source, R.id.select_duration_fr, "field 'select_duration'", Spinner.class);
    // select_date is both a field and a click source, so the view is fetched once, cast for the
    // field, and kept in viewSelectDate for later listener removal.
    view = Utils.findRequiredView(source, R.id.select_date_fr, "field 'select_date' and method 'onViewClicked'");
    target.select_date = Utils.castView(view, R.id.select_date_fr, "field 'select_date'", TextView.class);
    viewSelectDate = view;
    // The debouncing listener ignores a click that comes right after another, so rapid taps do not
    // reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_time_fr, "field 'select_time' and method 'onViewClicked'");
    target.select_time = Utils.castView(view, R.id.select_time_fr, "field 'select_time'", TextView.class);
    viewSelectTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.reshedule_reason = Utils.findRequiredViewAsType(source, R.id.reshedule_reason_fr, "field 'reshedule_reason'", EditText.class);
    // The back, save and cancel views are only click sources: they get no field on the activity,
    // just a stored reference for unbind.
    view = Utils.findRequiredView(source, R.id.back_button_fr_reshedule, "method 'onViewClicked'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_button, "method 'onViewClicked'");
    viewSaveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onViewClicked'");
    viewCancelButton = view;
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
    ActivityReshedule target = this.target;
    // target is nulled right after this check, so any later unbind fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doctors_name = null;
    target.patient_name = null;
    target.request_date = null;
    target.time_duration = null;
    target.select_duration = null;
    target.select_date = null;
    target.select_time = null;
    target.reshedule_reason = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that capture the activity.
    viewSelectDate.setOnClickListener(null);
    viewSelectDate = null;
    viewSelectTime.setOnClickListener(null);
    viewSelectTime = null;
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
    viewSaveButton.setOnClickListener(null);
    viewSaveButton = null;
    viewCancelButton.setOnClickListener(null);
    viewCancelButton = null;
  }
}
