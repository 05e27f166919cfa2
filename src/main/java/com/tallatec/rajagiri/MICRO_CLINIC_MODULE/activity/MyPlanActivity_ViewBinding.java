/*
 * Connects MyPlanActivity to its layout. The constructor finds the nine text views and the plan
 * image by ID and assigns them to the activity's fields. It then attaches click listeners for the
 * back, payment history, upgrade and renew buttons, all of which call onItemClicked. The activity
 * has no fields for those four buttons, so their views are kept here only so unbind can remove the
 * listeners. unbind clears every field and listener and may run only once.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyPlanActivity_ViewBinding implements Unbinder {
  private MyPlanActivity target;

  private View backButtonView;

  private View paymentHistoryButtonView;

  private View upgradePlanButtonView;

  private View renewPlanButtonView;

  @UiThread
  public MyPlanActivity_ViewBinding(MyPlanActivity target) {
    // Searches from the window's decor view, which needs setContentView to have run first, as
    // MyPlanActivity.onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPlanActivity_ViewBinding(final MyPlanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an error naming the field when the ID is missing or the view
    // is not of the expected class.
    target.txtPlanName = Utils.findRequiredViewAsType(source, R.id.txtPlanName, "field 'txtPlanName'", TextView.class);
    target.txtActive = Utils.findRequiredViewAsType(source, R.id.txtActive, "field 'txtActive'", TextView.class);
    target.txtOrganisationName = Utils.findRequiredViewAsType(source, R.id.txtOrganisationName, "field 'txtOrganisationName'", TextView.class);
    target.txtRenewalDate = Utils.findRequiredViewAsType(source, R.id.txtRenewalDate, "field 'txtRenewalDate'", TextView.class);
    target.txtTotalODCredit = Utils.findRequiredViewAsType(source, R.id.txtTotalODCredit, "field 'txtTotalODCredit'", TextView.class);
    target.txtODCreditUsed = Utils.findRequiredViewAsType(source, R.id.txtODCreditUsed, "field 'txtODCreditUsed'", TextView.class);
    target.txtTotalViewUsed = Utils.findRequiredViewAsType(source, R.id.txtTotalViewUsed, "field 'txtTotalViewUsed'", TextView.class);
    target.txtOneTimeCost = Utils.findRequiredViewAsType(source, R.id.txtOneTimeCost, "field 'txtOneTimeCost'", TextView.class);
    target.txtTotalViews = Utils.findRequiredViewAsType(source, R.id.txtTotalViews, "field 'txtTotalViews'", TextView.class);
    target.imgPlan = Utils.findRequiredViewAsType(source, R.id.imgPlan, "field 'imgPlan'", CircleImageView.class);
    // All four buttons share one handler, and onItemClicked tells them apart by view ID.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onItemClicked'");
    backButtonView = view;
    // Each debouncing listener ignores a click that follows too closely after one still being
    // handled, then passes the clicked view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPaymentHistory, "method 'onItemClicked'");
    paymentHistoryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUpgradePlan, "method 'onItemClicked'");
    upgradePlanButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRenewPlan, "method 'onItemClicked'");
    renewPlanButtonView = view;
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
    MyPlanActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once unbound.
    target.txtPlanName = null;
    target.txtActive = null;
    target.txtOrganisationName = null;
    target.txtRenewalDate = null;
    target.txtTotalODCredit = null;
    target.txtODCreditUsed = null;
    target.txtTotalViewUsed = null;
    target.txtOneTimeCost = null;
    target.txtTotalViews = null;
    target.imgPlan = null;

    // Removing each listener stops the button from holding this binding and, through it, the
    // activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    paymentHistoryButtonView.setOnClickListener(null);
    paymentHistoryButtonView = null;
    upgradePlanButtonView.setOnClickListener(null);
    upgradePlanButtonView = null;
    renewPlanButtonView.setOnClickListener(null);
    renewPlanButtonView = null;
  }
}
