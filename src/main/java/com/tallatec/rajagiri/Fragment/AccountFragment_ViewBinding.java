/*
 * Wires AccountFragment's header views into its fields and attaches a click listener to twelve
 * views, all of which call the fragment's single onViewClicked, which must switch on the clicked
 * view's id. The constructor looks up each view in the inflated layout and fails immediately if
 * one is missing or of the wrong type; unbind later reverses every assignment. The binding keeps
 * its own reference to each clickable view so unbind can detach listeners even from rows the
 * fragment holds no field for.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds AccountFragment's profile views and sends every menu row, the edit button and the profile
 * picture to onViewClicked(View), which tells them apart by id.
 */
public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a second unbind call is detected.
   */
  private AccountFragment target;

  /**
   * One field per clicked view, kept only so unbind can remove its listener; the names follow the
   * layout ids, not the fragment's field names.
   */
  private View tallatecInfoView;

  private View healthRecordsView;

  private View appointmentsFrView;

  private View prescriptionFrView;

  private View notificationFrView;

  private View tallatecPassportView;

  private View logoutView;

  private View familyFrView;

  private View editFunctionButtonView;

  private View pollFrView;

  private View checkupFrView;

  private View profileAccountImageView;

  /**
   * Must run on the main thread with source as the fragment's root view. Each lookup's description
   * string appears in the exception ButterKnife throws when the id is absent, naming the field and
   * method that needed it.
   */
  @UiThread
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    // The profile picture both fills a fragment field and is clickable, so one lookup serves the
    // cast into the field and the listener.
    view = Utils.findRequiredView(source, R.id.profile_account_image, "field 'circleImageView' and method 'onViewClicked'");
    target.circleImageView = Utils.castView(view, R.id.profile_account_image, "field 'circleImageView'", CircleImageView.class);
    profileAccountImageView = view;
    // Each debounced listener forwards the clicked view itself, so onViewClicked receives the view
    // and can read its id to decide the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_function_button, "field 'edit_button' and method 'onViewClicked'");
    target.edit_button = Utils.castView(view, R.id.edit_function_button, "field 'edit_button'", ImageView.class);
    editFunctionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views only fill fields and get no listener, so unbind clears them but has
    // nothing to detach.
    target.prof_name = Utils.findRequiredViewAsType(source, R.id.login_patients_fullname, "field 'prof_name'", TextView.class);
    target.patientId = Utils.findRequiredViewAsType(source, R.id.patient_id, "field 'patientId'", TextView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh_accounts, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    // The menu rows from here on are bound for clicks only; the fragment has no field for them, so
    // the binding's own field is their sole reference.
    view = Utils.findRequiredView(source, R.id.tallatec_info, "method 'onViewClicked'");
    tallatecInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_records, "method 'onViewClicked'");
    healthRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appointments_fr, "method 'onViewClicked'");
    appointmentsFrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prescription_fr, "method 'onViewClicked'");
    prescriptionFrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_fr, "method 'onViewClicked'");
    notificationFrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tallatec_passport, "method 'onViewClicked'");
    tallatecPassportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'onViewClicked'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.family_fr, "method 'onViewClicked'");
    familyFrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.poll_fr, "method 'onViewClicked'");
    pollFrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkup_fr, "method 'onViewClicked'");
    checkupFrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the fragment's views and the listeners that capture the fragment; it may run only
   * once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    AccountFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so the binding stops referencing the fragment, even
    // though the later steps still use the local copy.
    this.target = null;

    target.circleImageView = null;
    target.edit_button = null;
    target.prof_name = null;
    target.patientId = null;
    target.pullToRefresh = null;

    // Removing each listener drops the view's link to the anonymous listener, which captures the
    // fragment.
    tallatecInfoView.setOnClickListener(null);
    tallatecInfoView = null;
    healthRecordsView.setOnClickListener(null);
    healthRecordsView = null;
    appointmentsFrView.setOnClickListener(null);
    appointmentsFrView = null;
    prescriptionFrView.setOnClickListener(null);
    prescriptionFrView = null;
    notificationFrView.setOnClickListener(null);
    notificationFrView = null;
    tallatecPassportView.setOnClickListener(null);
    tallatecPassportView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    familyFrView.setOnClickListener(null);
    familyFrView = null;
    editFunctionButtonView.setOnClickListener(null);
    editFunctionButtonView = null;
    pollFrView.setOnClickListener(null);
    pollFrView = null;
    checkupFrView.setOnClickListener(null);
    checkupFrView = null;
    profileAccountImageView.setOnClickListener(null);
    profileAccountImageView = null;
  }
}
