/*
 * Assigns Day4Fragment's view fields from its inflated layout and sends taps on both request
 * buttons to onViewClicked. All lookups and listeners are set up in the constructor and released
 * by unbind. Each instance can be unbound once; a second call throws IllegalStateException.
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

public class Day4Fragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private Day4Fragment target;

  /**
   * Each button view is stored so unbind can detach its listener.
   */
  private View requestAppoinment41View;

  private View requestAppoinment42View;

  @UiThread
  public Day4Fragment_ViewBinding(final Day4Fragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a RecyclerView; the quoted text names the
    // field in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.appoinments_recyclerView4, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView_afternoon = Utils.findRequiredViewAsType(source, R.id.appoinments_recyclerView_afternoon4, "field 'recyclerView_afternoon'", RecyclerView.class);
    target.no_sloats1 = Utils.findRequiredViewAsType(source, R.id.no_sloats14, "field 'no_sloats1'", TextView.class);
    target.no_sloats2 = Utils.findRequiredViewAsType(source, R.id.no_sloats24, "field 'no_sloats2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.request_appoinment41, "field 'book_appoinment1' and method 'onViewClicked'");
    target.book_appoinment1 = Utils.castView(view, R.id.request_appoinment41, "field 'book_appoinment1'", TextView.class);
    requestAppoinment41View = view;
    // The debouncing listener drops repeat clicks in quick succession, so a double tap opens only
    // one request screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.request_appoinment42, "field 'book_appoinment2' and method 'onViewClicked'");
    target.book_appoinment2 = Utils.castView(view, R.id.request_appoinment42, "field 'book_appoinment2'", TextView.class);
    requestAppoinment42View = view;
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
    Day4Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so any later call fails the check above.
    this.target = null;

    target.recyclerView = null;
    target.recyclerView_afternoon = null;
    target.no_sloats1 = null;
    target.no_sloats2 = null;
    target.book_appoinment1 = null;
    target.book_appoinment2 = null;

    // Detaching the listeners stops taps from reaching the fragment after its views are released.
    requestAppoinment41View.setOnClickListener(null);
    requestAppoinment41View = null;
    requestAppoinment42View.setOnClickListener(null);
    requestAppoinment42View = null;
  }
}
