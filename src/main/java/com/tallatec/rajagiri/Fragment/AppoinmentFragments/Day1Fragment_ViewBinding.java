/*
 * Connects Day1Fragment's annotated fields to views in its inflated layout and routes both request
 * buttons to onViewClicked; unbind undoes all of it. The constructor runs during ButterKnife.bind
 * on the UI thread, and unbind may be called only once afterwards.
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

public class Day1Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is also how a second unbind call is detected.
   */
  private Day1Fragment target;

  /**
   * Held so unbind can remove the click listener from this button.
   */
  private View requestAppoinment1View;

  private View requestAppoinment2View;

  @UiThread
  public Day1Fragment_ViewBinding(final Day1Fragment target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is not found in the
    // layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.appoinments_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView_afternoon = Utils.findRequiredViewAsType(source, R.id.appoinments_recyclerView_afternoon, "field 'recyclerView_afternoon'", RecyclerView.class);
    target.no_sloats1 = Utils.findRequiredViewAsType(source, R.id.no_sloats1, "field 'no_sloats1'", TextView.class);
    target.no_sloats2 = Utils.findRequiredViewAsType(source, R.id.no_sloats2, "field 'no_sloats2'", TextView.class);
    // The same view serves both as the button field and as the click source, so it is looked up
    // once and cast separately.
    view = Utils.findRequiredView(source, R.id.request_appoinment1, "field 'book_appoinment1' and method 'onViewClicked'");
    target.book_appoinment1 = Utils.castView(view, R.id.request_appoinment1, "field 'book_appoinment1'", TextView.class);
    requestAppoinment1View = view;
    // The debouncing listener drops clicks that follow another too quickly, so a double tap does
    // not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.request_appoinment2, "field 'book_appoinment2' and method 'onViewClicked'");
    target.book_appoinment2 = Utils.castView(view, R.id.request_appoinment2, "field 'book_appoinment2'", TextView.class);
    requestAppoinment2View = view;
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
    Day1Fragment target = this.target;
    // A second call throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views from a layout it no longer uses.
    target.recyclerView = null;
    target.recyclerView_afternoon = null;
    target.no_sloats1 = null;
    target.no_sloats2 = null;
    target.book_appoinment1 = null;
    target.book_appoinment2 = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    requestAppoinment1View.setOnClickListener(null);
    requestAppoinment1View = null;
    requestAppoinment2View.setOnClickListener(null);
    requestAppoinment2View = null;
  }
}
