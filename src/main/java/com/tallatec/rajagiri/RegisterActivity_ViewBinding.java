/*
 * Connects RegisterActivity to its layout: the constructor looks up each view by id, stores it in
 * the matching activity field, and attaches listeners that forward clicks to onViewClicked and
 * checkbox changes to onTermsAndConditions. The six views that have listeners are also kept in
 * private fields so that unbind can detach them. unbind clears the activity's fields and every
 * listener, and it can succeed only once.
 */
package com.tallatec.rajagiri;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

/**
 * Holds the activity and the views with listeners between construction and unbind; a null target
 * marks the binding as cleared.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View signupButtonView;

  private View regTermsView;

  private View regPrivacyView;

  private View backButtonView;

  private View termsCheckboxView;

  private View termsTextView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so ids are searched across all content the
    // activity has set; setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view and goes into the
    // error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.signup_Button, "field 'signup_Button' and method 'onViewClicked'");
    target.signup_Button = Utils.castView(view, R.id.signup_Button, "field 'signup_Button'", LinearLayout.class);
    // Kept so unbind can remove the click listener set just below.
    signupButtonView = view;
    // Each accepted click is passed to onViewClicked, which applies its own one-second check as
    // well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without listeners are only cast and assigned; they need no private reference, because
    // unbind only nulls the activity field.
    target.signup_email = Utils.findRequiredViewAsType(source, R.id.signup_email, "field 'signup_email'", EditText.class);
    target.signup_phone = Utils.findRequiredViewAsType(source, R.id.signup_phone, "field 'signup_phone'", EditText.class);
    target.sigup_password = Utils.findRequiredViewAsType(source, R.id.sigup_password, "field 'sigup_password'", EditText.class);
    target.sigup_confirm_password = Utils.findRequiredViewAsType(source, R.id.sigup_confirm_password, "field 'sigup_confirm_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reg_terms_and_conditions, "field 'reg_terms_and_conditions' and method 'onViewClicked'");
    target.reg_terms_and_conditions = Utils.castView(view, R.id.reg_terms_and_conditions, "field 'reg_terms_and_conditions'", TextView.class);
    regTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_privacy_policy, "field 'reg_privacy_policy' and method 'onViewClicked'");
    target.reg_privacy_policy = Utils.castView(view, R.id.reg_privacy_policy, "field 'reg_privacy_policy'", TextView.class);
    regPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.signup_email_val = Utils.findRequiredViewAsType(source, R.id.signup_email_val, "field 'signup_email_val'", TextInputLayout.class);
    target.signup_phone_val = Utils.findRequiredViewAsType(source, R.id.signup_phone_val, "field 'signup_phone_val'", TextInputLayout.class);
    target.sigup_password_val = Utils.findRequiredViewAsType(source, R.id.sigup_password_val, "field 'sigup_password_val'", TextInputLayout.class);
    target.sigup_confirm_password_val = Utils.findRequiredViewAsType(source, R.id.sigup_confirm_password_val, "field 'sigup_confirm_password_val'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.register_back_button, "field 'register_back_button' and method 'onViewClicked'");
    target.register_back_button = Utils.castView(view, R.id.register_back_button, "field 'register_back_button'", LinearLayout.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.residence_country = Utils.findRequiredViewAsType(source, R.id.country_signup, "field 'residence_country'", CountryCodePicker.class);
    // The checkbox and the terms_and_conditions view have no activity field, so only the private
    // reference keeps them for unbind.
    view = Utils.findRequiredView(source, R.id.checkbox_terms_and_condition, "method 'onTermsAndConditions'");
    // The cast to CompoundButton below lets the checked-change callback carry the new state into
    // termsAccepted through onTermsAndConditions.
    termsCheckboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onTermsAndConditions(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_and_conditions, "method 'onViewClicked'");
    termsTextView = view;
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
    RegisterActivity target = this.target;
    // A second call fails here, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the work below, so a repeat call is refused even if detaching
    // fails partway through.
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on; any later
    // read of these fields in the activity gives null.
    target.signup_Button = null;
    target.signup_email = null;
    target.signup_phone = null;
    target.sigup_password = null;
    target.sigup_confirm_password = null;
    target.reg_terms_and_conditions = null;
    target.reg_privacy_policy = null;
    target.signup_email_val = null;
    target.signup_phone_val = null;
    target.sigup_password_val = null;
    target.sigup_confirm_password_val = null;
    target.register_back_button = null;
    target.residence_country = null;

    // Detaching the listeners drops the anonymous classes' hold on the target activity.
    signupButtonView.setOnClickListener(null);
    signupButtonView = null;
    regTermsView.setOnClickListener(null);
    regTermsView = null;
    regPrivacyView.setOnClickListener(null);
    regPrivacyView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    ((CompoundButton) termsCheckboxView).setOnCheckedChangeListener(null);
    termsCheckboxView = null;
    termsTextView.setOnClickListener(null);
    termsTextView = null;
  }
}
