/*
 * Connects Day2Fragment's annotated fields to the second-day layout's ids and routes both request
 * buttons to onViewClicked; unbind reverses this. The constructor runs on the UI thread during
 * ButterKnife.bind, and unbind is allowed only once after it.
 */
package com.tallatec.rajagiri.Fragment.AppoinmentFragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class Day2Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes a repeated unbind detectable.
   */
  private Day2Fragment target;

  /**
   * Kept only so unbind can detach this button's click listener.
   */
  private View requestAppoinment21View;

  private View requestAppoinment22View;

  @UiThread
  public Day2Fragment_ViewBinding(final Day2Fragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is not in the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.appoinments_recyclerView2, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView_afternoon2 = Utils.findRequiredViewAsType(source, R.id.appoinments_recyclerView_afternoon2, "field 'recyclerView_afternoon2'", RecyclerView.class);
    target.no_sloats1 = Utils.findRequiredViewAsType(source, R.id.no_sloats11, "field 'no_sloats1'", TextView.class);
    target.no_sloats2 = Utils.findRequiredViewAsType(source, R.id.no_sloats22, "field 'no_sloats2'", TextView.class);
    // One lookup supplies both the button field and the click source; the cast to TextView happens
    // separately.
    view = Utils.findRequiredView(source, R.id.request_appoinment21, "field 'book_appoinment1' and method 'onViewClicked'");
    target.book_appoinment1 = Utils.castView(view, R.id.request_appoinment21, "field 'book_appoinment1'", TextView.class);
    requestAppoinment21View = view;
    // The debouncing listener ignores a click arriving too soon after another, so a quick double
    // tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.request_appoinment22, "field 'book_appoinment2' and method 'onViewClicked'");
    target.book_appoinment2 = Utils.castView(view, R.id.request_appoinment22, "field 'book_appoinment2'", TextView.class);
    requestAppoinment22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Day2Fragment target = this.target;
    // Throws on a second call, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views from a layout it no longer uses.
    target.recyclerView = null;
    target.recyclerView_afternoon2 = null;
    target.no_sloats1 = null;
    target.no_sloats2 = null;
    target.book_appoinment1 = null;
    target.book_appoinment2 = null;

    // Detaching the listeners drops the anonymous classes' references to the fragment.
    requestAppoinment21View.setOnClickListener(null);
    requestAppoinment21View = null;
    requestAppoinment22View.setOnClickListener(null);
    requestAppoinment22View = null;
  }
}
