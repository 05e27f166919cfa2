/*
 * Binds the poll screen's views to fields of a PollActivity and routes clicks on the back button
 * and the continue button to its onViewClicked method. The constructor fills the activity's fields
 * from a root view. Only the two clickable views are remembered here so that unbind can remove
 * their listeners and null every field it filled. The layout must be in place before binding.
 */
package com.tallatec.rajagiri;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class PollActivity_ViewBinding implements Unbinder {
  private PollActivity target;

  /**
   * These two fields hold the only views given a listener, kept so unbind can detach them.
   */
  private View backButtonView;

  private View continueBtnView;

  /**
   * Searches the whole activity window from its decor view, so it needs the content view already
   * set.
   */
  @UiThread
  public PollActivity_ViewBinding(PollActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PollActivity_ViewBinding(final PollActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup throw IllegalStateException
    // carrying the quoted field description, so layout mismatches surface when the activity binds.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // back_button is both stored as a field and given a click handler from a single lookup;
    // castView checks it is an ImageView.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'back_button' and method 'onViewClicked'");
    target.back_button = Utils.castView(view, R.id.back_button, "field 'back_button'", ImageView.class);
    backButtonView = view;
    // The listener captures the final target, so each click reaches the activity that was bound
    // here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.head_txt = Utils.findRequiredViewAsType(source, R.id.head_txt, "field 'head_txt'", TextView.class);
    target.head_sub = Utils.findRequiredViewAsType(source, R.id.head_sub, "field 'head_sub'", TextView.class);
    target.head_icon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'head_icon'", ImageView.class);
    target.btn_line = Utils.findRequiredViewAsType(source, R.id.btn_line, "field 'btn_line'", ImageView.class);
    target.graph_layout = Utils.findRequiredViewAsType(source, R.id.graph_layout, "field 'graph_layout'", RelativeLayout.class);
    target.pie_image = Utils.findRequiredViewAsType(source, R.id.pie_image, "field 'pie_image'", CircleImageView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.activity_layout = Utils.findRequiredViewAsType(source, R.id.activity_layout, "field 'activity_layout'", RelativeLayout.class);
    target.viewpager_layout = Utils.findRequiredViewAsType(source, R.id.viewpager_layout, "field 'viewpager_layout'", RelativeLayout.class);
    target.score_head = Utils.findRequiredViewAsType(source, R.id.score_head, "field 'score_head'", TextView.class);
    target.score_txt = Utils.findRequiredViewAsType(source, R.id.score_txt, "field 'score_txt'", TextView.class);
    target.description_txt = Utils.findRequiredViewAsType(source, R.id.description_txt, "field 'description_txt'", TextView.class);
    // The field tabLayout is filled from the view whose id is indicator, so the two names differ
    // on purpose of the layout id only.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.continue_btn, "field 'continue_btn' and method 'onViewClicked'");
    target.continue_btn = Utils.castView(view, R.id.continue_btn, "field 'continue_btn'", Button.class);
    continueBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PollActivity target = this.target;
    // A second call to unbind throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.back_button = null;
    target.head_txt = null;
    target.head_sub = null;
    target.head_icon = null;
    target.btn_line = null;
    target.graph_layout = null;
    target.pie_image = null;
    target.pieChart = null;
    target.activity_layout = null;
    target.viewpager_layout = null;
    target.score_head = null;
    target.score_txt = null;
    target.description_txt = null;
    target.tabLayout = null;
    target.continue_btn = null;

    // Detaching the listeners releases their hold on the activity before the view references are
    // dropped.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    continueBtnView.setOnClickListener(null);
    continueBtnView = null;
  }
}
