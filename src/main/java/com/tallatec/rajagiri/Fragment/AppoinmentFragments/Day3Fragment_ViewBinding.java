/*
 * Connects Day3Fragment's annotated fields to views in its inflated layout and sends taps on both
 * request buttons to onViewClicked. The constructor does every lookup and listener setup at once,
 * and unbind reverses them. Each instance can be unbound once; a second call throws
 * IllegalStateException.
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

public class Day3Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private Day3Fragment target;

  /**
   * Each button view is kept so unbind can remove its click listener.
   */
  private View requestAppoinment31View;

  private View requestAppoinment32View;

  @UiThread
  public Day3Fragment_ViewBinding(final Day3Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.appoinments_recyclerView3, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView_afternoon = Utils.findRequiredViewAsType(source, R.id.appoinments_recyclerView_afternoon3, "field 'recyclerView_afternoon'", RecyclerView.class);
    target.no_sloats1 = Utils.findRequiredViewAsType(source, R.id.no_sloats13, "field 'no_sloats1'", TextView.class);
    target.no_sloats2 = Utils.findRequiredViewAsType(source, R.id.no_sloats23, "field 'no_sloats2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.request_appoinment31, "field 'book_appoinment1' and method 'onViewClicked'");
    target.book_appoinment1 = Utils.castView(view, R.id.request_appoinment31, "field 'book_appoinment1'", TextView.class);
    requestAppoinment31View = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.request_appoinment32, "field 'book_appoinment2' and method 'onViewClicked'");
    target.book_appoinment2 = Utils.castView(view, R.id.request_appoinment32, "field 'book_appoinment2'", TextView.class);
    requestAppoinment32View = view;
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
    Day3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field resets, so a failure part way still blocks a second
    // unbind.
    this.target = null;

    target.recyclerView = null;
    target.recyclerView_afternoon = null;
    target.no_sloats1 = null;
    target.no_sloats2 = null;
    target.book_appoinment1 = null;
    target.book_appoinment2 = null;

    // Removing the listeners stops taps from reaching a fragment whose view is gone.
    requestAppoinment31View.setOnClickListener(null);
    requestAppoinment31View = null;
    requestAppoinment32View.setOnClickListener(null);
    requestAppoinment32View = null;
  }
}
