/*
 * Connects the appointment detail screen's views to AppointmentsDetailsActivity. It fills
 * twenty-six activity fields: text views for patient, doctor, appointment, payment and mail
 * details, four action buttons and two layouts. Click handling goes to a single activity method.
 * The cash, online, both resend buttons and the back button are all wired to onItemClicked through
 * debounced listeners, so the activity's id switch decides what each tap does. unbind() reverses
 * the constructor: it nulls the same fields, detaches the five click listeners and rejects a
 * second call.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class AppointmentsDetailsActivity_ViewBinding implements Unbinder {
  private AppointmentsDetailsActivity target;

  /**
   * References to the five clickable views, held only so unbind() can remove their listeners;
   * back_button has no activity field, so this is the only place it is kept.
   */
  private View cashView;

  private View onlineView;

  private View resendPaymentMailView;

  private View resendAppointmentMailView;

  private View backButtonView;

  /**
   * Binds against the window's decor view, so the lookups below search the whole content the
   * activity has set.
   */
  @UiThread
  public AppointmentsDetailsActivity_ViewBinding(AppointmentsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required; if any id is missing from the layout, or has the wrong class,
   * construction throws and no later field is assigned.
   */
  @UiThread
  public AppointmentsDetailsActivity_ViewBinding(final AppointmentsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each text view is assigned directly with a type check; the quoted string only feeds the
    // error message when the lookup fails.
    target.patient_name = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'patient_name'", TextView.class);
    target.patient_gender = Utils.findRequiredViewAsType(source, R.id.patient_gender, "field 'patient_gender'", TextView.class);
    target.patient_email = Utils.findRequiredViewAsType(source, R.id.patient_email, "field 'patient_email'", TextView.class);
    target.patient_phone = Utils.findRequiredViewAsType(source, R.id.patient_phone, "field 'patient_phone'", TextView.class);
    target.patient_address = Utils.findRequiredViewAsType(source, R.id.patient_address, "field 'patient_address'", TextView.class);
    target.patient_type = Utils.findRequiredViewAsType(source, R.id.patient_type, "field 'patient_type'", TextView.class);
    target.doctor_name = Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctor_name'", TextView.class);
    target.doctor_gender = Utils.findRequiredViewAsType(source, R.id.doctor_gender, "field 'doctor_gender'", TextView.class);
    target.doctor_email = Utils.findRequiredViewAsType(source, R.id.doctor_email, "field 'doctor_email'", TextView.class);
    target.doctor_organisation = Utils.findRequiredViewAsType(source, R.id.doctor_organisation, "field 'doctor_organisation'", TextView.class);
    target.appointment_id = Utils.findRequiredViewAsType(source, R.id.appointment_id, "field 'appointment_id'", TextView.class);
    target.appointment_date = Utils.findRequiredViewAsType(source, R.id.appointment_date, "field 'appointment_date'", TextView.class);
    target.appointment_time = Utils.findRequiredViewAsType(source, R.id.appointment_time, "field 'appointment_time'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.consultation_type = Utils.findRequiredViewAsType(source, R.id.consultation_type, "field 'consultation_type'", TextView.class);
    target.payment_status = Utils.findRequiredViewAsType(source, R.id.payment_status, "field 'payment_status'", TextView.class);
    target.mail_status = Utils.findRequiredViewAsType(source, R.id.mail_status, "field 'mail_status'", TextView.class);
    target.platform = Utils.findRequiredViewAsType(source, R.id.platform, "field 'platform'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mail_status_text = Utils.findRequiredViewAsType(source, R.id.mail_status_text, "field 'mail_status_text'", TextView.class);
    // cash is both a field and a click source, so one findRequiredView result is cast for the
    // field and reused for the listener and for cashView.
    view = Utils.findRequiredView(source, R.id.cash, "field 'cash' and method 'onItemClicked'");
    target.cash = Utils.castView(view, R.id.cash, "field 'cash'", Button.class);
    cashView = view;
    // Debounced: a quick second tap on any of these buttons is ignored rather than invoking
    // onItemClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    // online follows the same pattern as cash, with its own saved view reference for unbinding.
    view = Utils.findRequiredView(source, R.id.online, "field 'online' and method 'onItemClicked'");
    target.online = Utils.castView(view, R.id.online, "field 'online'", Button.class);
    onlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    // The two resend buttons also share onItemClicked, so adding a new button here means adding a
    // matching id case in the activity.
    view = Utils.findRequiredView(source, R.id.resend_payment_mail, "field 'resend_payment_mail' and method 'onItemClicked'");
    target.resend_payment_mail = Utils.castView(view, R.id.resend_payment_mail, "field 'resend_payment_mail'", Button.class);
    resendPaymentMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resend_appointment_mail, "field 'resend_appointment_mail' and method 'onItemClicked'");
    target.resend_appointment_mail = Utils.castView(view, R.id.resend_appointment_mail, "field 'resend_appointment_mail'", Button.class);
    resendAppointmentMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    // The two layouts are looked up only as fields, with no listener, so unbind() needs no stored
    // view for them.
    target.layPayments = Utils.findRequiredViewAsType(source, R.id.layPayments, "field 'layPayments'", LinearLayout.class);
    target.layMail = Utils.findRequiredViewAsType(source, R.id.layMail, "field 'layMail'", LinearLayout.class);
    // back_button is bound for clicks only; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onItemClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method keep working on the activity after this.target is cleared to
    // mark the binding as spent.
    AppointmentsDetailsActivity target = this.target;
    // A second unbind() reaches this check with target already null and fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity must not use these
    // views after unbinding.
    target.patient_name = null;
    target.patient_gender = null;
    target.patient_email = null;
    target.patient_phone = null;
    target.patient_address = null;
    target.patient_type = null;
    target.doctor_name = null;
    target.doctor_gender = null;
    target.doctor_email = null;
    target.doctor_organisation = null;
    target.appointment_id = null;
    target.appointment_date = null;
    target.appointment_time = null;
    target.duration = null;
    target.consultation_type = null;
    target.payment_status = null;
    target.mail_status = null;
    target.platform = null;
    target.title = null;
    target.mail_status_text = null;
    target.cash = null;
    target.online = null;
    target.resend_payment_mail = null;
    target.resend_appointment_mail = null;
    target.layPayments = null;
    target.layMail = null;

    // Each of the five click listeners is removed before its reference is dropped; the views are
    // never null here because the constructor would have thrown otherwise.
    cashView.setOnClickListener(null);
    cashView = null;
    onlineView.setOnClickListener(null);
    onlineView = null;
    resendPaymentMailView.setOnClickListener(null);
    resendPaymentMailView = null;
    resendAppointmentMailView.setOnClickListener(null);
    resendAppointmentMailView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
