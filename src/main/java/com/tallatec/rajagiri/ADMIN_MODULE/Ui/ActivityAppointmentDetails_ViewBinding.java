/*
 * Binds the appointment-details screen's views into fields of ActivityAppointmentDetails and
 * routes eight clickable views to its single onViewClicked handler, following ButterKnife's
 * Unbinder contract. The constructor looks up every view by id under one root view and casts each
 * to the type the activity declares. Any absent id or wrong view type fails right there. The
 * clickable views are kept in private fields so that unbind can detach their listeners later.
 * unbind nulls every field it set on the activity and clears each stored listener, and a second
 * call throws.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

/**
 * target holds the bound activity until unbind, and its being non-null is the only sign that the
 * bindings are still live.
 */
public class ActivityAppointmentDetails_ViewBinding implements Unbinder {
  private ActivityAppointmentDetails target;

  /**
   * Each of the eight View fields keeps a clickable view so unbind can remove its listener. Two of
   * them are also cast into button fields on the activity; the other six are stored nowhere else.
   */
  private View viewResendAppointmentMail;

  private View viewResendPaymentMail;

  private View viewBackButton;

  private View viewRescheduleButton;

  private View viewApproveButton;

  private View viewRejectButton;

  private View viewAppointmentResendMail;

  private View viewRescheduleAppointment;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set,
   * or every required lookup fails.
   */
  @UiThread
  public ActivityAppointmentDetails_ViewBinding(ActivityAppointmentDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is assigned before any lookup. Each lookup is required: a missing id throws
   * IllegalStateException whose message uses the quoted description, and a view of the wrong class
   * fails the cast with the same kind of message.
   */
  @UiThread
  public ActivityAppointmentDetails_ViewBinding(final ActivityAppointmentDetails target,
      View source) {
    this.target = target;

    // Reused for each clickable view across its lookup, its optional cast into a field and the
    // attaching of its listener.
    View view;
    target.onDemand_button_layout = Utils.findRequiredViewAsType(source, R.id.onDemand_button_layout, "field 'onDemand_button_layout'", RelativeLayout.class);
    target.booking_button_layout = Utils.findRequiredViewAsType(source, R.id.booking_button_layout, "field 'booking_button_layout'", RelativeLayout.class);
    target.appointment_button_layout = Utils.findRequiredViewAsType(source, R.id.appointment_button_layout, "field 'appointment_button_layout'", RelativeLayout.class);
    // The two resend buttons are both a field and a click target. Each is found once as a plain
    // View and then cast, so one lookup serves both roles.
    view = Utils.findRequiredView(source, R.id.resend_appointment_mail_button, "field 'resend_appointmentMail_button' and method 'onViewClicked'");
    target.resend_appointmentMail_button = Utils.castView(view, R.id.resend_appointment_mail_button, "field 'resend_appointmentMail_button'", Button.class);
    viewResendAppointmentMail = view;
    // DebouncingOnClickListener ignores further debounced clicks until a re-enable posted after
    // the first click has run, so a quick double tap reaches onViewClicked once. All eight views
    // share that handler, so it must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resend_payment_mail_button, "field 'resend_paymentMail_button' and method 'onViewClicked'");
    target.resend_paymentMail_button = Utils.castView(view, R.id.resend_payment_mail_button, "field 'resend_paymentMail_button'", Button.class);
    viewResendPaymentMail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ondemand_more_title = Utils.findRequiredViewAsType(source, R.id.ondemand_more_title, "field 'ondemand_more_title'", TextView.class);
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
    target.consultation_type = Utils.findRequiredViewAsType(source, R.id.consultation_type, "field 'consultation_type'", TextView.class);
    // The field notes_txt is bound to the id notes. Because the names differ, search by the id
    // when changing the layout.
    target.notes_txt = Utils.findRequiredViewAsType(source, R.id.notes, "field 'notes_txt'", TextView.class);
    target.field_name = Utils.findRequiredViewAsType(source, R.id.field_name, "field 'field_name'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.schedule_status = Utils.findRequiredViewAsType(source, R.id.schedule_status, "field 'schedule_status'", TextView.class);
    target.mail_status_text = Utils.findRequiredViewAsType(source, R.id.mail_status_text, "field 'mail_status_text'", TextView.class);
    target.reschedulable_status_layout = Utils.findRequiredViewAsType(source, R.id.reschedulable_status_layout, "field 'reschedulable_status_layout'", LinearLayout.class);
    target.reschedulable_status = Utils.findRequiredViewAsType(source, R.id.reschedulable_status, "field 'reschedulable_status'", TextView.class);
    target.reschedulable_note_layout = Utils.findRequiredViewAsType(source, R.id.reschedulable_note_layout, "field 'reschedulable_note_layout'", LinearLayout.class);
    target.reschedulable_note = Utils.findRequiredViewAsType(source, R.id.reschedulable_note, "field 'reschedulable_note'", TextView.class);
    // These six views are click targets only and set no field on the activity, so the activity
    // sees them only as the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.back_button_ondemand_more, "method 'onViewClicked'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reschedule_button, "method 'onViewClicked'");
    viewRescheduleButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.approve_button, "method 'onViewClicked'");
    viewApproveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reject_button, "method 'onViewClicked'");
    viewRejectButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appointment_resend_appointment_mail, "method 'onViewClicked'");
    viewAppointmentResendMail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reschedule_appointment, "method 'onViewClicked'");
    viewRescheduleAppointment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads and clears target first, and throws if it was already null, so a repeated unbind fails
   * fast. Afterwards every bound field on the activity is null, and touching one throws
   * NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivityAppointmentDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onDemand_button_layout = null;
    target.booking_button_layout = null;
    target.appointment_button_layout = null;
    target.resend_appointmentMail_button = null;
    target.resend_paymentMail_button = null;
    target.ondemand_more_title = null;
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
    target.consultation_type = null;
    target.notes_txt = null;
    target.field_name = null;
    target.status = null;
    target.schedule_status = null;
    target.mail_status_text = null;
    target.reschedulable_status_layout = null;
    target.reschedulable_status = null;
    target.reschedulable_note_layout = null;
    target.reschedulable_note = null;

    // Removing each listener drops the anonymous listener's reference to the activity, which it
    // captured as the final target parameter.
    viewResendAppointmentMail.setOnClickListener(null);
    viewResendAppointmentMail = null;
    viewResendPaymentMail.setOnClickListener(null);
    viewResendPaymentMail = null;
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
    viewRescheduleButton.setOnClickListener(null);
    viewRescheduleButton = null;
    viewApproveButton.setOnClickListener(null);
    viewApproveButton = null;
    viewRejectButton.setOnClickListener(null);
    viewRejectButton = null;
    viewAppointmentResendMail.setOnClickListener(null);
    viewAppointmentResendMail = null;
    viewRescheduleAppointment.setOnClickListener(null);
    viewRescheduleAppointment = null;
  }
}
