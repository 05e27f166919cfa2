/*
 * Binds DoctorPollFragment's ten view fields for ButterKnife by looking each up by id in the
 * inflated layout. findRequiredViewAsType throws if a view is missing or has another type. No
 * click listeners are attached here; the fragment sets its back button and search listeners
 * itself. unbind clears all ten fields and the target, and a second call throws
 * IllegalStateException.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class DoctorPollFragment_ViewBinding implements Unbinder {
  private DoctorPollFragment target;

  @UiThread
  public DoctorPollFragment_ViewBinding(DoctorPollFragment target, View source) {
    this.target = target;

    target.filterIcon = Utils.findRequiredViewAsType(source, R.id.filter_icon, "field 'filterIcon'", ImageButton.class);
    target.no_doctors_available = Utils.findRequiredViewAsType(source, R.id.no_doctors_available, "field 'no_doctors_available'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_doctorsList, "field 'recyclerView'", RecyclerView.class);
    target.doctor_back_button = Utils.findRequiredViewAsType(source, R.id.doctor_back_button, "field 'doctor_back_button'", ImageButton.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_view_doctor, "field 'searchEdit'", EditText.class);
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_doctor_layout, "field 'search_layout'", LinearLayout.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_doctor, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorPollFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind reach the exception above.
    this.target = null;

    target.filterIcon = null;
    target.no_doctors_available = null;
    target.recyclerView = null;
    target.doctor_back_button = null;
    target.img = null;
    target.txt = null;
    target.searchEdit = null;
    target.search_layout = null;
    target.pullToRefresh = null;
    target.nestedScrollView = null;
  }
}
