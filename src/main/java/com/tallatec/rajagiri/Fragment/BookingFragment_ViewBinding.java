/*
 * Fills BookingFragment's fields with the views of its booking form, from package details and
 * amounts to the date, time, address and patient inputs, and makes seven of those views clickable,
 * each routed to the fragment's onViewClicked. Every clickable view here is also a fragment field,
 * so the binding keeps a second reference to it purely for detaching the listener later. The
 * constructor must finish before the fragment touches any field, and unbind nulls all twenty-five
 * fields before removing the seven listeners.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

/**
 * Binds BookingFragment's package, patient and payment views; back, date, time, pay, cancel, the
 * promo link and the promo remove icon all go to onViewClicked(View).
 */
public class BookingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses its null state to reject a repeat call.
   */
  private BookingFragment target;

  /**
   * References kept solely so unbind can clear the click listeners; each matches a fragment field
   * bound to the same view.
   */
  private View backButtonView;

  private View dateView;

  private View timeView;

  private View payButtonView;

  private View payCancelView;

  private View havePromoView;

  private View removeCodeView;

  /**
   * Runs on the main thread against the fragment's inflated root. A missing id or a view of
   * another class makes ButterKnife throw with the description string, so the layout must contain
   * every id bound here.
   */
  @UiThread
  public BookingFragment_ViewBinding(final BookingFragment target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate for clickable views: the untyped view receives the listener
    // while the cast copy goes into the fragment field.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'back_button' and method 'onViewClicked'");
    target.back_button = Utils.castView(view, R.id.back_button, "field 'back_button'", ImageButton.class);
    backButtonView = view;
    // The anonymous listener captures the final target parameter, not this.target, so it would
    // still reach the fragment after this.target is nulled; unbind prevents that by removing the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.org_value = Utils.findRequiredViewAsType(source, R.id.org_value, "field 'org_value'", TextView.class);
    target.desc_value = Utils.findRequiredViewAsType(source, R.id.desc_value, "field 'desc_value'", TextView.class);
    target.test_value = Utils.findRequiredViewAsType(source, R.id.test_value, "field 'test_value'", TextView.class);
    target.amount_value = Utils.findRequiredViewAsType(source, R.id.amount_value, "field 'amount_value'", TextView.class);
    target.package_value = Utils.findRequiredViewAsType(source, R.id.package_value, "field 'package_value'", TextView.class);
    // The date and time inputs are EditText views yet route taps to onViewClicked, so the fragment
    // can react to a tap on the field itself.
    view = Utils.findRequiredView(source, R.id.date, "field 'date' and method 'onViewClicked'");
    target.date = Utils.castView(view, R.id.date, "field 'date'", EditText.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onViewClicked'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", EditText.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.pincode = Utils.findRequiredViewAsType(source, R.id.pincode, "field 'pincode'", EditText.class);
    // The patient chooser is a Spinner bound as a plain field; no selection listener is attached
    // here.
    target.patient_name = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'patient_name'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.pay_cancel, "field 'pay_cancel' and method 'onViewClicked'");
    target.pay_cancel = Utils.castView(view, R.id.pay_cancel, "field 'pay_cancel'", LinearLayout.class);
    payCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_button, "field 'pay_button' and method 'onViewClicked'");
    target.pay_button = Utils.castView(view, R.id.pay_button, "field 'pay_button'", LinearLayout.class);
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sample_head = Utils.findRequiredViewAsType(source, R.id.sample_head, "field 'sample_head'", TextView.class);
    target.total_value = Utils.findRequiredViewAsType(source, R.id.total_value, "field 'total_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.have_promo, "field 'have_promo' and method 'onViewClicked'");
    target.have_promo = Utils.castView(view, R.id.have_promo, "field 'have_promo'", TextView.class);
    havePromoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.remove_code, "field 'remove_code' and method 'onViewClicked'");
    target.remove_code = Utils.castView(view, R.id.remove_code, "field 'remove_code'", ImageView.class);
    removeCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The applied-code row, its text and the fee, discount and checkbox views from here to the end
    // are field-only bindings: no listener is set on them here, including the two CheckBoxes.
    target.applied_layout = Utils.findRequiredViewAsType(source, R.id.applied_layout, "field 'applied_layout'", RelativeLayout.class);
    target.applied_txt = Utils.findRequiredViewAsType(source, R.id.applied_txt, "field 'applied_txt'", TextView.class);
    target.discount_value = Utils.findRequiredViewAsType(source, R.id.discount_value, "field 'discount_value'", TextView.class);
    target.collection_value = Utils.findRequiredViewAsType(source, R.id.collection_value, "field 'collection_value'", TextView.class);
    target.check_collection = Utils.findRequiredViewAsType(source, R.id.check_collection, "field 'check_collection'", CheckBox.class);
    target.convenience_value = Utils.findRequiredViewAsType(source, R.id.convenience_value, "field 'convenience_value'", TextView.class);
    target.enable_patient_address = Utils.findRequiredViewAsType(source, R.id.enable_patient_address, "field 'enable_patient_address'", CheckBox.class);
  }

  /**
   * Nulls every fragment field first, then detaches the seven listeners; each view is independent,
   * so the removal order does not matter.
   */
  @Override
  @CallSuper
  public void unbind() {
    BookingFragment target = this.target;
    // A repeated unbind throws IllegalStateException because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any fragment code touching these fields gets null, so it must not
    // run once the binding is released.
    target.back_button = null;
    target.org_value = null;
    target.desc_value = null;
    target.test_value = null;
    target.amount_value = null;
    target.package_value = null;
    target.date = null;
    target.time = null;
    target.address = null;
    target.pincode = null;
    target.patient_name = null;
    target.pay_cancel = null;
    target.pay_button = null;
    target.sample_head = null;
    target.total_value = null;
    target.have_promo = null;
    target.toolbar = null;
    target.remove_code = null;
    target.applied_layout = null;
    target.applied_txt = null;
    target.discount_value = null;
    target.collection_value = null;
    target.check_collection = null;
    target.convenience_value = null;
    target.enable_patient_address = null;

    // Setting a null listener breaks the link from each view to the listener that holds the
    // fragment.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    payCancelView.setOnClickListener(null);
    payCancelView = null;
    havePromoView.setOnClickListener(null);
    havePromoView = null;
    removeCodeView.setOnClickListener(null);
    removeCodeView = null;
  }
}
