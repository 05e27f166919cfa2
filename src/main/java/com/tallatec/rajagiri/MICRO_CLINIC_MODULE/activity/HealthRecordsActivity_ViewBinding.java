/*
 * Connects HealthRecordsActivity's annotated fields and its onItemClicked handler to the views of
 * a layout, and undoes that connection in unbind. The one-argument constructor searches from the
 * activity's decor view. The two-argument constructor looks up each id, fails if a required view
 * is absent, and installs debouncing click listeners that forward to the activity.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class HealthRecordsActivity_ViewBinding implements Unbinder {
  private HealthRecordsActivity target;

  /**
   * The add and back views are kept so that unbind can remove their click listeners.
   */
  private View view7f0a008f;

  private View view7f0a00d7;

  @UiThread
  public HealthRecordsActivity_ViewBinding(HealthRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthRecordsActivity_ViewBinding(final HealthRecordsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerHealthRecord = Utils.findRequiredViewAsType(source, R.id.recyclerHealthRecord, "field 'recyclerHealthRecord'", RecyclerView.class);
    target.healthRecordsEmpty = Utils.findRequiredViewAsType(source, R.id.health_records_empty, "field 'healthRecordsEmpty'", LinearLayout.class);
    // The add button is looked up once, then both stored on the activity and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.add_health_record, "field 'add_health_record' and method 'onItemClicked'");
    target.add_health_record = Utils.castView(view, R.id.add_health_record, "field 'add_health_record'", ImageView.class);
    view7f0a008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onItemClicked'");
    view7f0a00d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordsActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerHealthRecord = null;
    target.healthRecordsEmpty = null;
    target.add_health_record = null;

    // The listeners are removed as well as the fields, because each listener holds a reference to
    // the activity.
    view7f0a008f.setOnClickListener(null);
    view7f0a008f = null;
    view7f0a00d7.setOnClickListener(null);
    view7f0a00d7 = null;
  }
}
