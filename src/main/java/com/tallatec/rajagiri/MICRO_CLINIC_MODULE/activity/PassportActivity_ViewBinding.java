/*
 * Connects PassportActivity's annotated fields to views in a root view, which by default is the
 * activity window's decor view. The constructor looks up each required id, failing when one is
 * absent, and routes back-button clicks through a debouncing listener to onItemClicked. unbind
 * nulls those fields and removes the listener. It can run only once, since a second call finds
 * target cleared and throws IllegalStateException.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class PassportActivity_ViewBinding implements Unbinder {
    private PassportActivity target;
    /**
     * Kept so that unbind can remove the click listener attached in the constructor.
     */
    private View backButtonView;

    @UiThread
    public PassportActivity_ViewBinding(final PassportActivity passportActivity) {
        this(passportActivity, passportActivity.getWindow().getDecorView());
    }

    @UiThread
    public PassportActivity_ViewBinding(final PassportActivity passportActivity, final View view) {
        this.target = passportActivity;
        passportActivity.passport_Layout = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.passport_Layout, "field 'passport_Layout'", LinearLayout.class);
        final View requiredView = Utils.findRequiredView(view, R.id.passport_back_button, "field 'back_button' and method 'onItemClicked'");
        passportActivity.back_button = (ImageView) Utils.castView(requiredView, R.id.passport_back_button, "field 'back_button'", ImageView.class);
        this.backButtonView = requiredView;
        // The debouncing listener drops rapid repeat taps before forwarding the click to
        // onItemClicked.
        requiredView.setOnClickListener((View.OnClickListener) new DebouncingOnClickListener() {
            public void doClick(final View view) {
                passportActivity.onItemClicked(view);
            }
        });
        passportActivity.no_records = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.no_records, "field 'no_records'", LinearLayout.class);
        passportActivity.scrollView = (ScrollView) Utils.findRequiredViewAsType(view, R.id.passport_scrollview, "field 'scrollView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final PassportActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call throw.
        this.target = null;
        target.passport_Layout = null;
        target.back_button = null;
        target.no_records = null;
        target.scrollView = null;
        this.backButtonView.setOnClickListener((View.OnClickListener) null);
        this.backButtonView = null;
    }
}
