/*
 * Looks up the add-patient form's views by id under a root view, stores eight of them in the
 * activity's fields, and hooks click listeners on seven more so taps reach the activity's
 * handlers. The one-argument constructor uses the window's decor view as the root and delegates to
 * the two-argument constructor, which does all the work. The date row, cancel, register and back
 * views call onItemClicked with the tapped view. The male, female and others radio buttons call
 * onRadioButtonClicked with that view cast to RadioButton. unbind undoes both halves and may run
 * only once per binding.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.add_patient;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.tallatec.rajagiri.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class AddPatientDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private AddPatientDetailsActivity target;

    /**
     * Each viewXxx field keeps a view that got a listener so unbind can detach it later; the
     * binding does not store these seven views in the activity.
     */
    private View viewLaySelectdate;

    private View viewBtnCancel;

    private View viewBtnRegister;

    private View viewBackButton;

    private View viewRadiobtnMale;

    private View viewRadiobtnFemale;

    private View viewRadiobtnOthers;

    @UiThread
    public AddPatientDetailsActivity_ViewBinding(AddPatientDetailsActivity target) {
        // Every view in the activity's content layout sits under the window's decor view, so each
        // id below can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPatientDetailsActivity_ViewBinding(final AddPatientDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id
        // is absent under source or the view has the wrong type, so a layout that drops one of
        // these ids fails at bind time rather than with a null later.
        target.spinnerInitial = Utils.findRequiredViewAsType(source, R.id.spinnerInitial, "field 'spinnerInitial'", Spinner.class);
        target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", EditText.class);
        target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", EditText.class);
        target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", EditText.class);
        target.edtSelectDate = Utils.findRequiredViewAsType(source, R.id.edtSelectDate, "field 'edtSelectDate'", EditText.class);
        target.nationality_signup = Utils.findRequiredViewAsType(source, R.id.nationality_signup, "field 'nationality_signup'", SearchableSpinner.class);
        // The field name differs from the id here: the view with id country_signup goes into
        // residence_country.
        target.residence_country = Utils.findRequiredViewAsType(source, R.id.country_signup, "field 'residence_country'", CountryCodePicker.class);
        target.spinnerBloodGroup = Utils.findRequiredViewAsType(source, R.id.spinnerBloodGroup, "field 'spinnerBloodGroup'", Spinner.class);
        // The local view is reused for each listener view, so it is copied into its own field
        // before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.laySelectdate, "method 'onItemClicked'");
        viewLaySelectdate = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable step it posts to the
        // main thread has run, so a fast double tap reaches onItemClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onItemClicked'");
        viewBtnCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRegister, "method 'onItemClicked'");
        viewBtnRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onItemClicked'");
        viewBackButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClicked(p0);
            }
        });
        // castParam casts the tapped view to RadioButton and, if the cast fails, throws with a
        // message naming doClick and onRadioButtonClicked.
        view = Utils.findRequiredView(source, R.id.radiobtnMale, "method 'onRadioButtonClicked'");
        viewRadiobtnMale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.radiobtnFemale, "method 'onRadioButtonClicked'");
        viewRadiobtnFemale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.radiobtnOthers, "method 'onRadioButtonClicked'");
        viewRadiobtnOthers = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPatientDetailsActivity target = this.target;
        // The first unbind cleared target, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to the bound views, so they are not
        // used after unbind.
        target.spinnerInitial = null;
        target.edtFirstName = null;
        target.edtLastName = null;
        target.edtAddress = null;
        target.edtSelectDate = null;
        target.nationality_signup = null;
        target.residence_country = null;
        target.spinnerBloodGroup = null;

        // Each listener is detached before its field is cleared, because that field is the
        // binding's only reference to the view.
        viewLaySelectdate.setOnClickListener(null);
        viewLaySelectdate = null;
        viewBtnCancel.setOnClickListener(null);
        viewBtnCancel = null;
        viewBtnRegister.setOnClickListener(null);
        viewBtnRegister = null;
        viewBackButton.setOnClickListener(null);
        viewBackButton = null;
        viewRadiobtnMale.setOnClickListener(null);
        viewRadiobtnMale = null;
        viewRadiobtnFemale.setOnClickListener(null);
        viewRadiobtnFemale = null;
        viewRadiobtnOthers.setOnClickListener(null);
        viewRadiobtnOthers = null;
    }
}
