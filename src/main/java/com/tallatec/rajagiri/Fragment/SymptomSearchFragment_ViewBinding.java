/*
 * Connects SymptomSearchFragment's annotated fields to views found in the inflated layout and
 * routes clear_btn clicks to onViewClicked. unbind reverses this, nulling every field it set.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class SymptomSearchFragment_ViewBinding implements Unbinder {
  private SymptomSearchFragment target;

  private View view7f0a0146;

  /**
   * Looks up each view by id and fails if a view is missing or of the wrong type, so the layout
   * must contain all eight ids.
   */
  @UiThread
  public SymptomSearchFragment_ViewBinding(final SymptomSearchFragment target, View source) {
    this.target = target;

    View view;
    target.no_doctors_available = Utils.findRequiredViewAsType(source, R.id.no_doctors_available, "field 'no_doctors_available'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_doctorsList, "field 'recyclerView'", RecyclerView.class);
    target.doctor_back_button = Utils.findRequiredViewAsType(source, R.id.doctor_back_button, "field 'doctor_back_button'", ImageButton.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // clear_btn is found once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
    target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
    // Kept so unbind can detach the click listener.
    view7f0a0146 = view;
    // The debouncing listener drops clicks that come too close to a previous one before forwarding
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_view_doctor, "field 'searchEdit'", AppCompatAutoCompleteTextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_doctor, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SymptomSearchFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_doctors_available = null;
    target.recyclerView = null;
    target.doctor_back_button = null;
    target.img = null;
    target.clear_btn = null;
    target.txt = null;
    target.searchEdit = null;
    target.nestedScrollView = null;

    // Detaching the listener stops a click after unbind from reaching the fragment through the
    // inner class.
    view7f0a0146.setOnClickListener(null);
    view7f0a0146 = null;
  }
}
