/*
 * Finds the fragment's seven views by id in the inflated layout and assigns them to its fields,
 * and unbind clears them again. Each lookup is required, so a missing id or a view of the wrong
 * type throws an error naming the field. The fragment stores the instance from ButterKnife.bind
 * and calls unbind in onDestroyView; the fragment's code checks for these fields being null after
 * that.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.EditText;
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

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  @UiThread
  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    // A field is usable only once this constructor finishes, which is why the fragment binds
    // before touching any view in onCreateView.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", Toolbar.class);
    target.notificationRecyclerView = Utils.findRequiredViewAsType(source, R.id.notification_list, "field 'notificationRecyclerView'", RecyclerView.class);
    target.notificationEmpty = Utils.findRequiredViewAsType(source, R.id.notification_empty, "field 'notificationEmpty'", LinearLayout.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh_notification, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.search_view_notification, "field 'editTextSearch'", EditText.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_notification, "field 'nestedScrollView'", NestedScrollView.class);
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationFragment target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.notificationRecyclerView = null;
    target.notificationEmpty = null;
    target.pullToRefresh = null;
    target.editTextSearch = null;
    target.nestedScrollView = null;
    target.search_layout = null;
  }
}
