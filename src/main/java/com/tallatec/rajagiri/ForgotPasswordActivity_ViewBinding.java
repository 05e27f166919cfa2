/*
 * Connects ForgotPasswordActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each required view by id, assigns it to the target's field, and
 * attaches debouncing click listeners to the back and confirm buttons; both listeners forward to
 * onViewClicked. unbind reverses this once, clearing the fields and listeners, and throws if
 * called again.
 */
package com.tallatec.rajagiri;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View view7f0a00d8;

  private View view7f0a0160;

  /**
   * Uses the window's decor view as the root from which every id is searched.
   */
  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.forgot_password_email_or_phone = Utils.findRequiredViewAsType(source, R.id.forgot_password_email_or_phone, "field 'forgot_password_email_or_phone'", EditText.class);
    // The back button is both a bound field and a click source, so its view is kept for removing
    // the listener in unbind.
    view = Utils.findRequiredView(source, R.id.back_button_forgot1, "field 'back_button' and method 'onViewClicked'");
    target.back_button = Utils.castView(view, R.id.back_button_forgot1, "field 'back_button'", ImageButton.class);
    view7f0a00d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.otp_error_message, "field 'textInputLayout'", TextInputLayout.class);
    // The confirm button has no field; its view is kept only in view7f0a0160 so that unbind can
    // detach the listener.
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
    ForgotPasswordActivity target = this.target;
    // Because target is cleared first, a repeated call fails here instead of touching references
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgot_password_email_or_phone = null;
    target.back_button = null;
    target.textInputLayout = null;

    view7f0a00d8.setOnClickListener(null);
    view7f0a00d8 = null;
    view7f0a0160.setOnClickListener(null);
    view7f0a0160 = null;
  }
}
