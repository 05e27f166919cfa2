/*
 * Connects HomeFragment to its inflated layout with ButterKnife. The constructor looks up four
 * views and stores them in the fragment's fields. It then attaches a click listener to nine tiles
 * and buttons, and each listener forwards to the fragment's single onViewClicked. The binding
 * keeps its own reference to each clickable view so that unbind can detach those listeners later.
 * Binding happens once per inflated view hierarchy and unbind may follow at most once; after it,
 * both the fragment fields and the binding's references are null.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * unbind nulls this and checks it to detect an earlier unbind.
   */
  private HomeFragment target;

  /**
   * Each of these view fields is kept only so unbind can remove the listener set on it; nothing
   * else in this class reads them.
   */
  private View doctorsVideoConsultation;

  private View doctorsHospitalConsultation;

  private View doctorDepartments;

  private View doctorSymptoms;

  private View doctorSearch;

  private View viewCheckup;

  private View addCheckup;

  private View call;

  private View needHelpTile;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.home_page_toolbar, "field 'toolbar'", Toolbar.class);
    target.welcome_name = Utils.findRequiredViewAsType(source, R.id.name, "field 'welcome_name'", TextView.class);
    target.home_tiles = Utils.findRequiredViewAsType(source, R.id.home_tiles, "field 'home_tiles'", LinearLayout.class);
    target.tile_recycler = Utils.findRequiredViewAsType(source, R.id.tile_recycler, "field 'tile_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.doctors_video_consultation, "method 'onViewClicked'");
    doctorsVideoConsultation = view;
    // The debouncing listener drops a second click that arrives before clicks are re-enabled on
    // the main thread, so a quick double tap reaches onViewClicked once. The anonymous class
    // captures target, which is why unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.doctors_hospital_consultation, "method 'onViewClicked'");
    doctorsHospitalConsultation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.doctor_departments, "method 'onViewClicked'");
    doctorDepartments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.doctor_symptoms, "method 'onViewClicked'");
    doctorSymptoms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.doctor_search, "method 'onViewClicked'");
    doctorSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_checkup, "method 'onViewClicked'");
    viewCheckup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_checkup, "method 'onViewClicked'");
    addCheckup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The emergency call view is kept in the field named call. Like the other views it passes the
    // clicked view to onViewClicked, which has to tell the tiles apart by id.
    view = Utils.findRequiredView(source, R.id.emergency_phone_call, "method 'onViewClicked'");
    call = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.need_help_tile, "method 'onViewClicked'");
    needHelpTile = view;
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
    HomeFragment target = this.target;
    // A second unbind stops here instead of dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.welcome_name = null;
    target.home_tiles = null;
    target.tile_recycler = null;

    // Removing each listener drops the reference to the fragment that the anonymous listeners
    // hold.
    doctorsVideoConsultation.setOnClickListener(null);
    doctorsVideoConsultation = null;
    doctorsHospitalConsultation.setOnClickListener(null);
    doctorsHospitalConsultation = null;
    doctorDepartments.setOnClickListener(null);
    doctorDepartments = null;
    doctorSymptoms.setOnClickListener(null);
    doctorSymptoms = null;
    doctorSearch.setOnClickListener(null);
    doctorSearch = null;
    viewCheckup.setOnClickListener(null);
    viewCheckup = null;
    addCheckup.setOnClickListener(null);
    addCheckup = null;
    call.setOnClickListener(null);
    call = null;
    needHelpTile.setOnClickListener(null);
    needHelpTile = null;
  }
}
