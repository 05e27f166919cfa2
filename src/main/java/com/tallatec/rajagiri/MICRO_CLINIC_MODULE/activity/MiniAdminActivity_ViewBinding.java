package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.tallatec.rajagiri.R;

/**
 * Binds the drawer and its navigation view for MiniAdminActivity. Both are required, so a missing
 * view or a wrong type throws while binding. unbind nulls them, and calling it twice throws.
 */
public class MiniAdminActivity_ViewBinding implements Unbinder {
  private MiniAdminActivity target;

  @UiThread
  public MiniAdminActivity_ViewBinding(MiniAdminActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiniAdminActivity_ViewBinding(MiniAdminActivity target, View source) {
    this.target = target;

    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiniAdminActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawer = null;
    target.navigationView = null;
  }
}
