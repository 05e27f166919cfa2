/*
 * Connects a PaymentDetails instance to its layout. The constructors look up each required view by
 * id, assign it to the matching field of the target and attach the back button's click handler,
 * and unbind clears those same references. The one-argument constructor searches from the activity
 * window's decor view, so it must run after setContentView. The target and the back button view
 * are kept as fields so that unbind can undo the wiring.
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

public class PaymentDetails_ViewBinding implements Unbinder {
  private PaymentDetails target;

  private View viewBackButton;

  @UiThread
  public PaymentDetails_ViewBinding(PaymentDetails target) {
    // Delegates with the whole window's decor view as the root, so any view in the content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentDetails_ViewBinding(final PaymentDetails target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is absent or the view is of another type. The
    // quoted string names the field in that error message.
    target.txtPaymentDate = Utils.findRequiredViewAsType(source, R.id.txtPaymentDate, "field 'txtPaymentDate'", TextView.class);
    target.txtBankCharge = Utils.findRequiredViewAsType(source, R.id.txtBankCharge, "field 'txtBankCharge'", TextView.class);
    target.txtTax = Utils.findRequiredViewAsType(source, R.id.txtTax, "field 'txtTax'", TextView.class);
    target.txtTallaTecFee = Utils.findRequiredViewAsType(source, R.id.txtTallaTecFee, "field 'txtTallaTecFee'", TextView.class);
    target.txtConsulationAmount = Utils.findRequiredViewAsType(source, R.id.txtConsulationAmount, "field 'txtConsulationAmount'", TextView.class);
    target.txtTaxAmount = Utils.findRequiredViewAsType(source, R.id.txtTaxAmount, "field 'txtTaxAmount'", TextView.class);
    target.txtSettlementAmount = Utils.findRequiredViewAsType(source, R.id.txtSettlementAmount, "field 'txtSettlementAmount'", TextView.class);
    target.txtCustomerName = Utils.findRequiredViewAsType(source, R.id.txtCustomerName, "field 'txtCustomerName'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    target.txtEmailStatus = Utils.findRequiredViewAsType(source, R.id.txtEmailStatus, "field 'txtEmailStatus'", TextView.class);
    target.txtPaymentGatewayStatus = Utils.findRequiredViewAsType(source, R.id.txtPaymentGatewayStatus, "field 'txtPaymentGatewayStatus'", TextView.class);
    target.txtPaymentStatus = Utils.findRequiredViewAsType(source, R.id.txtPaymentStatus, "field 'txtPaymentStatus'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtSmsStatus = Utils.findRequiredViewAsType(source, R.id.txtSmsStatus, "field 'txtSmsStatus'", TextView.class);
    target.txtPaymentUrl = Utils.findRequiredViewAsType(source, R.id.txtPaymentUrl, "field 'txtPaymentUrl'", TextView.class);
    target.txtBankChargeAmount = Utils.findRequiredViewAsType(source, R.id.txtBankChargeAmount, "field 'txtBankChargeAmount'", TextView.class);
    // The back button is looked up only as a View, since its one use is the click listener. Its
    // description therefore names the handler method instead of a field.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onItemClicked'");
    viewBackButton = view;
    // The debouncing listener drops rapid repeated clicks before forwarding a click to
    // onItemClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentDetails target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPaymentDate = null;
    target.txtBankCharge = null;
    target.txtTax = null;
    target.txtTallaTecFee = null;
    target.txtConsulationAmount = null;
    target.txtTaxAmount = null;
    target.txtSettlementAmount = null;
    target.txtCustomerName = null;
    target.txtEmail = null;
    target.txtEmailStatus = null;
    target.txtPaymentGatewayStatus = null;
    target.txtPaymentStatus = null;
    target.txtPhone = null;
    target.txtSmsStatus = null;
    target.txtPaymentUrl = null;
    target.txtBankChargeAmount = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
  }
}
