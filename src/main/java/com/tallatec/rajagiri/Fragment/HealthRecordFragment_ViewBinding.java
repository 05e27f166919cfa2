/*
 * Binds the health-record screen's toolbar, record list, empty-state layout and add button to the
 * fragment's fields, and routes taps on the add button to onViewClicked. The fragment keeps the
 * returned Unbinder and calls unbind in onDestroyView; after that the fields are null and the
 * button has no listener.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class HealthRecordFragment_ViewBinding implements Unbinder {
  private HealthRecordFragment target;

  /**
   * Kept only so unbind can remove the click listener set on the add button.
   */
  private View viewAddHealthRecord;

  @UiThread
  public HealthRecordFragment_ViewBinding(final HealthRecordFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.healthrecordList = Utils.findRequiredViewAsType(source, R.id.healthrecord_list, "field 'healthrecordList'", RecyclerView.class);
    target.healthRecordsEmpty = Utils.findRequiredViewAsType(source, R.id.health_records_empty, "field 'healthRecordsEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_health_record, "field 'add_health_record' and method 'onViewClicked'");
    target.add_health_record = Utils.castView(view, R.id.add_health_record, "field 'add_health_record'", ImageView.class);
    viewAddHealthRecord = view;
    // The debouncing listener ignores a tap that comes right after the previous one, so a quick
    // double tap reaches onViewClicked only once.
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
    HealthRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.healthrecordList = null;
    target.healthRecordsEmpty = null;
    target.add_health_record = null;

    viewAddHealthRecord.setOnClickListener(null);
    viewAddHealthRecord = null;
  }
}
