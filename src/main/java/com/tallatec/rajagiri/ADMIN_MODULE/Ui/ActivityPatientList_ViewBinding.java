/*
 * Binds ActivityPatientList's four view fields from its layout and routes clicks on the
 * cancel_list view to onViewClicked through a debouncing listener. Every lookup is required, so a
 * missing id or a wrong view type fails at bind time. unbind nulls the fields and detaches the
 * listener, and throws if it is called again.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class ActivityPatientList_ViewBinding implements Unbinder {
  private ActivityPatientList target;

  private View viewCancelList;

  /**
   * Binds against the decor view, so setContentView must run first, as onCreate does before
   * ButterKnife.bind.
   */
  @UiThread
  public ActivityPatientList_ViewBinding(ActivityPatientList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityPatientList_ViewBinding(final ActivityPatientList target, View source) {
    this.target = target;

    View view;
    target.main_layout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'main_layout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_patient, "field 'recyclerView'", RecyclerView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.patient_empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.searchByPatient = Utils.findRequiredViewAsType(source, R.id.search_by_patient, "field 'searchByPatient'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_list, "method 'onViewClicked'");
    viewCancelList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target before resetting the fields. The stored cancel view lets its listener, which
   * holds the activity, be removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivityPatientList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_layout = null;
    target.recyclerView = null;
    target.empty_layout = null;
    target.searchByPatient = null;

    viewCancelList.setOnClickListener(null);
    viewCancelList = null;
  }
}
