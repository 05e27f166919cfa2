/*
 * Connects a DoctorSectionAdapter.MyViewHolder to its doctor card. The constructor looks up the
 * card and seven text views by id in the row and stores each in its holder field, and unbind
 * clears them, working only once.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class DoctorSectionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is nulled by unbind, and a null here marks the bindings as already
   * cleared.
   */
  private DoctorSectionAdapter.MyViewHolder target;

  @UiThread
  public DoctorSectionAdapter$MyViewHolder_ViewBinding(DoctorSectionAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Here the field name and the id differ: cardView is found by the id on_demand_card, matching
    // the @BindView on the holder.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.on_demand_card, "field 'cardView'", CardView.class);
    target.txtDoctorID = Utils.findRequiredViewAsType(source, R.id.txtDoctorID, "field 'txtDoctorID'", TextView.class);
    target.txtDoctorName = Utils.findRequiredViewAsType(source, R.id.txtDoctorName, "field 'txtDoctorName'", TextView.class);
    target.txtSpecialisation = Utils.findRequiredViewAsType(source, R.id.txtSpecialisation, "field 'txtSpecialisation'", TextView.class);
    target.txtExperiance = Utils.findRequiredViewAsType(source, R.id.txtExperiance, "field 'txtExperiance'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextView.class);
    // Any id missing from the row, or bound to a different view class, makes the lookup throw with
    // the quoted field name in the message.
    target.txtAction = Utils.findRequiredViewAsType(source, R.id.txtAction, "field 'txtAction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorSectionAdapter.MyViewHolder target = this.target;
    // The holder is read into a local, checked, then nulled, so a repeated unbind throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the card's views.
    target.cardView = null;
    target.txtDoctorID = null;
    target.txtDoctorName = null;
    target.txtSpecialisation = null;
    target.txtExperiance = null;
    target.txtDescription = null;
    target.txtAmount = null;
    target.txtAction = null;
  }
}
