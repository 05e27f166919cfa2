/*
 * Connects an OrganisationFragment to the views of its inflated layout, and later detaches it
 * again. The constructor looks up each id inside source and stores the views in the fragment's
 * fields, where the fragment's code uses them. It also keeps the four clickable views here so that
 * unbind can remove their listeners. All four click listeners forward to the same onItemClicked,
 * which tells them apart by the view's id. unbind may run only once per binding and leaves the
 * fragment's view fields null.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrganisationFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * released.
   */
  private OrganisationFragment target;

  /**
   * This and the next three fields are kept only so unbind can remove the listeners set on them.
   */
  private View navigationIconView;

  private View btnMyPlanView;

  private View btnBankInfoView;

  private View btnEditView;

  /**
   * Every lookup is required. A missing id or a wrong view type throws here, with the field or
   * method name in the message, so the layout must contain all eleven field views and all four
   * clickable ids.
   */
  @UiThread
  public OrganisationFragment_ViewBinding(final OrganisationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the class, so a view under imgOrganisation that is not a
    // CircleImageView fails.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.txtHospitalName = Utils.findRequiredViewAsType(source, R.id.txtHospitalName, "field 'txtHospitalName'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtGSTIN = Utils.findRequiredViewAsType(source, R.id.txtGSTIN, "field 'txtGSTIN'", TextView.class);
    target.txtCompanyCIN = Utils.findRequiredViewAsType(source, R.id.txtCompanyCIN, "field 'txtCompanyCIN'", TextView.class);
    target.txtCompanyPAN = Utils.findRequiredViewAsType(source, R.id.txtCompanyPAN, "field 'txtCompanyPAN'", TextView.class);
    target.txtWebsite = Utils.findRequiredViewAsType(source, R.id.txtWebsite, "field 'txtWebsite'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txtCountry, "field 'txtCountry'", TextView.class);
    target.imgOrganisation = Utils.findRequiredViewAsType(source, R.id.imgOrganisation, "field 'imgOrganisation'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.navigationIcon, "method 'onItemClicked'");
    navigationIconView = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread has
    // moved on. A quick double tap therefore starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMyPlan, "method 'onItemClicked'");
    btnMyPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBankInfo, "method 'onItemClicked'");
    btnBankInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEdit, "method 'onItemClicked'");
    btnEditView = view;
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
    OrganisationFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the fragment.
    this.target = null;

    // After these lines, code in the fragment that runs later, such as a network callback, finds
    // the view fields null.
    target.title = null;
    target.txtHospitalName = null;
    target.txtEmail = null;
    target.txtPhone = null;
    target.txtGSTIN = null;
    target.txtCompanyCIN = null;
    target.txtCompanyPAN = null;
    target.txtWebsite = null;
    target.txtAddress = null;
    target.txtCountry = null;
    target.imgOrganisation = null;

    // Removing the listeners stops the views from reaching the fragment through the forwarding
    // listeners.
    navigationIconView.setOnClickListener(null);
    navigationIconView = null;
    btnMyPlanView.setOnClickListener(null);
    btnMyPlanView = null;
    btnBankInfoView.setOnClickListener(null);
    btnBankInfoView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
  }
}
