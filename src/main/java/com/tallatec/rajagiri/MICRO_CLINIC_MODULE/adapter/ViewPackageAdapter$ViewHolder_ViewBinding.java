/*
 * Fills each view field of a ViewPackageAdapter.ViewHolder from one package row and later clears
 * those fields. The constructor looks up each of the eleven views by resource id under the row's
 * root view and stores it in the matching holder field. unbind sets every field to null and drops
 * the link to the holder, so a binding can be cleared only once.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class ViewPackageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that null marks the binding as already
   * cleared.
   */
  private ViewPackageAdapter.ViewHolder target;

  @UiThread
  public ViewPackageAdapter$ViewHolder_ViewBinding(ViewPackageAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the given class; the
    // quoted field name goes into that error message.
    target.package_head = Utils.findRequiredViewAsType(source, R.id.package_head, "field 'package_head'", TextView.class);
    target.package_subhead = Utils.findRequiredViewAsType(source, R.id.package_subhead, "field 'package_subhead'", TextView.class);
    target.strike_amount = Utils.findRequiredViewAsType(source, R.id.strike_amount, "field 'strike_amount'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    target.book_now = Utils.findRequiredViewAsType(source, R.id.book_now, "field 'book_now'", TextView.class);
    target.txtMoreDetails = Utils.findRequiredViewAsType(source, R.id.txtMoreDetails, "field 'txtMoreDetails'", TextView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    target.txtIsActive = Utils.findRequiredViewAsType(source, R.id.txtIsActive, "field 'txtIsActive'", TextView.class);
    target.txtPromoted = Utils.findRequiredViewAsType(source, R.id.txtPromoted, "field 'txtPromoted'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPackageAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the holder no longer keeps this row's views reachable.
    target.package_head = null;
    target.package_subhead = null;
    target.strike_amount = null;
    target.amount = null;
    target.discount = null;
    target.book_now = null;
    target.txtMoreDetails = null;
    target.imgEdit = null;
    target.imgDelete = null;
    target.txtIsActive = null;
    target.txtPromoted = null;
  }
}
