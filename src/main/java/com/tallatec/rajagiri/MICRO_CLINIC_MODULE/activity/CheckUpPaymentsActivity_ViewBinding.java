/*
 * Connects the payments screen's search box, list and empty-state text to the activity's fields
 * and sends back_button clicks to funBackButton. unbind clears these once and throws if it is
 * called again.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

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

public class CheckUpPaymentsActivity_ViewBinding implements Unbinder {
  private CheckUpPaymentsActivity target;

  private View viewBackButton;

  @UiThread
  public CheckUpPaymentsActivity_ViewBinding(CheckUpPaymentsActivity target) {
    // Uses the decor view as the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckUpPaymentsActivity_ViewBinding(final CheckUpPaymentsActivity target, View source) {
    this.target = target;

    View view;
    target.edtSearchOrganisation = Utils.findRequiredViewAsType(source, R.id.edtSearchOrganisation, "field 'edtSearchOrganisation'", EditText.class);
    target.recyclerOrganisation = Utils.findRequiredViewAsType(source, R.id.recyclerOrganisation, "field 'recyclerOrganisation'", RecyclerView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", TextView.class);
    // back_button has no field on the activity; it is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'funBackButton'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.funBackButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckUpPaymentsActivity target = this.target;
    // A second call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearchOrganisation = null;
    target.recyclerOrganisation = null;
    target.txtNoData = null;

    // Detaching the listener drops the view's reference to the activity.
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
  }
}
