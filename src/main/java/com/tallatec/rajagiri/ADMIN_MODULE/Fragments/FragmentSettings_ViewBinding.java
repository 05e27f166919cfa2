/*
 * Connects a FragmentSettings to its toolbar views, version label and six tappable info rows. The
 * constructor finds and casts each required id from the inflated source tree. It also attaches a
 * debouncing click listener to each info row that calls the fragment's onViewClicked. unbind runs
 * once: it nulls the five target fields and detaches all six listeners.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class FragmentSettings_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private FragmentSettings target;

  /**
   * These six row views have no field on the target and are kept only so unbind can remove their
   * listeners.
   */
  private View viewInfoLayout1;

  private View viewInfoAbout;

  private View viewInfoTerms;

  private View viewInfoPrivacyPolicy;

  private View viewInfoReportIssue;

  private View viewInfoHelp;

  /**
   * A missing id or wrong widget type throws IllegalStateException here, naming the field or
   * handler in the message.
   */
  @UiThread
  public FragmentSettings_ViewBinding(final FragmentSettings target, View source) {
    this.target = target;

    View view;
    target.version_code = Utils.findRequiredViewAsType(source, R.id.version_code, "field 'version_code'", TextView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.admin_toolbar_title, "field 'toolbar_title'", TextView.class);
    target.search_by_patient_button = Utils.findRequiredViewAsType(source, R.id.search_by_patient_button, "field 'search_by_patient_button'", ImageButton.class);
    target.admin_filter_button = Utils.findRequiredViewAsType(source, R.id.admin_filter, "field 'admin_filter_button'", ImageButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.admin_toolbar, "field 'toolbar'", Toolbar.class);
    // Every info row shares onViewClicked, which tells them apart by view id and also applies its
    // own one-second throttle on top of this listener's debounce.
    view = Utils.findRequiredView(source, R.id.info_layout1, "method 'onViewClicked'");
    viewInfoLayout1 = view;
    // The listener captures the final constructor parameter, so it keeps calling the fragment
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_about_tallatec, "method 'onViewClicked'");
    viewInfoAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_terms, "method 'onViewClicked'");
    viewInfoTerms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_privacy_policy, "method 'onViewClicked'");
    viewInfoPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_report_issue, "method 'onViewClicked'");
    viewInfoReportIssue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_help, "method 'onViewClicked'");
    viewInfoHelp = view;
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
    FragmentSettings target = this.target;
    // Calling unbind twice throws rather than clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of the destroyed layout.
    target.version_code = null;
    target.toolbar_title = null;
    target.search_by_patient_button = null;
    target.admin_filter_button = null;
    target.toolbar = null;

    // Each row reference is non-null here because the constructor either set all of them or threw.
    viewInfoLayout1.setOnClickListener(null);
    viewInfoLayout1 = null;
    viewInfoAbout.setOnClickListener(null);
    viewInfoAbout = null;
    viewInfoTerms.setOnClickListener(null);
    viewInfoTerms = null;
    viewInfoPrivacyPolicy.setOnClickListener(null);
    viewInfoPrivacyPolicy = null;
    viewInfoReportIssue.setOnClickListener(null);
    viewInfoReportIssue = null;
    viewInfoHelp.setOnClickListener(null);
    // The last row reference is released, so the binder holds nothing after unbind.
    viewInfoHelp = null;
  }
}
