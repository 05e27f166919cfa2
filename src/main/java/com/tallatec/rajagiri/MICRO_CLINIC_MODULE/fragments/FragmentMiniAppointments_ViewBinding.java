/*
 * Binds the views of the appointments screen to the fields of a FragmentMiniAppointments and sends
 * clicks from twelve views to the fragment's single submitButton handler. The constructor looks up
 * every view by id in the source view, stores it in the fragment, and keeps each clickable view in
 * a private field. unbind later uses those fields to detach the listeners and clears the
 * fragment's fields. The two calls are paired: bind once when the view exists, and unbind once
 * when it is torn down, because a second unbind throws.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.tallatec.rajagiri.R;

public class FragmentMiniAppointments_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null and uses that null to detect a repeated
     * call.
     */
    private FragmentMiniAppointments target;

    /**
     * This and the other View fields keep each view that has a click listener, so unbind can
     * remove that listener; they exist only between the constructor and unbind.
     */
    private View viewAdminFilter;

    private View viewImgFromDate;

    private View viewStartDateLayout;

    private View viewEndDateLayout;

    private View viewToDateLayout;

    private View viewImgToDate;

    private View viewFromDateLayout;

    private View viewClear;

    private View viewFromDate;

    private View viewToDate;

    private View viewFilterApply;

    private View viewCreateAppointment;

    /**
     * Must run on the main thread; a required view that is missing or of the wrong type makes the
     * Utils lookups throw, so binding fails as a whole instead of leaving some fields null.
     */
    @UiThread
    public FragmentMiniAppointments_ViewBinding(FragmentMiniAppointments target, View source) {
        this.target = target;

        View view;
        // The quoted description only feeds the exception message that names the field when the id
        // cannot be found or cast.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.admin_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.admin_toolbar_title, "field 'toolbar_title'", TextView.class);
        target.navigationView_appointment = Utils.findRequiredViewAsType(source, R.id.appointment_view_filter, "field 'navigationView_appointment'", NavigationView.class);
        target.drawer_appointment = Utils.findRequiredViewAsType(source, R.id.appointment_drawer, "field 'drawer_appointment'", DrawerLayout.class);
        // Views that are both a field and a click target are found once with findRequiredView and
        // then cast, so the field and the listener refer to the same view object.
        view = Utils.findRequiredView(source, R.id.TextInputLayout_start_date, "field 'TextInputLayout_start_date' and method 'submitButton'");
        target.TextInputLayout_start_date = Utils.castView(view, R.id.TextInputLayout_start_date, "field 'TextInputLayout_start_date'", TextInputLayout.class);
        viewStartDateLayout = view;
        // ButterKnife's debouncing listener drops a click that comes while an earlier debounced
        // click is still being handled, so a quick double tap does not call submitButton twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All twelve listeners call the same method with the clicked view, so submitButton
                // must branch on the view's id to tell the date fields, filter buttons and create
                // button apart.
                target.submitButton(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.TextInputLayout_end_date, "field 'TextInputLayout_end_date' and method 'submitButton'");
        target.TextInputLayout_end_date = Utils.castView(view, R.id.TextInputLayout_end_date, "field 'TextInputLayout_end_date'", TextInputLayout.class);
        viewEndDateLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submitButton(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.from_date, "field 'fromDate_txt' and method 'submitButton'");
        target.fromDate_txt = Utils.castView(view, R.id.from_date, "field 'fromDate_txt'", TextView.class);
        viewFromDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submitButton(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.to_date, "field 'toDate_txt' and method 'submitButton'");
        target.toDate_txt = Utils.castView(view, R.id.to_date, "field 'toDate_txt'", TextView.class);
        viewToDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submitButton(clickedView);
            }
        });
        // These four views are only looked up and cast, with no listener, so unbind only nulls
        // their fields.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_admin, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_admin, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.appointment_empty = Utils.findRequiredViewAsType(source, R.id.appointment_empty, "field 'appointment_empty'", LinearLayout.class);
        target.spinnerAppointmentTypes = Utils.findRequiredViewAsType(source, R.id.spinnerAppointmentTypes, "field 'spinnerAppointmentTypes'", Spinner.class);
        // From here on the ids are only click targets with no fragment field, so each view is kept
        // solely in its private field for unbind.
        view = Utils.findRequiredView(source, R.id.fromDate_layout, "method 'submitButton'");
        viewFromDateLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submitButton(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.toDate_layout, "method 'submitButton'");
        viewToDateLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submitButton(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_apply_button, "method 'submitButton'");
        viewFilterApply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submitButton(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_button, "method 'submitButton'");
        viewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submitButton(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCreateAppointment, "method 'submitButton'");
        viewCreateAppointment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submitButton(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgToDate, "method 'submitButton'");
        viewImgToDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submitButton(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgFromDate, "method 'submitButton'");
        viewImgFromDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submitButton(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.admin_filter, "method 'submitButton'");
        viewAdminFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submitButton(clickedView);
            }
        });
    }

    /**
     * Meant to be called once, after the fragment's view is gone; a second call finds target null
     * and throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        FragmentMiniAppointments target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any other work, so an exception later in this method still
        // leaves the binding marked as unbound.
        this.target = null;

        // Nulling the fragment's view fields keeps it from holding the destroyed view tree while
        // the fragment instance lives on.
        target.toolbar = null;
        target.toolbar_title = null;
        target.navigationView_appointment = null;
        target.drawer_appointment = null;
        target.TextInputLayout_start_date = null;
        target.TextInputLayout_end_date = null;
        target.fromDate_txt = null;
        target.toDate_txt = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.appointment_empty = null;
        target.spinnerAppointmentTypes = null;

        // Each listener captures the fragment, so a view that outlives unbind would otherwise keep
        // the fragment reachable and could still call submitButton on it.
        viewStartDateLayout.setOnClickListener(null);
        viewStartDateLayout = null;
        viewEndDateLayout.setOnClickListener(null);
        viewEndDateLayout = null;
        viewFromDate.setOnClickListener(null);
        viewFromDate = null;
        viewToDate.setOnClickListener(null);
        viewToDate = null;
        viewFromDateLayout.setOnClickListener(null);
        viewFromDateLayout = null;
        viewToDateLayout.setOnClickListener(null);
        viewToDateLayout = null;
        viewFilterApply.setOnClickListener(null);
        viewFilterApply = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewCreateAppointment.setOnClickListener(null);
        viewCreateAppointment = null;
        viewImgToDate.setOnClickListener(null);
        viewImgToDate = null;
        viewImgFromDate.setOnClickListener(null);
        viewImgFromDate = null;
        viewAdminFilter.setOnClickListener(null);
        viewAdminFilter = null;
    }
}
