/*
 * Wires the four views of one organisation row into the fields of
 * OrganisationListAdapter.ViewHolder and later clears them; the holder's constructor creates it
 * through ButterKnife.bind.
 */
package com.tallatec.rajagiri.SUPER_ADMIN_MODULE.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrganisationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrganisationListAdapter.ViewHolder target;

  @UiThread
  public OrganisationListAdapter$ViewHolder_ViewBinding(OrganisationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the row layout lacks the id or
    // the view has another type, so the layout and the holder fields must stay in step.
    target.txtOrganisationId = Utils.findRequiredViewAsType(source, R.id.txtOrganisationId, "field 'txtOrganisationId'", TextView.class);
    target.txtOrganisationName = Utils.findRequiredViewAsType(source, R.id.txtOrganisationName, "field 'txtOrganisationName'", TextView.class);
    target.organisationImage = Utils.findRequiredViewAsType(source, R.id.organisationImage, "field 'organisationImage'", CircleImageView.class);
    target.txtOrganisationAddress = Utils.findRequiredViewAsType(source, R.id.txtOrganisationAddress, "field 'txtOrganisationAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganisationListAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; target is cleared before the fields, so a repeat call fails
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.txtOrganisationId = null;
    target.txtOrganisationName = null;
    target.organisationImage = null;
    target.txtOrganisationAddress = null;
  }
}
