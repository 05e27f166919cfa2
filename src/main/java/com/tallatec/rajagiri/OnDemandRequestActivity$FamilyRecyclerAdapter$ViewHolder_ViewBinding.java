/*
 * Fills the five view fields of a family-list ViewHolder from views found by id under the given
 * root view, and unbind later nulls them so the holder no longer holds those views.
 */
package com.tallatec.rajagiri;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class OnDemandRequestActivity$FamilyRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private OnDemandRequestActivity.FamilyRecyclerAdapter.ViewHolder target;

  @UiThread
  public OnDemandRequestActivity$FamilyRecyclerAdapter$ViewHolder_ViewBinding(OnDemandRequestActivity.FamilyRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws, naming the field, if the id is
    // missing from the layout or the view has another type, so the holder never receives a null
    // view here.
    target.fname = Utils.findRequiredViewAsType(source, R.id.fname, "field 'fname'", TextView.class);
    target.lname = Utils.findRequiredViewAsType(source, R.id.lname, "field 'lname'", TextView.class);
    target.memberImage = Utils.findRequiredViewAsType(source, R.id.member_image, "field 'memberImage'", CircleImageView.class);
    target.cardView_families = Utils.findRequiredViewAsType(source, R.id.cardView_families, "field 'cardView_families'", CardView.class);
    target.card_linear = Utils.findRequiredViewAsType(source, R.id.card_linear, "field 'card_linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnDemandRequestActivity.FamilyRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fname = null;
    target.lname = null;
    target.memberImage = null;
    target.cardView_families = null;
    target.card_linear = null;
  }
}
