/*
 * Binds the payment screen's views to fields of a PaymentActivity and sends clicks on five
 * controls to its onViewClicked method. The constructor looks up each view under a root view,
 * stores it in the activity, and attaches a click listener where a handler is wanted. The
 * listener-bearing views are kept in this object's own fields so that unbind can detach them. The
 * activity's layout must already be set when the binding is made, and unbind may run only once.
 */
package com.tallatec.rajagiri;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  /**
   * Only views that get a click listener are kept here, one field each, so unbind can detach them;
   * views bound just as fields need no such handle.
   */
  private View havePromoView;

  private View removeCodeView;

  private View paymentCancelView;

  private View payButtonView;

  private View addFamilyView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window; it must run after setContentView or the required lookups find nothing.
   */
  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, whose message includes the quoted
    // description, if the id is missing or the view is of another type, so a layout that drops or
    // retypes one of these ids fails at bind time instead of leaving a null field.
    target.familyList = Utils.findRequiredViewAsType(source, R.id.family_list, "field 'familyList'", RecyclerView.class);
    target.familyEmpty = Utils.findRequiredViewAsType(source, R.id.family_empty, "field 'familyEmpty'", LinearLayout.class);
    target.total_fee = Utils.findRequiredViewAsType(source, R.id.money, "field 'total_fee'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.payment_doctor_name, "field 'name'", TextView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.payment_profile_image, "field 'circleImageView'", CircleImageView.class);
    target.qualification = Utils.findRequiredViewAsType(source, R.id.payment_qualification, "field 'qualification'", TextView.class);
    target.jobCatagory = Utils.findRequiredViewAsType(source, R.id.payment_job_catogory, "field 'jobCatagory'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.payment_date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.payment_time, "field 'time'", TextView.class);
    target.consultationFee = Utils.findRequiredViewAsType(source, R.id.payment_consultation_fee, "field 'consultationFee'", TextView.class);
    target.bookingFee = Utils.findRequiredViewAsType(source, R.id.payment_booking_fee, "field 'bookingFee'", TextView.class);
    target.tax = Utils.findRequiredViewAsType(source, R.id.payment_tax, "field 'tax'", TextView.class);
    target.reshedule = Utils.findRequiredViewAsType(source, R.id.reshedule_txt, "field 'reshedule'", TextView.class);
    target.consultation_type = Utils.findRequiredViewAsType(source, R.id.payment_video_consult, "field 'consultation_type'", TextView.class);
    // One lookup serves both the have_promo field and its click handler, and the description names
    // both so an error shows which binding needed the view.
    view = Utils.findRequiredView(source, R.id.have_promo, "field 'have_promo' and method 'onViewClicked'");
    target.have_promo = Utils.castView(view, R.id.have_promo, "field 'have_promo'", TextView.class);
    havePromoView = view;
    // All five listeners call the same onViewClicked, so the activity must tell the controls apart
    // by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.applied_txt = Utils.findRequiredViewAsType(source, R.id.applied_txt, "field 'applied_txt'", TextView.class);
    target.discount_txt = Utils.findRequiredViewAsType(source, R.id.discount_txt, "field 'discount_txt'", TextView.class);
    target.applied_layout = Utils.findRequiredViewAsType(source, R.id.applied_layout, "field 'applied_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.remove_code, "field 'remove_code' and method 'onViewClicked'");
    target.remove_code = Utils.castView(view, R.id.remove_code, "field 'remove_code'", ImageView.class);
    removeCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    // The cancel, pay and add-family controls are bound only for clicks; the activity gets no
    // field for them.
    view = Utils.findRequiredView(source, R.id.payment_cancel, "method 'onViewClicked'");
    paymentCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_button, "method 'onViewClicked'");
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_family, "method 'onViewClicked'");
    addFamilyView = view;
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
    PaymentActivity target = this.target;
    // The target is cleared before anything else, so a second unbind call finds it null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.familyList = null;
    target.familyEmpty = null;
    target.total_fee = null;
    target.name = null;
    target.circleImageView = null;
    target.qualification = null;
    target.jobCatagory = null;
    target.date = null;
    target.time = null;
    target.consultationFee = null;
    target.bookingFee = null;
    target.tax = null;
    target.reshedule = null;
    target.consultation_type = null;
    target.have_promo = null;
    target.applied_txt = null;
    target.discount_txt = null;
    target.applied_layout = null;
    target.remove_code = null;
    target.checkBox = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity,
    // which would otherwise stay reachable through the view.
    havePromoView.setOnClickListener(null);
    havePromoView = null;
    removeCodeView.setOnClickListener(null);
    removeCodeView = null;
    paymentCancelView.setOnClickListener(null);
    paymentCancelView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    addFamilyView.setOnClickListener(null);
    addFamilyView = null;
  }
}
