/*
 * Links BankInfoActivity to its layout by assigning its four EditText fields from their ids. It
 * sends back, cancel and save taps to the activity's single onItemClicked method through debounced
 * click listeners. unbind() nulls those fields, detaches the three listeners and throws if called
 * a second time.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class BankInfoActivity_ViewBinding implements Unbinder {
  private BankInfoActivity target;

  /**
   * The three button views are kept only so unbind() can detach their listeners; the activity
   * itself has no fields for them.
   */
  private View backButtonView;

  private View cancelButtonView;

  private View saveButtonView;

  @UiThread
  public BankInfoActivity_ViewBinding(BankInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankInfoActivity_ViewBinding(final BankInfoActivity target, View source) {
    // Each lookup below throws if its id is missing or has the wrong class, so the layout must
    // contain all seven ids.
    this.target = target;

    View view;
    target.edtBranchIFSC = Utils.findRequiredViewAsType(source, R.id.edtBranchIFSC, "field 'edtBranchIFSC'", EditText.class);
    target.edtBankAccountNumber = Utils.findRequiredViewAsType(source, R.id.edtBankAccountNumber, "field 'edtBankAccountNumber'", EditText.class);
    target.edtReBankAccountNumber = Utils.findRequiredViewAsType(source, R.id.edtReBankAccountNumber, "field 'edtReBankAccountNumber'", EditText.class);
    target.edtBeneficiaryName = Utils.findRequiredViewAsType(source, R.id.edtBeneficiaryName, "field 'edtBeneficiaryName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onItemClicked'");
    backButtonView = view;
    // All three buttons forward to onItemClicked, where the activity's id switch separates closing
    // from saving; debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onItemClicked'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onItemClicked'");
    saveButtonView = view;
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
    // Reading target into a local and then nulling the field lets the clearing below proceed while
    // any later unbind() call hits the exception.
    BankInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtBranchIFSC = null;
    target.edtBankAccountNumber = null;
    target.edtReBankAccountNumber = null;
    target.edtBeneficiaryName = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
