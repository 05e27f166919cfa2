/*
 * Connects Day7Fragment's view fields to the inflated layout by id and routes clicks on both
 * request views to its onViewClicked. The constructor fills the fields and keeps the two clickable
 * views. unbind uses them to detach the listeners and null every field, after which the binding
 * cannot be used again.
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

public class Day7Fragment_ViewBinding implements Unbinder {
  private Day7Fragment target;

  private View appoinment71View;

  private View appoinment72View;

  /**
   * Each lookup fails with the quoted field description if the layout lacks the id or the view has
   * a different type.
   */
  @UiThread
  public Day7Fragment_ViewBinding(final Day7Fragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.appoinments_recyclerView7, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView_afternoon = Utils.findRequiredViewAsType(source, R.id.appoinments_recyclerView_afternoon7, "field 'recyclerView_afternoon'", RecyclerView.class);
    target.no_sloats1 = Utils.findRequiredViewAsType(source, R.id.no_sloats17, "field 'no_sloats1'", TextView.class);
    target.no_sloats2 = Utils.findRequiredViewAsType(source, R.id.no_sloats27, "field 'no_sloats2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.request_appoinment71, "field 'book_appoinment1' and method 'onViewClicked'");
    target.book_appoinment1 = Utils.castView(view, R.id.request_appoinment71, "field 'book_appoinment1'", TextView.class);
    appoinment71View = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly, so rapid repeat
    // taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.request_appoinment72, "field 'book_appoinment2' and method 'onViewClicked'");
    target.book_appoinment2 = Utils.castView(view, R.id.request_appoinment72, "field 'book_appoinment2'", TextView.class);
    appoinment72View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * target is cleared first, so a second call throws IllegalStateException. Removing the listeners
   * stops the views from holding on to the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    Day7Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerView_afternoon = null;
    target.no_sloats1 = null;
    target.no_sloats2 = null;
    target.book_appoinment1 = null;
    target.book_appoinment2 = null;

    appoinment71View.setOnClickListener(null);
    appoinment71View = null;
    appoinment72View.setOnClickListener(null);
    appoinment72View = null;
  }
}
