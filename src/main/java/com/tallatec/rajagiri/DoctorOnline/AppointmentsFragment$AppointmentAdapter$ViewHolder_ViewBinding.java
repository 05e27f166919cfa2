/*
 * Connects one appointment row's child views to the fields of its view holder. The constructor
 * looks up eleven views by resource id in the row view, casts each one to its field's type and
 * stores it. unbind sets each of those fields back to null. The constructor must run before
 * unbind, and unbind may run only once per binding.
 */
package com.tallatec.rajagiri.DoctorOnline;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AppointmentsFragment$AppointmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind nulls this reference so that a second unbind call
   * can be detected.
   */
  private AppointmentsFragment.AppointmentAdapter.ViewHolder target;

  @UiThread
  public AppointmentsFragment$AppointmentAdapter$ViewHolder_ViewBinding(AppointmentsFragment.AppointmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from the row or the view
    // has another type, so a row layout missing any of these views cannot be bound.
    target.doctorImage = Utils.findRequiredViewAsType(source, R.id.doctor_image, "field 'doctorImage'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.qualification = Utils.findRequiredViewAsType(source, R.id.qualification, "field 'qualification'", TextView.class);
    target.specialization = Utils.findRequiredViewAsType(source, R.id.specialization, "field 'specialization'", TextView.class);
    target.consultationType = Utils.findRequiredViewAsType(source, R.id.consultation_type, "field 'consultationType'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.openAppointments = Utils.findRequiredViewAsType(source, R.id.join_button, "field 'openAppointments'", ImageButton.class);
    target.pay_button = Utils.findRequiredViewAsType(source, R.id.pay_button, "field 'pay_button'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView_appointment, "field 'cardView'", CardView.class);
    target.send_mail = Utils.findRequiredViewAsType(source, R.id.send_mail, "field 'send_mail'", ImageView.class);
    target.paymentdone = Utils.findRequiredViewAsType(source, R.id.paymentdone, "field 'paymentdone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentsFragment.AppointmentAdapter.ViewHolder target = this.target;
    // A repeated unbind finds the reference already null and fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doctorImage = null;
    target.name = null;
    target.qualification = null;
    target.specialization = null;
    target.consultationType = null;
    target.date = null;
    target.openAppointments = null;
    target.pay_button = null;
    target.cardView = null;
    target.send_mail = null;
    target.paymentdone = null;
  }
}
