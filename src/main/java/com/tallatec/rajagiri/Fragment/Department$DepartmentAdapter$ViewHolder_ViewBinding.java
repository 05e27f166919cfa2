/*
 * Looks up the department row's image, title, doctor-count and container views in the inflated row
 * view and stores each in the matching holder field; unbind clears those same fields.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class Department$DepartmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Department.DepartmentAdapter.ViewHolder target;

  @UiThread
  public Department$DepartmentAdapter$ViewHolder_ViewBinding(
      Department.DepartmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type,
    // and puts the field name in the message.
    target.departmentImage = Utils.findRequiredViewAsType(source, R.id.department_image, "field 'departmentImage'", ImageView.class);
    target.departmentTitle = Utils.findRequiredViewAsType(source, R.id.department_title, "field 'departmentTitle'", TextView.class);
    target.doctorCount = Utils.findRequiredViewAsType(source, R.id.doctor_count, "field 'doctorCount'", TextView.class);
    target.mainContainer = Utils.findRequiredView(source, R.id.main_container, "field 'mainContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Department.DepartmentAdapter.ViewHolder target = this.target;
    // Copying target to a local and nulling the field before clearing makes unbind one-shot: a
    // second call sees null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departmentImage = null;
    target.departmentTitle = null;
    target.doctorCount = null;
    target.mainContainer = null;
  }
}
