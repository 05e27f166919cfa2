/*
 * Binds the eight views that PollListFragment uses to its fields, by resource ID, and clears them
 * again on unbind. The fragment's ButterKnife.bind call yields this Unbinder, and onDestroyView
 * calls unbind once after the view is torn down.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class PollListFragment_ViewBinding implements Unbinder {
  private PollListFragment target;

  @UiThread
  public PollListFragment_ViewBinding(PollListFragment target, View source) {
    this.target = target;

    // Each lookup casts to the declared type and fails with an error naming the field if the
    // layout lacks that ID. So every one of these views must exist in fragment_poll_list.
    target.add_poll = Utils.findRequiredViewAsType(source, R.id.add_poll, "field 'add_poll'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", Toolbar.class);
    target.pollRecyclerView = Utils.findRequiredViewAsType(source, R.id.poll_list, "field 'pollRecyclerView'", RecyclerView.class);
    target.pollEmpty = Utils.findRequiredViewAsType(source, R.id.poll_empty, "field 'pollEmpty'", LinearLayout.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh_poll, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.search_view_poll, "field 'editTextSearch'", EditText.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_poll, "field 'nestedScrollView'", NestedScrollView.class);
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollListFragment target = this.target;
    // Throws on a second call, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed views be released. Code that runs after this point,
    // such as network or filter callbacks, sees null view fields.
    target.add_poll = null;
    target.toolbarBack = null;
    target.pollRecyclerView = null;
    target.pollEmpty = null;
    target.pullToRefresh = null;
    target.editTextSearch = null;
    target.nestedScrollView = null;
    target.search_layout = null;
  }
}
