/*
 * Connects FilterFragment's bound fields and its click handler to the views of its layout. The
 * constructor looks up each required view by id and casts it into the fragment's field. For each
 * clickable view it also installs a DebouncingOnClickListener that forwards to onViewClicked and
 * keeps a reference to that view. unbind reverses this: it nulls the fragment's fields, detaches
 * and drops each listener, and throws if called a second time. FilterFragment binds in
 * onCreateView and unbinds in onDestroyView, so the fields are valid only between those two calls.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class FilterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FilterFragment target;

  /**
   * Views that received click listeners, kept so unbind can detach them.
   */
  private View startDateClickView;
  private View endDateClickView;
  private View organisationCloseClickView;
  private View locationCloseClickView;
  private View cancelClickView;
  private View applyClickView;
  private View departmentLayoutClickView;
  private View locationLayoutClickView;
  private View hospitalLayoutClickView;

  @UiThread
  public FilterFragment_ViewBinding(final FilterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.start_date, "field 'startDateText' and method 'onViewClicked'");
    target.startDateText = Utils.castView(view, R.id.start_date, "field 'startDateText'", TextView.class);
    startDateClickView = view;
    // The debouncing listener ignores repeated clicks in quick succession before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date, "field 'endDateText' and method 'onViewClicked'");
    target.endDateText = Utils.castView(view, R.id.end_date, "field 'endDateText'", TextView.class);
    endDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up and cast.
    target.maleCheckbox = Utils.findRequiredViewAsType(source, R.id.male, "field 'maleCheckbox'", CheckBox.class);
    target.femaleCheckbox = Utils.findRequiredViewAsType(source, R.id.female, "field 'femaleCheckbox'", CheckBox.class);
    target.hospitalCheckbox = Utils.findRequiredViewAsType(source, R.id.hospital, "field 'hospitalCheckbox'", CheckBox.class);
    target.videoCheckbox = Utils.findRequiredViewAsType(source, R.id.video, "field 'videoCheckbox'", CheckBox.class);
    target.departmentText = Utils.findRequiredViewAsType(source, R.id.department_text, "field 'departmentText'", TextView.class);
    target.departmentButton = Utils.findRequiredViewAsType(source, R.id.department_button, "field 'departmentButton'", ImageButton.class);
    target.ratingText = Utils.findRequiredViewAsType(source, R.id.rating_text, "field 'ratingText'", TextView.class);
    target.ratingSeekbar = Utils.findRequiredViewAsType(source, R.id.rating_seekbar, "field 'ratingSeekbar'", SeekBar.class);
    target.feeText = Utils.findRequiredViewAsType(source, R.id.fee_text, "field 'feeText'", TextView.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationText'", TextView.class);
    target.organisationText = Utils.findRequiredViewAsType(source, R.id.organisation_text, "field 'organisationText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.organisation_close, "field 'organisationClose' and method 'onViewClicked'");
    target.organisationClose = Utils.castView(view, R.id.organisation_close, "field 'organisationClose'", ImageView.class);
    organisationCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lcation_close, "field 'locationClose' and method 'onViewClicked'");
    target.locationClose = Utils.castView(view, R.id.lcation_close, "field 'locationClose'", ImageView.class);
    locationCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.feeSeekBar = Utils.findRequiredViewAsType(source, R.id.fee_seekBar, "field 'feeSeekBar'", SeekBar.class);
    // Cancel, apply and the three layouts have no field on the fragment, so only their listeners
    // are set.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply, "method 'onViewClicked'");
    applyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.department_layout, "method 'onViewClicked'");
    departmentLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_layout, "method 'onViewClicked'");
    locationLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hospital_layout, "method 'onViewClicked'");
    hospitalLayoutClickView = view;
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
    FilterFragment target = this.target;
    // The target is nulled right after this check, so any later call trips the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.startDateText = null;
    target.endDateText = null;
    target.maleCheckbox = null;
    target.femaleCheckbox = null;
    target.hospitalCheckbox = null;
    target.videoCheckbox = null;
    target.departmentText = null;
    target.departmentButton = null;
    target.ratingText = null;
    target.ratingSeekbar = null;
    target.feeText = null;
    target.locationText = null;
    target.organisationText = null;
    target.organisationClose = null;
    target.locationClose = null;
    target.feeSeekBar = null;

    // Each listener holds the fragment, so removing it stops a surviving view from calling
    // onViewClicked after unbind.
    startDateClickView.setOnClickListener(null);
    startDateClickView = null;
    endDateClickView.setOnClickListener(null);
    endDateClickView = null;
    organisationCloseClickView.setOnClickListener(null);
    organisationCloseClickView = null;
    locationCloseClickView.setOnClickListener(null);
    locationCloseClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    applyClickView.setOnClickListener(null);
    applyClickView = null;
    departmentLayoutClickView.setOnClickListener(null);
    departmentLayoutClickView = null;
    locationLayoutClickView.setOnClickListener(null);
    locationLayoutClickView = null;
    hospitalLayoutClickView.setOnClickListener(null);
    hospitalLayoutClickView = null;
  }
}
