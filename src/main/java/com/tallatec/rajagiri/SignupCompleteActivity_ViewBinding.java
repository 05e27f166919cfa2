/*
 * Connects the annotated fields of SignupCompleteActivity to views found by id: input fields,
 * spinners, pickers, toolbar parts and the TextInputLayout wrappers. Four views, namely submit,
 * date of birth, profile image upload and the back button layout, also send clicks to the
 * activity's single onViewClicked, which tells them apart by view id. The second constructor does
 * all the binding, and the first constructor calls it with the window's decor view. unbind
 * reverses this: it nulls every bound field and removes the four listeners, and it can run only
 * once.
 */
package com.tallatec.rajagiri;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

public class SignupCompleteActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null in unbind to mark the bindings as cleared.
   */
  private SignupCompleteActivity target;

  /**
   * These hold the four clickable views so that unbind can remove their listeners later.
   */
  private View submitClickView;
  private View dobClickView;
  private View uploadClickView;
  private View backClickView;

  @UiThread
  public SignupCompleteActivity_ViewBinding(SignupCompleteActivity target) {
    // Searches the whole activity window, so every id below must exist in the content view that is
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignupCompleteActivity_ViewBinding(final SignupCompleteActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the id is missing, and it names
    // both the field and the click method.
    view = Utils.findRequiredView(source, R.id.submit_complete_button, "field 'button_FullSignUp' and method 'onViewClicked'");
    target.button_FullSignUp = Utils.castView(view, R.id.submit_complete_button, "field 'button_FullSignUp'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.first_name_signup = Utils.findRequiredViewAsType(source, R.id.first_name_signup, "field 'first_name_signup'", EditText.class);
    target.last_name_signup = Utils.findRequiredViewAsType(source, R.id.last_name_signup, "field 'last_name_signup'", EditText.class);
    target.phone_signup = Utils.findRequiredViewAsType(source, R.id.phone_signup, "field 'phone_signup'", EditText.class);
    target.address_signup = Utils.findRequiredViewAsType(source, R.id.address_signup, "field 'address_signup'", EditText.class);
    // Several field names differ from their layout ids; for example, residence_country is bound to
    // R.id.country_signup.
    target.residence_country = Utils.findRequiredViewAsType(source, R.id.country_signup, "field 'residence_country'", CountryCodePicker.class);
    target.bloodGroup_signup = Utils.findRequiredViewAsType(source, R.id.bloodGroup_signup, "field 'bloodGroup_signup'", Spinner.class);
    // The date-of-birth text view is both bound and clickable, so a tap on it reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.dob_signup, "field 'dob_signup' and method 'onViewClicked'");
    target.dob_signup = Utils.castView(view, R.id.dob_signup, "field 'dob_signup'", TextView.class);
    dobClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.dob_layout = Utils.findRequiredViewAsType(source, R.id.dob_layout, "field 'dob_layout'", LinearLayout.class);
    target.gender_signup = Utils.findRequiredViewAsType(source, R.id.gender_signup, "field 'gender_signup'", Spinner.class);
    // signUpback_button is bound without a listener; back clicks come through back_button_layout
    // further down.
    target.signUpback_button = Utils.findRequiredViewAsType(source, R.id.signUpback_button, "field 'signUpback_button'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.upload_profile_image, "field 'upload_profile_image' and method 'onViewClicked'");
    // castView checks the type after findRequiredView has checked that the view exists, so a wrong
    // widget type fails with its own message.
    target.upload_profile_image = Utils.castView(view, R.id.upload_profile_image, "field 'upload_profile_image'", ImageView.class);
    uploadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.complete_signup_profile = Utils.findRequiredViewAsType(source, R.id.complete_signup_profile, "field 'complete_signup_profile'", CircleImageView.class);
    // initials_sp is bound to R.id.initials as a Spinner.
    target.initials_sp = Utils.findRequiredViewAsType(source, R.id.initials, "field 'initials_sp'", Spinner.class);
    // nationality_signup is typed as a SearchableSpinner, so the layout view must be of that class
    // or the lookup throws.
    target.nationality_signup = Utils.findRequiredViewAsType(source, R.id.nationality_signup, "field 'nationality_signup'", SearchableSpinner.class);
    // collapsingToolbarLayout is bound to R.id.signup_complete_toolbar, while the plain Toolbar
    // comes from R.id.toolbar.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.signup_complete_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // A tap anywhere on this layout, not only on the back icon inside it, reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.back_button_layout, "field 'back_button_layout' and method 'onViewClicked'");
    target.back_button_layout = Utils.castView(view, R.id.back_button_layout, "field 'back_button_layout'", LinearLayout.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The TextInputLayout wrappers are bound separately from the fields they contain, for example
    // R.id.edit_first_name around first_name_signup.
    target.TEXT_edit_first_name = Utils.findRequiredViewAsType(source, R.id.edit_first_name, "field 'TEXT_edit_first_name'", TextInputLayout.class);
    target.TEXT_edit_last_name = Utils.findRequiredViewAsType(source, R.id.edit_last_name, "field 'TEXT_edit_last_name'", TextInputLayout.class);
    target.TEXT_edit_initial_name = Utils.findRequiredViewAsType(source, R.id.edit_initial_name, "field 'TEXT_edit_initial_name'", TextInputLayout.class);
    target.TEXT_edit_phone_number = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'TEXT_edit_phone_number'", TextInputLayout.class);
    target.TEXT_edit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'TEXT_edit_address'", TextInputLayout.class);
    target.TEXT_edit_country_pick = Utils.findRequiredViewAsType(source, R.id.edit_country_pick, "field 'TEXT_edit_country_pick'", TextInputLayout.class);
    target.TEXT_edit_gender_pick = Utils.findRequiredViewAsType(source, R.id.edit_gender_pick, "field 'TEXT_edit_gender_pick'", TextInputLayout.class);
    target.TEXT_edit_bloodgroup_pick = Utils.findRequiredViewAsType(source, R.id.edit_bloodgroup_pick, "field 'TEXT_edit_bloodgroup_pick'", TextInputLayout.class);
    target.TEXT_edit_dateofbirth_pick = Utils.findRequiredViewAsType(source, R.id.edit_dateofbirth_pick, "field 'TEXT_edit_dateofbirth_pick'", TextInputLayout.class);
    target.TEXT_edit_country_residence = Utils.findRequiredViewAsType(source, R.id.edit_country_residence, "field 'TEXT_edit_country_residence'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared at once, so a second call fails on
    // the null check.
    SignupCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added there also needs a line
    // here.
    target.button_FullSignUp = null;
    target.first_name_signup = null;
    target.last_name_signup = null;
    target.phone_signup = null;
    target.address_signup = null;
    target.residence_country = null;
    target.bloodGroup_signup = null;
    target.dob_signup = null;
    target.dob_layout = null;
    target.gender_signup = null;
    target.signUpback_button = null;
    target.upload_profile_image = null;
    target.complete_signup_profile = null;
    target.initials_sp = null;
    target.nationality_signup = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.mAppBarLayout = null;
    target.toolbar_title = null;
    target.back_button_layout = null;
    target.TEXT_edit_first_name = null;
    target.TEXT_edit_last_name = null;
    target.TEXT_edit_initial_name = null;
    target.TEXT_edit_phone_number = null;
    target.TEXT_edit_address = null;
    target.TEXT_edit_country_pick = null;
    target.TEXT_edit_gender_pick = null;
    target.TEXT_edit_bloodgroup_pick = null;
    target.TEXT_edit_dateofbirth_pick = null;
    target.TEXT_edit_country_residence = null;

    // Each of the four listeners is removed before its view reference is dropped, so the views no
    // longer call back into the activity.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    dobClickView.setOnClickListener(null);
    dobClickView = null;
    uploadClickView.setOnClickListener(null);
    uploadClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
