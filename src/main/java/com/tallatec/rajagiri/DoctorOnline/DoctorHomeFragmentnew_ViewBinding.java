/*
 * Binds the views of a DoctorHomeFragmentnew from a source view hierarchy into its fields and
 * routes taps on the filter icon to the fragment's onViewClicked. The constructor fills every
 * field, and unbind later clears each one again and detaches the click listener. unbind works only
 * once: a second call finds target already null and throws IllegalStateException.
 */
package com.tallatec.rajagiri.DoctorOnline;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class DoctorHomeFragmentnew_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private DoctorHomeFragmentnew target;

  /**
   * Held apart from target.filterIcon so unbind can still reach the view to remove its listener
   * after the target's fields are nulled.
   */
  private View filterIconView;

  @UiThread
  public DoctorHomeFragmentnew_ViewBinding(final DoctorHomeFragmentnew target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method if the layout has no filter_icon; the
    // same view then serves as the field and the click source.
    view = Utils.findRequiredView(source, R.id.filter_icon, "field 'filterIcon' and method 'onViewClicked'");
    target.filterIcon = Utils.castView(view, R.id.filter_icon, "field 'filterIcon'", ImageButton.class);
    filterIconView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap runs target.onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.no_doctors_available = Utils.findRequiredViewAsType(source, R.id.no_doctors_available, "field 'no_doctors_available'", LinearLayout.class);
    target.doctor_listing_layout = Utils.findRequiredViewAsType(source, R.id.doctor_listing_layout, "field 'doctor_listing_layout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_doctorsList, "field 'recyclerView'", RecyclerView.class);
    target.doctor_back_button = Utils.findRequiredViewAsType(source, R.id.doctor_back_button, "field 'doctor_back_button'", ImageButton.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_view_doctor, "field 'searchEdit'", EditText.class);
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_doctor_layout, "field 'search_layout'", LinearLayout.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorHomeFragmentnew target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a fragment that may
    // already be rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops referring to the fragment even though the view fields are
    // cleared below.
    this.target = null;

    target.filterIcon = null;
    target.no_doctors_available = null;
    target.doctor_listing_layout = null;
    target.recyclerView = null;
    target.doctor_back_button = null;
    target.img = null;
    target.txt = null;
    target.searchEdit = null;
    target.search_layout = null;
    target.pullToRefresh = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps it reachable.
    filterIconView.setOnClickListener(null);
    filterIconView = null;
  }
}
