/*
 * ButterKnife binding for SuperAdminActivity. Its constructor looks up two required views and
 * writes them into the activity's fields, and unbind clears them again. Unbind may run only once,
 * after a successful bind.
 */
package com.tallatec.rajagiri.SUPER_ADMIN_MODULE.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.tallatec.rajagiri.R;

/**
 * Binds the navigation view and the drawer of SuperAdminActivity when ButterKnife.bind runs in
 * onCreate. Both views are required.
 */
public class SuperAdminActivity_ViewBinding implements Unbinder {
  private SuperAdminActivity target;

  @UiThread
  public SuperAdminActivity_ViewBinding(SuperAdminActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperAdminActivity_ViewBinding(SuperAdminActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperAdminActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference before clearing the fields, so the binding no longer holds the activity.
    this.target = null;

    target.navigationView = null;
    target.drawer = null;
  }
}
