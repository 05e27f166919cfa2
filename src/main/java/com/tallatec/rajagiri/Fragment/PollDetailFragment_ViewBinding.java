/*
 * Fills PollDetailFragment's view fields from an inflated layout and clears them again on unbind.
 * No listeners are attached, so the back button's click handling, set in the fragment itself, is
 * not tracked here. Every lookup is required, so a layout lacking any of these ids fails at bind
 * time with a message naming the field. The constructor runs on the UI thread, and unbind may be
 * called only once.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.tallatec.rajagiri.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PollDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private PollDetailFragment target;

  @UiThread
  public PollDetailFragment_ViewBinding(PollDetailFragment target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the id is missing or the view has
    // a different type.
    target.back_button = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'back_button'", ImageView.class);
    target.head_txt = Utils.findRequiredViewAsType(source, R.id.head_txt, "field 'head_txt'", TextView.class);
    target.head_sub = Utils.findRequiredViewAsType(source, R.id.head_sub, "field 'head_sub'", TextView.class);
    target.graph_layout = Utils.findRequiredViewAsType(source, R.id.graph_layout, "field 'graph_layout'", RelativeLayout.class);
    target.pie_image = Utils.findRequiredViewAsType(source, R.id.pie_image, "field 'pie_image'", CircleImageView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.activity_layout = Utils.findRequiredViewAsType(source, R.id.activity_layout, "field 'activity_layout'", RelativeLayout.class);
    target.score_head = Utils.findRequiredViewAsType(source, R.id.score_head, "field 'score_head'", TextView.class);
    target.score_txt = Utils.findRequiredViewAsType(source, R.id.score_txt, "field 'score_txt'", TextView.class);
    target.description_txt = Utils.findRequiredViewAsType(source, R.id.description_txt, "field 'description_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollDetailFragment target = this.target;
    // A repeat unbind fails here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_button = null;
    target.head_txt = null;
    target.head_sub = null;
    target.graph_layout = null;
    target.pie_image = null;
    target.pieChart = null;
    target.activity_layout = null;
    target.score_head = null;
    target.score_txt = null;
    target.description_txt = null;
  }
}
