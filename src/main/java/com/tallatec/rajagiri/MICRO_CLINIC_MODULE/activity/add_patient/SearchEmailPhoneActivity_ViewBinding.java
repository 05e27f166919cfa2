/*
 * Finds the search screen's views under a root view, stores five of them in the activity and wires
 * their events. Text watchers on the email and phone fields pass each finished edit to
 * edtEmailChanged or edtPhoneNumberChanged. The search, cancel and back views pass clicks to
 * onItemClicked. The one-argument constructor binds against the activity's decor view. unbind
 * removes every watcher and listener and clears the fields, and it throws if run twice.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.add_patient;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class SearchEmailPhoneActivity_ViewBinding implements Unbinder {
    private SearchEmailPhoneActivity target;

    /**
     * Views that received a watcher or listener are kept here with their watchers, so unbind can
     * remove exactly the objects it added.
     */
    private View viewEdtEmail;

    private TextWatcher viewEdtEmailTextWatcher;

    private View viewEdtPhoneNumber;

    private TextWatcher viewEdtPhoneNumberTextWatcher;

    private View viewBtnSearch;

    private View viewBtnCancel;

    private View viewBackButton;

    @UiThread
    public SearchEmailPhoneActivity_ViewBinding(SearchEmailPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchEmailPhoneActivity_ViewBinding(final SearchEmailPhoneActivity target,
            View source) {
        this.target = target;

        View view;
        // Fields that also have handlers are found once with findRequiredView and then
        // type-checked with castView, so one lookup serves both the field and the listener; the
        // quoted text names both in any error.
        view = Utils.findRequiredView(source, R.id.edtEmail, "field 'edtEmail' and method 'edtEmailChanged'");
        target.edtEmail = Utils.castView(view, R.id.edtEmail, "field 'edtEmail'", EditText.class);
        viewEdtEmail = view;
        // Only afterTextChanged does anything; the other two callbacks are empty, so the activity
        // sees the whole new text after each edit.
        viewEdtEmailTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                // castParam hands the Editable over as a CharSequence, which the activity's
                // handlers read only for its length.
                target.edtEmailChanged(Utils.castParam(p0, "afterTextChanged", 0, "edtEmailChanged", 0, CharSequence.class));
            }
        };
        ((TextView) view).addTextChangedListener(viewEdtEmailTextWatcher);
        view = Utils.findRequiredView(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber' and method 'edtPhoneNumberChanged'");
        target.edtPhoneNumber = Utils.castView(view, R.id.edtPhoneNumber, "field 'edtPhoneNumber'", EditText.class);
        viewEdtPhoneNumber = view;
        viewEdtPhoneNumberTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.edtPhoneNumberChanged(Utils.castParam(p0, "afterTextChanged", 0, "edtPhoneNumberChanged", 0, CharSequence.class));
            }
        };
        ((TextView) view).addTextChangedListener(viewEdtPhoneNumberTextWatcher);
        view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onItemClicked'");
        target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", Button.class);
        viewBtnSearch = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable step it posts has
        // run, so a fast double tap on search sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClicked(p0);
            }
        });
        // These two views are fields without handlers, so a typed lookup is enough.
        target.txtOr = Utils.findRequiredViewAsType(source, R.id.txtOr, "field 'txtOr'", TextView.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onItemClicked'");
        viewBtnCancel = view;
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
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchEmailPhoneActivity target = this.target;
        // The first unbind clears target, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared first. Then each watcher and click listener is detached through the
        // saved references before those references are set to null, so later edits or taps no
        // longer call into the activity.
        target.edtEmail = null;
        target.edtPhoneNumber = null;
        target.btnSearch = null;
        target.txtOr = null;
        target.toolbar_title = null;

        ((TextView) viewEdtEmail).removeTextChangedListener(viewEdtEmailTextWatcher);
        viewEdtEmailTextWatcher = null;
        viewEdtEmail = null;
        ((TextView) viewEdtPhoneNumber).removeTextChangedListener(viewEdtPhoneNumberTextWatcher);
        viewEdtPhoneNumberTextWatcher = null;
        viewEdtPhoneNumber = null;
        viewBtnSearch.setOnClickListener(null);
        viewBtnSearch = null;
        viewBtnCancel.setOnClickListener(null);
        viewBtnCancel = null;
        viewBackButton.setOnClickListener(null);
        viewBackButton = null;
    }
}
