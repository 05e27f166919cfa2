/*
 * Copies nine views of the Department layout into the fragment's fields and makes the back button
 * its only clickable view, forwarded to onViewClicked. The back button has no fragment field, so
 * backButtonView is its only reference, kept for unbind. unbind clears all nine fields, detaches
 * the listener and rejects a second call.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

/**
 * Binds Department's search, list and empty views; back_button goes to onViewClicked(View).
 */
public class Department_ViewBinding implements Unbinder {
  private Department target;

  private View backButtonView;

  /**
   * Main thread only; every id bound here must exist in source with the declared class, or
   * ButterKnife throws naming the field.
   */
  @UiThread
  public Department_ViewBinding(final Department target, View source) {
    this.target = target;

    View view;
    target.department_search_layout = Utils.findRequiredViewAsType(source, R.id.department_search_layout, "field 'department_search_layout'", LinearLayout.class);
    // Some field names differ from their layout ids: nestedScrollView comes from
    // nestedScrollView_department and recyclerView_department from department_list, so renaming a
    // layout id means editing the matching lookup here, not the field.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_department, "field 'nestedScrollView'", NestedScrollView.class);
    target.no_department_available = Utils.findRequiredViewAsType(source, R.id.no_department_available, "field 'no_department_available'", LinearLayout.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh_department, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.department_layout = Utils.findRequiredViewAsType(source, R.id.department_layout, "field 'department_layout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", EditText.class);
    // select_all is bound only as a field; no listener is attached to it here.
    target.select_all = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'select_all'", Button.class);
    target.recyclerView_department = Utils.findRequiredViewAsType(source, R.id.department_list, "field 'recyclerView_department'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onViewClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Department target = this.target;
    // Throws when unbind runs a second time, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.department_search_layout = null;
    target.nestedScrollView = null;
    target.no_department_available = null;
    target.pullToRefresh = null;
    target.department_layout = null;
    target.title = null;
    target.searchView = null;
    target.select_all = null;
    target.recyclerView_department = null;

    // Detaching the listener drops its captured reference to the fragment.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
