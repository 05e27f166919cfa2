/*
 * Wires ForgotPasswordTwoActivity's six annotated fields and its three click sources to views in
 * the layout. The constructor finds each required view by id and assigns it to the matching field.
 * For the back button, the resend link and the confirm button, it attaches a debouncing listener
 * that calls onViewClicked, so all three taps reach one switch. The clicked views are kept in
 * fields so that unbind can detach their listeners after nulling the target's fields; a second
 * unbind throws.
 */
package com.tallatec.rajagiri;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgotPasswordTwoActivity_ViewBinding implements Unbinder {
  private ForgotPasswordTwoActivity target;

  private View view7f0a00d9;

  private View view7f0a0499;

  private View view7f0a0160;

  /**
   * Searches from the window's decor view, so any id in the content layout can be found.
   */
  @UiThread
  public ForgotPasswordTwoActivity_ViewBinding(ForgotPasswordTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordTwoActivity_ViewBinding(final ForgotPasswordTwoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.forgot_new_password = Utils.findRequiredViewAsType(source, R.id.forgot_new_password, "field 'forgot_new_password'", EditText.class);
    target.repeat_forgot_new_password = Utils.findRequiredViewAsType(source, R.id.repeat_forgot_new_password, "field 'repeat_forgot_new_password'", EditText.class);
    target.forgot_otp = Utils.findRequiredViewAsType(source, R.id.forgot_otp, "field 'forgot_otp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_button_forgot2, "field 'back_button' and method 'onViewClicked'");
    target.back_button = Utils.castView(view, R.id.back_button_forgot2, "field 'back_button'", ImageButton.class);
    view7f0a00d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The resend link is a TextView, bound both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.resend_otp_from_one, "field 'resend_otp' and method 'onViewClicked'");
    target.resend_otp = Utils.castView(view, R.id.resend_otp_from_one, "field 'resend_otp'", TextView.class);
    view7f0a0499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ctimer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'ctimer'", TextView.class);
    // The confirm button has no field, so its view is held only in view7f0a0160 for detaching in
    // unbind.
    view = Utils.findRequiredView(source, R.id.confirm_password_buttonOne, "method 'onViewClicked'");
    view7f0a0160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordTwoActivity target = this.target;
    // target is nulled before the fields, so only the first call gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgot_new_password = null;
    target.repeat_forgot_new_password = null;
    target.forgot_otp = null;
    target.back_button = null;
    target.resend_otp = null;
    target.ctimer = null;

    // Removing the listeners stops these views from calling back into the released target.
    view7f0a00d9.setOnClickListener(null);
    view7f0a00d9 = null;
    view7f0a0499.setOnClickListener(null);
    view7f0a0499 = null;
    view7f0a0160.setOnClickListener(null);
    view7f0a0160 = null;
  }
}
