/*
 * Looks up each required view in the source view, casts it to the declared type and stores it in
 * the matching field of the target fragment, and routes clicks on the filter icon to the
 * fragment's onViewClicked. The constructor does all the binding at once, and unbind reverses it
 * by nulling every field it set, detaching the click listener and dropping the target. Unbind may
 * run only once per binding, because the target reference it checks is cleared on the first call.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class DoctorHomeFragment_ViewBinding implements Unbinder {
  private DoctorHomeFragment target;

  /**
   * Kept apart from target.filterIcon because unbind nulls that field before it removes the
   * listener, and it still needs this view to do so.
   */
  private View viewFilterIcon;

  @UiThread
  public DoctorHomeFragment_ViewBinding(final DoctorHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source layout, and the description
    // string names both the field and the click method so that error says which binding failed.
    view = Utils.findRequiredView(source, R.id.filter_icon, "field 'filterIcon' and method 'onViewClicked'");
    target.filterIcon = Utils.castView(view, R.id.filter_icon, "field 'filterIcon'", ImageButton.class);
    viewFilterIcon = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // opens the filter screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_doctor, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorHomeFragment target = this.target;
    // target is null once unbind has run, so a second call fails here before any field is touched
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.nestedScrollView = null;

    // Removing the listener stops the view from holding on to the fragment through the anonymous
    // listener, which captures target.
    viewFilterIcon.setOnClickListener(null);
    viewFilterIcon = null;
  }
}
