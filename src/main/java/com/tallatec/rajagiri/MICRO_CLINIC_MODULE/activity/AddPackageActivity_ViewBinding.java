/*
 * Connects the views of the add-package screen to fields and handlers on AddPackageActivity. The
 * constructor looks up each widget by id in the given root view and assigns it to the activity. It
 * attaches check-change listeners to the two checkboxes and debounced click listeners to the back,
 * cancel and save buttons. The constructor must run before the activity touches those fields.
 * unbind() then clears the fields and detaches every listener, and can only be called once.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class AddPackageActivity_ViewBinding implements Unbinder {
  private AddPackageActivity target;

  /**
   * Kept only so unbind() can detach the checked-change listener; the other four view fields below
   * serve the same purpose for their listeners.
   */
  private View checkBoxActiveView;

  private View checkBoxPromotedView;

  private View backButtonView;

  private View cancelButtonView;

  private View saveButtonView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's inflated layout.
   */
  @UiThread
  public AddPackageActivity_ViewBinding(AddPackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPackageActivity_ViewBinding(final AddPackageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted description names the field in that error message.
    target.recyclerTests = Utils.findRequiredViewAsType(source, R.id.recyclerTests, "field 'recyclerTests'", RecyclerView.class);
    target.spinnerTests = Utils.findRequiredViewAsType(source, R.id.spinnerTests, "field 'spinnerTests'", Spinner.class);
    target.txtPackageName = Utils.findRequiredViewAsType(source, R.id.txtPackageName, "field 'txtPackageName'", EditText.class);
    target.txtPackageDescription = Utils.findRequiredViewAsType(source, R.id.txtPackageDescription, "field 'txtPackageDescription'", EditText.class);
    target.txtOriginalAmount = Utils.findRequiredViewAsType(source, R.id.txtOriginalAmount, "field 'txtOriginalAmount'", EditText.class);
    target.txtDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.txtDiscountedPrice, "field 'txtDiscountedPrice'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // One lookup serves both the field and the listener, so the same CheckBox instance is stored
    // in the activity and in checkBoxActiveView.
    view = Utils.findRequiredView(source, R.id.checkBoxActive, "field 'checkBoxActive' and method 'onCheckBoxActive'");
    target.checkBoxActive = Utils.castView(view, R.id.checkBoxActive, "field 'checkBoxActive'", CheckBox.class);
    checkBoxActiveView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckBoxActive(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBoxPromoted, "field 'checkBoxPromoted' and method 'onCheckBoxPromoted'");
    target.checkBoxPromoted = Utils.castView(view, R.id.checkBoxPromoted, "field 'checkBoxPromoted'", CheckBox.class);
    checkBoxPromotedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckBoxPromoted(p0, p1);
      }
    });
    // Back, cancel and save all route to the same onItemClicked, so the activity must tell them
    // apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onItemClicked'");
    backButtonView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a fast double tap on a button
    // produces one doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onItemClicked'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onItemClicked'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first means a second unbind() call sees null and throws instead of
    // silently running twice.
    AddPackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTests = null;
    target.spinnerTests = null;
    target.txtPackageName = null;
    target.txtPackageDescription = null;
    target.txtOriginalAmount = null;
    target.txtDiscountedPrice = null;
    target.title = null;
    target.checkBoxActive = null;
    target.checkBoxPromoted = null;

    ((CompoundButton) checkBoxActiveView).setOnCheckedChangeListener(null);
    checkBoxActiveView = null;
    ((CompoundButton) checkBoxPromotedView).setOnCheckedChangeListener(null);
    checkBoxPromotedView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
