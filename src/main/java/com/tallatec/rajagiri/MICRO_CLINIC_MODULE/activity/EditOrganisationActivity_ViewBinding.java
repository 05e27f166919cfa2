/*
 * Wires EditOrganisationActivity to its layout when ButterKnife.bind is called in onCreate. The
 * constructor looks up each annotated view by id, assigns it to the matching activity field, and
 * routes clicks on the four clickable views to onItemClicked. unbind reverses this by nulling
 * those fields and removing the listeners. The four click views are kept in fields only so that
 * unbind can detach them.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.tallatec.rajagiri.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditOrganisationActivity_ViewBinding implements Unbinder {
  private EditOrganisationActivity target;

  /**
   * Kept so unbind can remove the listener; the listener holds a reference to the activity.
   */
  private View viewBackButton;

  private View viewUploadImage;

  private View viewCancelButton;

  private View viewSaveButton;

  @UiThread
  public EditOrganisationActivity_ViewBinding(EditOrganisationActivity target) {
    // Uses the window's decor view as the root, so every id below must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOrganisationActivity_ViewBinding(final EditOrganisationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type, so layout and fields must stay in step.
    target.edtHospitalName = Utils.findRequiredViewAsType(source, R.id.edtHospitalName, "field 'edtHospitalName'", EditText.class);
    target.edtOrganisationType = Utils.findRequiredViewAsType(source, R.id.edtOrganisationType, "field 'edtOrganisationType'", EditText.class);
    target.edtLocality = Utils.findRequiredViewAsType(source, R.id.edtLocality, "field 'edtLocality'", EditText.class);
    target.edtCity = Utils.findRequiredViewAsType(source, R.id.edtCity, "field 'edtCity'", EditText.class);
    target.edtLatitude = Utils.findRequiredViewAsType(source, R.id.edtLatitude, "field 'edtLatitude'", EditText.class);
    target.edtLongitude = Utils.findRequiredViewAsType(source, R.id.edtLongitude, "field 'edtLongitude'", EditText.class);
    target.edtPostalCode = Utils.findRequiredViewAsType(source, R.id.edtPostalCode, "field 'edtPostalCode'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.edtWebsite = Utils.findRequiredViewAsType(source, R.id.edtWebsite, "field 'edtWebsite'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", EditText.class);
    target.edtGSTIN = Utils.findRequiredViewAsType(source, R.id.edtGSTIN, "field 'edtGSTIN'", EditText.class);
    target.edtCompanyCIN = Utils.findRequiredViewAsType(source, R.id.edtCompanyCIN, "field 'edtCompanyCIN'", EditText.class);
    target.edtCompanyPAN = Utils.findRequiredViewAsType(source, R.id.edtCompanyPAN, "field 'edtCompanyPAN'", EditText.class);
    target.edtNameOnPanCard = Utils.findRequiredViewAsType(source, R.id.edtNameOnPanCard, "field 'edtNameOnPanCard'", EditText.class);
    target.imgOrganisation = Utils.findRequiredViewAsType(source, R.id.imgOrganisation, "field 'imgOrganisation'", CircleImageView.class);
    // The field name does not match its id; the country picker is found under country_signup.
    target.residence_country = Utils.findRequiredViewAsType(source, R.id.country_signup, "field 'residence_country'", CountryCodePicker.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onItemClicked'");
    viewBackButton = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap on a button runs onItemClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layUploadImage, "method 'onItemClicked'");
    viewUploadImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onItemClicked'");
    viewCancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onItemClicked'");
    viewSaveButton = view;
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
    EditOrganisationActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbind.
    target.edtHospitalName = null;
    target.edtOrganisationType = null;
    target.edtLocality = null;
    target.edtCity = null;
    target.edtLatitude = null;
    target.edtLongitude = null;
    target.edtPostalCode = null;
    target.edtEmail = null;
    target.edtPhone = null;
    target.edtWebsite = null;
    target.edtAddress = null;
    target.edtGSTIN = null;
    target.edtCompanyCIN = null;
    target.edtCompanyPAN = null;
    target.edtNameOnPanCard = null;
    target.imgOrganisation = null;
    target.residence_country = null;

    // Removing each listener drops its reference to the activity before the stored view is
    // cleared.
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
    viewUploadImage.setOnClickListener(null);
    viewUploadImage = null;
    viewCancelButton.setOnClickListener(null);
    viewCancelButton = null;
    viewSaveButton.setOnClickListener(null);
    viewSaveButton = null;
  }
}
