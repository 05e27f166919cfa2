/*
 * Binds OrganisationFragment's list, empty-state text and search box, and routes clicks on
 * navigationIcon to onItemClicked. The fragment creates it in onCreateView through
 * ButterKnife.bind. It calls unbind from onDestroyView, which clears the fields and removes the
 * click listener.
 */
package com.tallatec.rajagiri.SUPER_ADMIN_MODULE.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class OrganisationFragment_ViewBinding implements Unbinder {
  private OrganisationFragment target;

  /**
   * Kept so that unbind can detach the listener from the same view.
   */
  private View viewNavigationIcon;

  @UiThread
  public OrganisationFragment_ViewBinding(final OrganisationFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerOrganisation = Utils.findRequiredViewAsType(source, R.id.recyclerOrganisation, "field 'recyclerOrganisation'", RecyclerView.class);
    target.txtEmptyOrganisation = Utils.findRequiredViewAsType(source, R.id.txtEmptyOrganisation, "field 'txtEmptyOrganisation'", TextView.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", EditText.class);
    // Looked up by id without a type, since the view is needed only to hang the click listener on.
    view = Utils.findRequiredView(source, R.id.navigationIcon, "method 'onItemClicked'");
    viewNavigationIcon = view;
    // The debouncing listener ignores clicks that come too soon after a handled one, so a quick
    // double tap opens the drawer once.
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
    // A second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOrganisation = null;
    target.txtEmptyOrganisation = null;
    target.editTextSearch = null;

    // Removing the listener stops the icon from calling into the fragment after unbinding.
    viewNavigationIcon.setOnClickListener(null);
    viewNavigationIcon = null;
  }
}
