/*
 * Connects a PatientListFragment to its layout. The constructor finds the list, the search box and
 * the empty-state layout by id and stores them in the fragment, then points the navigation icon
 * and the add-patient button at its onItemClicked. unbind undoes this once, nulling the fragment's
 * view fields and removing both listeners, and it throws if called again.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class PatientListFragment_ViewBinding implements Unbinder {
  private PatientListFragment target;

  private View navigationIconView;

  /**
   * Kept, like navigationIconView, only so unbind can clear its listener.
   */
  private View imgAddPatientView;

  @UiThread
  public PatientListFragment_ViewBinding(final PatientListFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the layout lacks the id or holds another view type
    // there.
    target.recyclerPatientList = Utils.findRequiredViewAsType(source, R.id.recyclerPatientList, "field 'recyclerPatientList'", RecyclerView.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", EditText.class);
    target.patient_empty = Utils.findRequiredViewAsType(source, R.id.patient_empty, "field 'patient_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.navigationIcon, "method 'onItemClicked'");
    navigationIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAddPatient, "method 'onItemClicked'");
    imgAddPatientView = view;
    // Debouncing keeps a quick double tap from opening the add-patient screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's response callback depends on recyclerPatientList being null after this.
    target.recyclerPatientList = null;
    target.editTextSearch = null;
    target.patient_empty = null;

    navigationIconView.setOnClickListener(null);
    navigationIconView = null;
    imgAddPatientView.setOnClickListener(null);
    imgAddPatientView = null;
  }
}
