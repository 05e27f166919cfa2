/*
 * Binds ConsultingRoom's main_container to the FrameLayout with that id, failing if it is missing
 * or of another type. unbind clears it and may run only once.
 */
package com.tallatec.rajagiri;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ConsultingRoom_ViewBinding implements Unbinder {
  private ConsultingRoom target;

  @UiThread
  public ConsultingRoom_ViewBinding(ConsultingRoom target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultingRoom_ViewBinding(ConsultingRoom target, View source) {
    this.target = target;

    target.main_container = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'main_container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultingRoom target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_container = null;
  }
}
