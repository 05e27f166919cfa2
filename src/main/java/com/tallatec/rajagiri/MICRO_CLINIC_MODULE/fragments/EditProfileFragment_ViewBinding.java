/*
 * Attaches views from the edit-profile layout to an EditProfileFragment and sends clicks on five
 * of them to the fragment's onItemClicked method. The constructor finds each required view in the
 * source hierarchy and assigns the typed ones to the fragment's fields. It also keeps each
 * clickable view so that unbind can detach its listener later. unbind clears the fragment's view
 * fields and these holders, and a second call throws.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditProfileFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then uses null to detect that the bindings are already gone.
     */
    private EditProfileFragment target;


    /**
     * Clickable views are kept here so unbind can remove their listeners; of the five, only txtDOB
     * is also a field on the fragment.
     */
    private View viewNavigationIcon;
    private View viewLaySave;
    private View viewTxtDOB;
    private View viewLayChangePassword;
    private View viewLayUploadImage;

    @UiThread
    public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
        this.target = target;

        View view;
        target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", EditText.class);
        target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", EditText.class);
        target.spinnerGender = Utils.findRequiredViewAsType(source, R.id.spinnerGender, "field 'spinnerGender'", Spinner.class);
        // txtDOB is looked up once as a plain View and then cast, because the same view is both a
        // fragment field and a click source.
        view = Utils.findRequiredView(source, R.id.txtDOB, "field 'txtDOB' and method 'onItemClicked'");
        target.txtDOB = Utils.castView(view, R.id.txtDOB, "field 'txtDOB'", TextView.class);
        viewTxtDOB = view;
        // Each listener passes the clicked view p0 through, so one handler on the fragment
        // receives the source of every bound click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClicked(p0);
            }
        });
        target.spinnerBloodGroup = Utils.findRequiredViewAsType(source, R.id.spinnerBloodGroup, "field 'spinnerBloodGroup'", Spinner.class);
        target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", EditText.class);
        target.complete_signup_profile = Utils.findRequiredViewAsType(source, R.id.complete_signup_profile, "field 'complete_signup_profile'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.laySave, "method 'onItemClicked'");
        viewLaySave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layChangePassword, "method 'onItemClicked'");
        viewLayChangePassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.navigationIcon, "method 'onItemClicked'");
        viewNavigationIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layUploadImage, "method 'onItemClicked'");
        viewLayUploadImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before anything is cleared, so a
        // repeated call hits the null check and throws instead of clearing twice.
        EditProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtFirstName = null;
        target.edtLastName = null;
        target.spinnerGender = null;
        target.txtDOB = null;
        target.spinnerBloodGroup = null;
        target.edtAddress = null;
        target.complete_signup_profile = null;

        // Removing the listeners drops the anonymous classes that capture the fragment, so the
        // views no longer reference it after unbinding.
        viewTxtDOB.setOnClickListener(null);
        viewTxtDOB = null;
        viewLaySave.setOnClickListener(null);
        viewLaySave = null;
        viewLayChangePassword.setOnClickListener(null);
        viewLayChangePassword = null;
        viewNavigationIcon.setOnClickListener(null);
        viewNavigationIcon = null;
        viewLayUploadImage.setOnClickListener(null);
        viewLayUploadImage = null;
    }
}
