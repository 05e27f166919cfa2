/*
 * Connects the check-up details screen's views to the activity's fields and attaches click
 * handlers, and unbind undoes this. The constructor looks up each view by id under a root view,
 * casts it and stores it on the activity. It keeps its own references to the four clickable views
 * so unbind can remove their listeners later. unbind works once per construction: it clears the
 * stored target first and throws if that is already null, then nulls every bound field and
 * detaches each listener.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class CheckUpDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; set to null by unbind, which is how a second unbind
   * is detected.
   */
  private CheckUpDetailsActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the other three view fields below
   * serve the same purpose.
   */
  private View viewBtnViewHealthRecords;

  private View viewBackButton;

  private View viewBtnChangeStatus;

  private View viewBtnAddHealthRecords;

  @UiThread
  public CheckUpDetailsActivity_ViewBinding(CheckUpDetailsActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set, or
    // every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckUpDetailsActivity_ViewBinding(final CheckUpDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.txtPaymentDate = Utils.findRequiredViewAsType(source, R.id.txtPaymentDate, "field 'txtPaymentDate'", TextView.class);
    target.txtPaymentTime = Utils.findRequiredViewAsType(source, R.id.txtPaymentTime, "field 'txtPaymentTime'", TextView.class);
    target.txtPaymentType = Utils.findRequiredViewAsType(source, R.id.txtPaymentType, "field 'txtPaymentType'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextView.class);
    target.txtGatewayUrl = Utils.findRequiredViewAsType(source, R.id.txtGatewayUrl, "field 'txtGatewayUrl'", TextView.class);
    target.txtPatientName = Utils.findRequiredViewAsType(source, R.id.txtPatientName, "field 'txtPatientName'", TextView.class);
    target.txtPatientGender = Utils.findRequiredViewAsType(source, R.id.txtPatientGender, "field 'txtPatientGender'", TextView.class);
    target.txtPatientEmail = Utils.findRequiredViewAsType(source, R.id.txtPatientEmail, "field 'txtPatientEmail'", TextView.class);
    target.txtPatientPhone = Utils.findRequiredViewAsType(source, R.id.txtPatientPhone, "field 'txtPatientPhone'", TextView.class);
    target.txtPackageName = Utils.findRequiredViewAsType(source, R.id.txtPackageName, "field 'txtPackageName'", TextView.class);
    target.txtOriginalPrice = Utils.findRequiredViewAsType(source, R.id.txtOriginalPrice, "field 'txtOriginalPrice'", TextView.class);
    target.txtDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.txtDiscountedPrice, "field 'txtDiscountedPrice'", TextView.class);
    target.txtPackageDescription = Utils.findRequiredViewAsType(source, R.id.txtPackageDescription, "field 'txtPackageDescription'", TextView.class);
    target.spinnerStatusTypes = Utils.findRequiredViewAsType(source, R.id.spinnerStatusTypes, "field 'spinnerStatusTypes'", Spinner.class);
    // One lookup serves both as the typed field and as the click source, so the error text names
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.btnViewHealthRecords, "field 'btnViewHealthRecords' and method 'funBackButton'");
    target.btnViewHealthRecords = Utils.castView(view, R.id.btnViewHealthRecords, "field 'btnViewHealthRecords'", Button.class);
    viewBtnViewHealthRecords = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view on to the
    // activity's funBackButton.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.funBackButton(clicked);
      }
    });
    // This view and the next two get no field on the activity, only a listener; all four listeners
    // call funBackButton with the clicked view.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'funBackButton'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.funBackButton(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChangeStatus, "method 'funBackButton'");
    viewBtnChangeStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.funBackButton(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddHealthRecords, "method 'funBackButton'");
    viewBtnAddHealthRecords = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.funBackButton(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckUpDetailsActivity target = this.target;
    // Reading and clearing target before any other step makes a second call fail with
    // IllegalStateException instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.txtPaymentDate = null;
    target.txtPaymentTime = null;
    target.txtPaymentType = null;
    target.txtAmount = null;
    target.txtGatewayUrl = null;
    target.txtPatientName = null;
    target.txtPatientGender = null;
    target.txtPatientEmail = null;
    target.txtPatientPhone = null;
    target.txtPackageName = null;
    target.txtOriginalPrice = null;
    target.txtDiscountedPrice = null;
    target.txtPackageDescription = null;
    target.spinnerStatusTypes = null;
    target.btnViewHealthRecords = null;

    // Removing each listener stops the views from holding anonymous listeners that capture the
    // activity.
    viewBtnViewHealthRecords.setOnClickListener(null);
    viewBtnViewHealthRecords = null;
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
    viewBtnChangeStatus.setOnClickListener(null);
    viewBtnChangeStatus = null;
    viewBtnAddHealthRecords.setOnClickListener(null);
    viewBtnAddHealthRecords = null;
  }
}
