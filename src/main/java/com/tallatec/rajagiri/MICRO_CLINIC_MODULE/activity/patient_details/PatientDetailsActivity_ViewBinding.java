/*
 * Connects PatientDetailsActivity's annotated fields and its click handler to views in the
 * inflated layout; ButterKnife.bind(activity) constructs it. The one-argument constructor searches
 * from the window's decor view, so it only works after setContentView. The two-argument
 * constructor fills seven text fields and routes five clickable views to onItemClicked. It keeps
 * those views so unbind can detach their listeners and clear every reference. unbind may run only
 * once.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.patient_details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class PatientDetailsActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which also marks that the bindings are gone.
   */
  private PatientDetailsActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View backButtonView;

  private View appointmentsView;

  private View healthRecordsView;

  private View prescriptionsView;

  private View passportView;

  @UiThread
  public PatientDetailsActivity_ViewBinding(PatientDetailsActivity target) {
    // The decor view is the root of the whole window, so any id placed by setContentView can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientDetailsActivity_ViewBinding(final PatientDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout has no view with the id or the view is not a TextView. The
    // string names the field in that error.
    target.txtPatientName = Utils.findRequiredViewAsType(source, R.id.txtPatientName, "field 'txtPatientName'", TextView.class);
    target.txtDOB = Utils.findRequiredViewAsType(source, R.id.txtDOB, "field 'txtDOB'", TextView.class);
    target.txtGender = Utils.findRequiredViewAsType(source, R.id.txtGender, "field 'txtGender'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtUHID = Utils.findRequiredViewAsType(source, R.id.txtUHID, "field 'txtUHID'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    // Clickable views are looked up untyped because they only need setOnClickListener.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onItemClicked'");
    backButtonView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // fast double tap does not launch the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five listeners call the same method, which picks the action from the clicked view's
        // id.
        target.onItemClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layAppointments, "method 'onItemClicked'");
    appointmentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layHealthRecords, "method 'onItemClicked'");
    healthRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layPrescriptions, "method 'onItemClicked'");
    prescriptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layPassport, "method 'onItemClicked'");
    passportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientDetailsActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the views, so the activity must not use these
    // fields afterwards.
    target.txtPatientName = null;
    target.txtDOB = null;
    target.txtGender = null;
    target.txtAddress = null;
    target.txtUHID = null;
    target.txtEmail = null;
    target.txtPhone = null;

    // The listeners are removed because each anonymous listener holds the activity, which would
    // otherwise stay reachable from the views.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    appointmentsView.setOnClickListener(null);
    appointmentsView = null;
    healthRecordsView.setOnClickListener(null);
    healthRecordsView = null;
    prescriptionsView.setOnClickListener(null);
    prescriptionsView = null;
    passportView.setOnClickListener(null);
    passportView = null;
  }
}
