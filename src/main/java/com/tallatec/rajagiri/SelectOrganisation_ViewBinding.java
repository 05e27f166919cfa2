/*
 * Connects SelectOrganisation's annotated view fields to views in a layout and routes back and OK
 * clicks to its onViewClicked. unbind later nulls those fields and removes the listeners.
 */
package com.tallatec.rajagiri;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class SelectOrganisation_ViewBinding implements Unbinder {
  private SelectOrganisation target;

  /**
   * The clickable views are kept here so that unbind can detach the listeners it set.
   */
  private View backClickView;
  private View okClickView;

  @UiThread
  public SelectOrganisation_ViewBinding(SelectOrganisation target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOrganisation_ViewBinding(final SelectOrganisation target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in the message, if the id is missing or the view has
    // the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back_button, "field 'back_button' and method 'onViewClicked'");
    target.back_button = Utils.castView(view, R.id.back_button, "field 'back_button'", ImageButton.class);
    backClickView = view;
    // Clicks pass through this debouncing listener before reaching the activity's own one-second
    // guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.radio_convenience = Utils.findRequiredViewAsType(source, R.id.radio_convenience, "field 'radio_convenience'", RadioButton.class);
    target.radio_center = Utils.findRequiredViewAsType(source, R.id.radio_center, "field 'radio_center'", RadioButton.class);
    target.telemedicine = Utils.findRequiredViewAsType(source, R.id.telemedicine, "field 'telemedicine'", TextInputLayout.class);
    target.select_telemedicine = Utils.findRequiredViewAsType(source, R.id.select_telemedicine, "field 'select_telemedicine'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.ok_button, "field 'ok_button' and method 'onViewClicked'");
    target.ok_button = Utils.castView(view, R.id.ok_button, "field 'ok_button'", LinearLayout.class);
    okClickView = view;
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
    SelectOrganisation target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.back_button = null;
    target.radio_convenience = null;
    target.radio_center = null;
    target.telemedicine = null;
    target.select_telemedicine = null;
    target.ok_button = null;

    // Detaching the listeners drops the references they hold to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
