/*
 * Connects FamilyFragment's view fields and three click handlers to the inflated layout for
 * ButterKnife, and unbind undoes both. The constructor looks up each id in source and casts it to
 * the field's type, failing with the quoted description if a view is absent or of another type.
 * The Update view, the dob_signup text and the add_family view all forward clicks to the
 * fragment's single onViewClicked(View), which receives the clicked view. Those three views are
 * kept in fields so that unbind can remove their listeners after nulling the fragment's fields.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.tallatec.rajagiri.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class FamilyFragment_ViewBinding implements Unbinder {
  private FamilyFragment target;

  /**
   * Kept only so unbind can clear the listener set on this view; the two fields below serve the
   * same purpose.
   */
  private View viewUpdate;

  private View viewDobSignup;

  private View viewAddFamily;

  /**
   * target is final because each anonymous listener below captures it.
   */
  @UiThread
  public FamilyFragment_ViewBinding(final FamilyFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.familyList = Utils.findRequiredViewAsType(source, R.id.family_list, "field 'familyList'", RecyclerView.class);
    target.familyEmpty = Utils.findRequiredViewAsType(source, R.id.family_empty, "field 'familyEmpty'", LinearLayout.class);
    // One lookup serves both the field and the click handler, so the description names both; the
    // view is then cast to LinearLayout for button_FullSignUp.
    view = Utils.findRequiredView(source, R.id.Update, "field 'button_FullSignUp' and method 'onViewClicked'");
    target.button_FullSignUp = Utils.castView(view, R.id.Update, "field 'button_FullSignUp'", LinearLayout.class);
    viewUpdate = view;
    // ButterKnife's debouncing listener lets one click through, then ignores further clicks until
    // it re-enables itself on a later main-thread pass, so a rapid double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.first_name_signup = Utils.findRequiredViewAsType(source, R.id.first_name_signup, "field 'first_name_signup'", EditText.class);
    target.last_name_signup = Utils.findRequiredViewAsType(source, R.id.last_name_signup, "field 'last_name_signup'", EditText.class);
    target.phone_signup = Utils.findRequiredViewAsType(source, R.id.phone_signup, "field 'phone_signup'", EditText.class);
    target.address_signup = Utils.findRequiredViewAsType(source, R.id.address_signup, "field 'address_signup'", EditText.class);
    // The country picker is stored in residence_country, although its id is country_signup.
    target.residence_country = Utils.findRequiredViewAsType(source, R.id.country_signup, "field 'residence_country'", CountryCodePicker.class);
    target.bloodGroup_signup = Utils.findRequiredViewAsType(source, R.id.bloodGroup_signup, "field 'bloodGroup_signup'", Spinner.class);
    // Like Update, dob_signup is both a field and a click source, and here it is cast to TextView.
    view = Utils.findRequiredView(source, R.id.dob_signup, "field 'dob_signup' and method 'onViewClicked'");
    target.dob_signup = Utils.castView(view, R.id.dob_signup, "field 'dob_signup'", TextView.class);
    viewDobSignup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dob_layout = Utils.findRequiredViewAsType(source, R.id.dob_layout, "field 'dob_layout'", LinearLayout.class);
    target.relation_signup = Utils.findRequiredViewAsType(source, R.id.relation_signup, "field 'relation_signup'", Spinner.class);
    target.gender_signup = Utils.findRequiredViewAsType(source, R.id.gender_signup, "field 'gender_signup'", Spinner.class);
    target.initials_sp = Utils.findRequiredViewAsType(source, R.id.initials, "field 'initials_sp'", Spinner.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.nationality_signup = Utils.findRequiredViewAsType(source, R.id.nationality_signup, "field 'nationality_signup'", SearchableSpinner.class);
    // The TEXT_ fields are bound as TextInputLayout, separately from the EditText and Spinner
    // fields above.
    target.TEXT_edit_first_name = Utils.findRequiredViewAsType(source, R.id.edit_first_name, "field 'TEXT_edit_first_name'", TextInputLayout.class);
    target.TEXT_edit_last_name = Utils.findRequiredViewAsType(source, R.id.edit_last_name, "field 'TEXT_edit_last_name'", TextInputLayout.class);
    target.TEXT_edit_initial_name = Utils.findRequiredViewAsType(source, R.id.edit_initial_name, "field 'TEXT_edit_initial_name'", TextInputLayout.class);
    target.TEXT_edit_phone_number = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'TEXT_edit_phone_number'", TextInputLayout.class);
    target.TEXT_edit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'TEXT_edit_address'", TextInputLayout.class);
    target.TEXT_edit_country_pick = Utils.findRequiredViewAsType(source, R.id.edit_country_pick, "field 'TEXT_edit_country_pick'", TextInputLayout.class);
    target.TEXT_edit_gender_pick = Utils.findRequiredViewAsType(source, R.id.edit_gender_pick, "field 'TEXT_edit_gender_pick'", TextInputLayout.class);
    target.TEXT_edit_relation_pick = Utils.findRequiredViewAsType(source, R.id.edit_relation_pick, "field 'TEXT_edit_relation_pick'", TextInputLayout.class);
    target.TEXT_edit_bloodgroup_pick = Utils.findRequiredViewAsType(source, R.id.edit_bloodgroup_pick, "field 'TEXT_edit_bloodgroup_pick'", TextInputLayout.class);
    target.TEXT_edit_dateofbirth_pick = Utils.findRequiredViewAsType(source, R.id.edit_dateofbirth_pick, "field 'TEXT_edit_dateofbirth_pick'", TextInputLayout.class);
    target.TEXT_edit_country_residence = Utils.findRequiredViewAsType(source, R.id.edit_country_residence, "field 'TEXT_edit_country_residence'", TextInputLayout.class);
    // add_family has no matching field and only its click is wired, so viewAddFamily is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.add_family, "method 'onViewClicked'");
    viewAddFamily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyFragment target = this.target;
    // A second call throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.familyList = null;
    target.familyEmpty = null;
    target.button_FullSignUp = null;
    target.first_name_signup = null;
    target.last_name_signup = null;
    target.phone_signup = null;
    target.address_signup = null;
    target.residence_country = null;
    target.bloodGroup_signup = null;
    target.dob_signup = null;
    target.dob_layout = null;
    target.relation_signup = null;
    target.gender_signup = null;
    target.initials_sp = null;
    target.scrollview = null;
    target.nationality_signup = null;
    target.TEXT_edit_first_name = null;
    target.TEXT_edit_last_name = null;
    target.TEXT_edit_initial_name = null;
    target.TEXT_edit_phone_number = null;
    target.TEXT_edit_address = null;
    target.TEXT_edit_country_pick = null;
    target.TEXT_edit_gender_pick = null;
    target.TEXT_edit_relation_pick = null;
    target.TEXT_edit_bloodgroup_pick = null;
    target.TEXT_edit_dateofbirth_pick = null;
    target.TEXT_edit_country_residence = null;

    // Each listener holds the fragment through its captured target, so removing the listeners
    // stops these views from referencing the fragment after unbind.
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewDobSignup.setOnClickListener(null);
    viewDobSignup = null;
    viewAddFamily.setOnClickListener(null);
    viewAddFamily = null;
  }
}
