/*
 * Connects a family-list card's five views to the ViewHolder's fields by id when a holder is
 * created, and clears those fields again on unbind so the holder no longer points at its views.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FamilyFragment$FamilyRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FamilyFragment.FamilyRecyclerAdapter.ViewHolder target;

  /**
   * Each lookup throws IllegalStateException naming the field if the view is missing from the item
   * layout or has another type.
   */
  @UiThread
  public FamilyFragment$FamilyRecyclerAdapter$ViewHolder_ViewBinding(FamilyFragment.FamilyRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.fname = Utils.findRequiredViewAsType(source, R.id.fname, "field 'fname'", TextView.class);
    target.lname = Utils.findRequiredViewAsType(source, R.id.lname, "field 'lname'", TextView.class);
    target.memberImage = Utils.findRequiredViewAsType(source, R.id.member_image, "field 'memberImage'", CircleImageView.class);
    target.cardView_families = Utils.findRequiredViewAsType(source, R.id.cardView_families, "field 'cardView_families'", CardView.class);
    target.card_linear = Utils.findRequiredViewAsType(source, R.id.card_linear, "field 'card_linear'", LinearLayout.class);
  }

  /**
   * Runs once only: this.target is nulled before the fields are cleared, so a second call reaches
   * the throw instead of clearing again.
   */
  @Override
  @CallSuper
  public void unbind() {
    FamilyFragment.FamilyRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fname = null;
    target.lname = null;
    target.memberImage = null;
    target.cardView_families = null;
    target.card_linear = null;
  }
}
