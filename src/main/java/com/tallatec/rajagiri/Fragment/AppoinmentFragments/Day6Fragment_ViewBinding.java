/*
 * Links Day6Fragment's annotated fields to views in its inflated layout and forwards clicks on
 * both request buttons to onViewClicked. The constructor finds each view by ID and fails with a
 * message naming the field if a view is missing or of the wrong type. It keeps the two clickable
 * views so that unbind can remove their listeners. unbind nulls every bound field and is allowed
 * only once per binding.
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

public class Day6Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind call sees null and throws.
   */
  private Day6Fragment target;

  private View bookAppoinment1View;

  private View bookAppoinment2View;

  @UiThread
  public Day6Fragment_ViewBinding(final Day6Fragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.appoinments_recyclerView6, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView_afternoon = Utils.findRequiredViewAsType(source, R.id.appoinments_recyclerView_afternoon6, "field 'recyclerView_afternoon'", RecyclerView.class);
    target.no_sloats1 = Utils.findRequiredViewAsType(source, R.id.no_sloats16, "field 'no_sloats1'", TextView.class);
    target.no_sloats2 = Utils.findRequiredViewAsType(source, R.id.no_sloats26, "field 'no_sloats2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.request_appoinment61, "field 'book_appoinment1' and method 'onViewClicked'");
    target.book_appoinment1 = Utils.castView(view, R.id.request_appoinment61, "field 'book_appoinment1'", TextView.class);
    bookAppoinment1View = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls onViewClicked once
    // and opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.request_appoinment62, "field 'book_appoinment2' and method 'onViewClicked'");
    target.book_appoinment2 = Utils.castView(view, R.id.request_appoinment62, "field 'book_appoinment2'", TextView.class);
    bookAppoinment2View = view;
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
    Day6Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerView_afternoon = null;
    target.no_sloats1 = null;
    target.no_sloats2 = null;
    target.book_appoinment1 = null;
    target.book_appoinment2 = null;

    // Works through the kept view references because the fragment's button fields were nulled just
    // above.
    bookAppoinment1View.setOnClickListener(null);
    bookAppoinment1View = null;
    bookAppoinment2View.setOnClickListener(null);
    bookAppoinment2View = null;
  }
}
