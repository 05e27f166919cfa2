/*
 * Wires the seven views of one promo code row (five text fields plus the delete and edit icons)
 * into PromoCodeListAdapter.ViewHolder, and clears them on unbind. The holder's constructor
 * triggers it through ButterKnife.bind.
 */
package com.tallatec.rajagiri.SUPER_ADMIN_MODULE.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class PromoCodeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PromoCodeListAdapter.ViewHolder target;

  @UiThread
  public PromoCodeListAdapter$ViewHolder_ViewBinding(PromoCodeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws, naming the quoted field, if the row layout lacks the id or the view
    // there has another type.
    target.txtCouponCode = Utils.findRequiredViewAsType(source, R.id.txtCouponCode, "field 'txtCouponCode'", TextView.class);
    target.txtCouponType = Utils.findRequiredViewAsType(source, R.id.txtCouponType, "field 'txtCouponType'", TextView.class);
    target.txtOfferType = Utils.findRequiredViewAsType(source, R.id.txtOfferType, "field 'txtOfferType'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtValidity = Utils.findRequiredViewAsType(source, R.id.txtValidity, "field 'txtValidity'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoCodeListAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; target is cleared before the fields, so a repeat call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the fields stops the holder from keeping row views after unbinding.
    target.txtCouponCode = null;
    target.txtCouponType = null;
    target.txtOfferType = null;
    target.txtStatus = null;
    target.txtValidity = null;
    target.imgDelete = null;
    target.imgEdit = null;
  }
}
