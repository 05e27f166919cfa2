/*
 * Connects the activity's list, empty placeholder and two buttons to its fields and to
 * onViewClicked, and undoes this on unbind. The one-argument constructor searches the whole
 * window's decor view. Both buttons route through debouncing listeners to the same handler, which
 * tells them apart by view id.
 */
package com.tallatec.rajagiri;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HealthRecordSelectActivity_ViewBinding implements Unbinder {
  private HealthRecordSelectActivity target;

  /**
   * The button views are kept so that unbind can detach their listeners.
   */
  private View view7f0a0543;

  private View view7f0a00db;

  @UiThread
  public HealthRecordSelectActivity_ViewBinding(HealthRecordSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthRecordSelectActivity_ViewBinding(final HealthRecordSelectActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_healthrec_type, "field 'recyclerView'", RecyclerView.class);
    target.rec_empty = Utils.findRequiredViewAsType(source, R.id.rec_empty, "field 'rec_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_health_record, "method 'onViewClicked'");
    view7f0a0543 = view;
    // A debouncing listener drops further clicks until the current one has been handled on the
    // main thread, so a double tap opens the source dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button_health_upload, "method 'onViewClicked'");
    view7f0a00db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordSelectActivity target = this.target;
    // A second unbind fails here because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rec_empty = null;

    // Detaching the listeners drops their captured references to the activity.
    view7f0a0543.setOnClickListener(null);
    view7f0a0543 = null;
    view7f0a00db.setOnClickListener(null);
    view7f0a00db = null;
  }
}
