/*
 * Connects DoctorSearchFragment's @BindView fields to views in the inflated layout for
 * ButterKnife, and clears them again. The constructor looks up each id in source and casts it to
 * the field's type; it fails with the quoted field description if a view is missing or of another
 * type. unbind nulls the same fields and the stored target, so it can run only once.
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

public class DoctorSearchFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; the check in unbind relies on this.
   */
  private DoctorSearchFragment target;

  @UiThread
  public DoctorSearchFragment_ViewBinding(DoctorSearchFragment target, View source) {
    this.target = target;

    target.no_doctors_available = Utils.findRequiredViewAsType(source, R.id.no_doctors_available, "field 'no_doctors_available'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_doctorsList, "field 'recyclerView'", RecyclerView.class);
    target.doctor_back_button = Utils.findRequiredViewAsType(source, R.id.doctor_back_button, "field 'doctor_back_button'", ImageButton.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_view_doctor, "field 'searchEdit'", EditText.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_doctor, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorSearchFragment target = this.target;
    // A second unbind finds target already null and throws, so a repeated call fails instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_doctors_available = null;
    target.recyclerView = null;
    target.doctor_back_button = null;
    target.img = null;
    target.txt = null;
    target.searchEdit = null;
    target.pullToRefresh = null;
    target.nestedScrollView = null;
  }
}
