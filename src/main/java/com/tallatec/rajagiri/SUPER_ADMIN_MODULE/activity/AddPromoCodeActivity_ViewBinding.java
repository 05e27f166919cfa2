/*
 * Connects AddPromoCodeActivity to its layout. The constructor looks up each required view by id
 * in the source view and stores it in the activity's field. It also attaches listeners that
 * forward spinner selections, switch changes and clicks to the activity's handler methods. Views
 * that carry listeners are kept here as well, so unbind can detach them. unbind clears the
 * activity's view fields and every listener, and it works only once, because a second call throws.
 */
package com.tallatec.rajagiri.SUPER_ADMIN_MODULE.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class AddPromoCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private AddPromoCodeActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view, and the same holds for the other
   * View fields below.
   */
  private View spinnerCouponTypeView;

  private View spinnerOfferTypeView;

  private View switchUnLimitView;

  private View switchActivatedView;

  private View laySelectDateView;

  private View backButtonView;

  private View btnCancelView;

  private View btnApplyView;

  @UiThread
  public AddPromoCodeActivity_ViewBinding(AddPromoCodeActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPromoCodeActivity_ViewBinding(final AddPromoCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.spinnerCouponType, "field 'spinnerCouponType' and method 'onItemSelected'");
    target.spinnerCouponType = Utils.castView(view, R.id.spinnerCouponType, "field 'spinnerCouponType'", Spinner.class);
    spinnerCouponTypeView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
        // Only the position is forwarded; the activity maps it to an id through its own list.
        target.onItemSelected(position);
      }

      // An empty selection does nothing, so the activity keeps the last selected id.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spinnerOfferType, "field 'spinnerOfferType' and method 'onItemSelected1'");
    target.spinnerOfferType = Utils.castView(view, R.id.spinnerOfferType, "field 'spinnerOfferType'", Spinner.class);
    spinnerOfferTypeView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
        target.onItemSelected1(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.edtSelectDate = Utils.findRequiredViewAsType(source, R.id.edtSelectDate, "field 'edtSelectDate'", EditText.class);
    target.layUsageLimit = Utils.findRequiredViewAsType(source, R.id.layUsageLimit, "field 'layUsageLimit'", LinearLayout.class);
    target.edtCouponCode = Utils.findRequiredViewAsType(source, R.id.edtCouponCode, "field 'edtCouponCode'", EditText.class);
    target.edtUsageLimit = Utils.findRequiredViewAsType(source, R.id.edtUsageLimit, "field 'edtUsageLimit'", EditText.class);
    target.edtDiscount = Utils.findRequiredViewAsType(source, R.id.edtDiscount, "field 'edtDiscount'", EditText.class);
    // Both switches forward to the same onSwitchUnLimit, which branches on the button's id.
    view = Utils.findRequiredView(source, R.id.switchUnLimit, "field 'switchUnLimit' and method 'onSwitchUnLimit'");
    target.switchUnLimit = Utils.castView(view, R.id.switchUnLimit, "field 'switchUnLimit'", SwitchCompat.class);
    switchUnLimitView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onSwitchUnLimit(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchActivated, "field 'switchActivated' and method 'onSwitchUnLimit'");
    target.switchActivated = Utils.castView(view, R.id.switchActivated, "field 'switchActivated'", SwitchCompat.class);
    switchActivatedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onSwitchUnLimit(button, checked);
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // These four click targets all forward to onItemClicked, which branches on the clicked view's
    // id. DebouncingOnClickListener ignores taps that arrive before the re-enable step it posts to
    // the main thread after each click has run.
    view = Utils.findRequiredView(source, R.id.laySelectdate, "method 'onItemClicked'");
    laySelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onItemClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onItemClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApply, "method 'onItemClicked'");
    btnApplyView = view;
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
    AddPromoCodeActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.spinnerCouponType = null;
    target.spinnerOfferType = null;
    target.edtSelectDate = null;
    target.layUsageLimit = null;
    target.edtCouponCode = null;
    target.edtUsageLimit = null;
    target.edtDiscount = null;
    target.switchUnLimit = null;
    target.switchActivated = null;
    target.toolbar_title = null;

    ((AdapterView<?>) spinnerCouponTypeView).setOnItemSelectedListener(null);
    spinnerCouponTypeView = null;
    ((AdapterView<?>) spinnerOfferTypeView).setOnItemSelectedListener(null);
    spinnerOfferTypeView = null;
    ((CompoundButton) switchUnLimitView).setOnCheckedChangeListener(null);
    switchUnLimitView = null;
    ((CompoundButton) switchActivatedView).setOnCheckedChangeListener(null);
    switchActivatedView = null;
    // Click listeners are removed too, so the views no longer hold the anonymous listeners, which
    // capture the activity.
    laySelectDateView.setOnClickListener(null);
    laySelectDateView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
