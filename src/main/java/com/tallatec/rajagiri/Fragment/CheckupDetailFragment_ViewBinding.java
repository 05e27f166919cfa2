/*
 * Looks up every view of the checkup detail layout in a given root view and stores each one in the
 * matching field of the target CheckupDetailFragment. Clicks on back_button, ok_button and
 * make_pay are all routed to the fragment's onViewClicked. The constructor runs on the UI thread
 * once the layout exists. unbind reverses it by nulling the fields and then detaching the three
 * click listeners through the binding's own references to those views.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CheckupDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets it to null, which marks this binding as used
   * up.
   */
  private CheckupDetailFragment target;

  /**
   * Kept apart from target.back_button so that unbind can still remove the listener after the
   * fragment field has been nulled.
   */
  private View backButtonView;

  private View okButtonView;

  private View make_payView;

  @UiThread
  public CheckupDetailFragment_ViewBinding(final CheckupDetailFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. It is first found as a plain View so the listener can be
    // attached, then cast to the field's declared type.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws with this description text if the id is absent from source, so a
    // layout missing this id stops binding here.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'back_button' and method 'onViewClicked'");
    target.back_button = Utils.castView(view, R.id.back_button, "field 'back_button'", ImageButton.class);
    backButtonView = view;
    // Each listener forwards the clicked view itself, so the fragment tells the three buttons
    // apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.id_value = Utils.findRequiredViewAsType(source, R.id.id_value, "field 'id_value'", TextView.class);
    target.package_value = Utils.findRequiredViewAsType(source, R.id.package_value, "field 'package_value'", TextView.class);
    target.organisation_value = Utils.findRequiredViewAsType(source, R.id.organisation_value, "field 'organisation_value'", TextView.class);
    target.discount_percent = Utils.findRequiredViewAsType(source, R.id.discount_percent, "field 'discount_percent'", TextView.class);
    target.status_value = Utils.findRequiredViewAsType(source, R.id.status_value, "field 'status_value'", TextView.class);
    target.desc_value = Utils.findRequiredViewAsType(source, R.id.desc_value, "field 'desc_value'", TextView.class);
    target.patient_value = Utils.findRequiredViewAsType(source, R.id.patient_value, "field 'patient_value'", TextView.class);
    target.date_value = Utils.findRequiredViewAsType(source, R.id.date_value, "field 'date_value'", TextView.class);
    target.time_value = Utils.findRequiredViewAsType(source, R.id.time_value, "field 'time_value'", TextView.class);
    target.original_value = Utils.findRequiredViewAsType(source, R.id.original_value, "field 'original_value'", TextView.class);
    target.discount_value = Utils.findRequiredViewAsType(source, R.id.discount_value, "field 'discount_value'", TextView.class);
    target.total_value = Utils.findRequiredViewAsType(source, R.id.total_value, "field 'total_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ok_button, "field 'ok_button' and method 'onViewClicked'");
    target.ok_button = Utils.castView(view, R.id.ok_button, "field 'ok_button'", LinearLayout.class);
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.make_pay, "field 'make_pay' and method 'onViewClicked'");
    target.make_pay = Utils.castView(view, R.id.make_pay, "field 'make_pay'", LinearLayout.class);
    make_payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.organisation_image = Utils.findRequiredViewAsType(source, R.id.organisation_image, "field 'organisation_image'", CircleImageView.class);
    target.organisation_name = Utils.findRequiredViewAsType(source, R.id.organisation_name, "field 'organisation_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckupDetailFragment target = this.target;
    // A second unbind call ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.back_button = null;
    target.id_value = null;
    target.package_value = null;
    target.organisation_value = null;
    target.discount_percent = null;
    target.status_value = null;
    target.desc_value = null;
    target.patient_value = null;
    target.date_value = null;
    target.time_value = null;
    target.original_value = null;
    target.discount_value = null;
    target.total_value = null;
    target.ok_button = null;
    target.make_pay = null;
    target.organisation_image = null;
    target.organisation_name = null;

    // Listeners are removed after the fields are cleared, since each listener holds the target and
    // would otherwise keep the fragment reachable from these views.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    okButtonView.setOnClickListener(null);
    okButtonView = null;
    make_payView.setOnClickListener(null);
    make_payView = null;
  }
}
