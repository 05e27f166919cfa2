/*
 * Connects OrganisationDetailsActivity's bound fields and its click handler to real views. The
 * one-argument constructor uses the activity window's decor view as the root. The two-argument
 * constructor looks up each required view by id, fills the nine fields, and sends clicks on
 * imgAddPromoCode and back_button to onItemClicked. unbind undoes all of this and may run only
 * once.
 */
package com.tallatec.rajagiri.SUPER_ADMIN_MODULE.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrganisationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private OrganisationDetailsActivity target;

  /**
   * Kept so unbind can detach this view's click listener.
   */
  private View viewImgAddPromoCode;

  private View viewBackButton;

  @UiThread
  public OrganisationDetailsActivity_ViewBinding(OrganisationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganisationDetailsActivity_ViewBinding(final OrganisationDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has the wrong type, and the quoted
    // description names the field in that error.
    target.txtOrganisationName = Utils.findRequiredViewAsType(source, R.id.txtOrganisationName, "field 'txtOrganisationName'", TextView.class);
    target.txtOrganisationAddress = Utils.findRequiredViewAsType(source, R.id.txtOrganisationAddress, "field 'txtOrganisationAddress'", TextView.class);
    target.txtOrganisationType = Utils.findRequiredViewAsType(source, R.id.txtOrganisationType, "field 'txtOrganisationType'", TextView.class);
    target.txtWebsite = Utils.findRequiredViewAsType(source, R.id.txtWebsite, "field 'txtWebsite'", TextView.class);
    target.txtPrimaryEmail = Utils.findRequiredViewAsType(source, R.id.txtPrimaryEmail, "field 'txtPrimaryEmail'", TextView.class);
    target.txtContactNumber = Utils.findRequiredViewAsType(source, R.id.txtContactNumber, "field 'txtContactNumber'", TextView.class);
    target.imgOrganisation = Utils.findRequiredViewAsType(source, R.id.imgOrganisation, "field 'imgOrganisation'", CircleImageView.class);
    target.recyclerPromoCodes = Utils.findRequiredViewAsType(source, R.id.recyclerPromoCodes, "field 'recyclerPromoCodes'", RecyclerView.class);
    target.txtEmptyList = Utils.findRequiredViewAsType(source, R.id.txtEmptyList, "field 'txtEmptyList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgAddPromoCode, "method 'onItemClicked'");
    viewImgAddPromoCode = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap on add does not start
    // two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onItemClicked'");
    viewBackButton = view;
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
    OrganisationDetailsActivity target = this.target;
    // A second call throws instead of clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrganisationName = null;
    target.txtOrganisationAddress = null;
    target.txtOrganisationType = null;
    target.txtWebsite = null;
    target.txtPrimaryEmail = null;
    target.txtContactNumber = null;
    target.imgOrganisation = null;
    target.recyclerPromoCodes = null;
    target.txtEmptyList = null;

    viewImgAddPromoCode.setOnClickListener(null);
    viewImgAddPromoCode = null;
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
  }
}
