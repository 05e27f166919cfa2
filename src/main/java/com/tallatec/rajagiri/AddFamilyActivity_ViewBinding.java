/*
 * Connects AddFamilyActivity's widget fields to the views of its layout, and sends clicks on four
 * of them to the activity's onViewClicked: the submit button, the date-of-birth text, the profile
 * image and the back layout. The one-argument constructor passes the window's decor view as the
 * root, and the two-argument one does every lookup by id, so the activity's layout must already be
 * set when either runs. Each lookup is required: Butter Knife throws when an id is absent or the
 * view has another type, and the description string names the field in that error. unbind undoes
 * all of it once, nulling every field and removing the four listeners.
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

public class AddFamilyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private AddFamilyActivity target;

  /**
   * Each view field keeps a view that was given a click listener, so unbind can remove that
   * listener later. These fields are set only in the constructor.
   */
  private View view7f0a0542;

  private View view7f0a01be;

  private View view7f0a0655;

  private View view7f0a00dc;

  @UiThread
  public AddFamilyActivity_ViewBinding(AddFamilyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFamilyActivity_ViewBinding(final AddFamilyActivity target, View source) {
    this.target = target;

    // The local view is reused for the four clickable views. Each is found untyped first so the
    // same object can be cast into the field, stored for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.submit_complete_button, "field 'button_FullSignUp' and method 'onViewClicked'");
    target.button_FullSignUp = Utils.castView(view, R.id.submit_complete_button, "field 'button_FullSignUp'", Button.class);
    view7f0a0542 = view;
    // All four listeners call the same onViewClicked with the clicked view, so the activity must
    // tell them apart by that view. DebouncingOnClickListener drops a click that arrives before
    // the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.first_name_signup = Utils.findRequiredViewAsType(source, R.id.first_name_signup, "field 'first_name_signup'", EditText.class);
    target.last_name_signup = Utils.findRequiredViewAsType(source, R.id.last_name_signup, "field 'last_name_signup'", EditText.class);
    target.phone_signup = Utils.findRequiredViewAsType(source, R.id.phone_signup, "field 'phone_signup'", EditText.class);
    target.address_signup = Utils.findRequiredViewAsType(source, R.id.address_signup, "field 'address_signup'", EditText.class);
    // Here the field and id names differ: residence_country is found under R.id.country_signup.
    target.residence_country = Utils.findRequiredViewAsType(source, R.id.country_signup, "field 'residence_country'", CountryCodePicker.class);
    target.bloodGroup_signup = Utils.findRequiredViewAsType(source, R.id.bloodGroup_signup, "field 'bloodGroup_signup'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.dob_signup, "field 'dob_signup' and method 'onViewClicked'");
    target.dob_signup = Utils.castView(view, R.id.dob_signup, "field 'dob_signup'", TextView.class);
    view7f0a01be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dob_layout = Utils.findRequiredViewAsType(source, R.id.dob_layout, "field 'dob_layout'", LinearLayout.class);
    target.gender_signup = Utils.findRequiredViewAsType(source, R.id.gender_signup, "field 'gender_signup'", Spinner.class);
    // signUpback_button is only bound and gets no listener here; back clicks reach onViewClicked
    // through back_button_layout below.
    target.signUpback_button = Utils.findRequiredViewAsType(source, R.id.signUpback_button, "field 'signUpback_button'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.upload_profile_image, "field 'upload_profile_image' and method 'onViewClicked'");
    target.upload_profile_image = Utils.castView(view, R.id.upload_profile_image, "field 'upload_profile_image'", ImageView.class);
    view7f0a0655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.complete_signup_profile = Utils.findRequiredViewAsType(source, R.id.complete_signup_profile, "field 'complete_signup_profile'", CircleImageView.class);
    // initials_sp reads R.id.initials. nationality_signup below must be exactly the library's
    // SearchableSpinner type, or the cast check fails.
    target.initials_sp = Utils.findRequiredViewAsType(source, R.id.initials, "field 'initials_sp'", Spinner.class);
    target.nationality_signup = Utils.findRequiredViewAsType(source, R.id.nationality_signup, "field 'nationality_signup'", SearchableSpinner.class);
    // Ids in the toolbar group differ from their field names: collapsingToolbarLayout is
    // R.id.signup_complete_toolbar and mAppBarLayout is R.id.app_bar.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.signup_complete_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_button_layout, "field 'back_button_layout' and method 'onViewClicked'");
    target.back_button_layout = Utils.castView(view, R.id.back_button_layout, "field 'back_button_layout'", LinearLayout.class);
    view7f0a00dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The TEXT_ fields are the TextInputLayout wrappers found under the edit_ ids, separate from
    // the input widgets bound above.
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
    target.TEXT_edit_relation_pick = Utils.findRequiredViewAsType(source, R.id.edit_relation_pick, "field 'TEXT_edit_relation_pick'", TextInputLayout.class);
    target.relation_signup = Utils.findRequiredViewAsType(source, R.id.relation_signup, "field 'relation_signup'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFamilyActivity target = this.target;
    // A second call finds target already null and throws rather than touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call even if a step below
    // throws.
    this.target = null;

    // Nulling each field drops the activity's references to the views it was bound to.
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
    target.TEXT_edit_relation_pick = null;
    target.relation_signup = null;

    // Listeners are removed because each anonymous listener holds the activity; the stored view is
    // then dropped.
    view7f0a0542.setOnClickListener(null);
    view7f0a0542 = null;
    view7f0a01be.setOnClickListener(null);
    view7f0a01be = null;
    view7f0a0655.setOnClickListener(null);
    view7f0a0655 = null;
    view7f0a00dc.setOnClickListener(null);
    view7f0a00dc = null;
  }
}
