/*
 * Connects DoctorSectionActivity's annotated fields and handlers to the views in its layout, and
 * disconnects them again. The constructors look up each required view under the given root, assign
 * or cast it into the activity, attach a text watcher that forwards changes to onTextChanged, and
 * attach a click listener to the back button. unbind reverses each of these steps and may be
 * called only once per binding.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.create_appointment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class DoctorSectionActivity_ViewBinding implements Unbinder {
    private DoctorSectionActivity target;

    private View backButtonView;

    private View editTextSearchView;

    private TextWatcher editTextSearchTextWatcher;

    @UiThread
    public DoctorSectionActivity_ViewBinding(DoctorSectionActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoctorSectionActivity_ViewBinding(final DoctorSectionActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerDoctorsList =
                Utils.findRequiredViewAsType(source, R.id.recyclerDoctorsList, "field 'recyclerDoctorsList'", RecyclerView.class);
        view = Utils
                .findRequiredView(source, R.id.editTextSearch, "field 'editTextSearch' and method 'onTextChanged'");
        target.editTextSearch = Utils.castView(view, R.id.editTextSearch, "field 'editTextSearch'", EditText.class);
        editTextSearchView = view;
        // Only onTextChanged forwards to the activity; the before and after callbacks do nothing.
        editTextSearchTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(editTextSearchTextWatcher);
        target.layEmpty = Utils
                .findRequiredViewAsType(source, R.id.layEmpty, "field 'layEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back_button, "method 'setBackButton'");
        backButtonView = view;
        // The debouncing listener reaches setBackButton through doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBackButton();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DoctorSectionActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerDoctorsList = null;
        target.editTextSearch = null;
        target.layEmpty = null;

        ((TextView) editTextSearchView).removeTextChangedListener(editTextSearchTextWatcher);
        editTextSearchTextWatcher = null;
        editTextSearchView = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
