/*
 * Binds eight view fields of PrescriptionFragment to the views of an inflated layout: toolbars, a
 * list, an empty-state layout, pull-to-refresh, a search box and its layout, and a scroll view.
 * Each view is looked up by id and type, so a missing view or a view of the wrong class fails the
 * constructor. No click listeners are attached, which is why unbind only needs to clear the
 * fields.
 */
package com.tallatec.rajagiri.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class PrescriptionFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind and marks the bindings as already cleared.
     */
    private PrescriptionFragment target;

    @UiThread
    public PrescriptionFragment_ViewBinding(PrescriptionFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // toolbarBack is a second Toolbar resolved from its own id, separate from toolbar.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", Toolbar.class);
        target.prescriptionRecyclerView = Utils.findRequiredViewAsType(source, R.id.prescription_list, "field 'prescriptionRecyclerView'", RecyclerView.class);
        target.prescriptionEmpty = Utils.findRequiredViewAsType(source, R.id.prescription_empty, "field 'prescriptionEmpty'", LinearLayout.class);
        target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh_prescription, "field 'pullToRefresh'", SwipeRefreshLayout.class);
        target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.search_view_pres, "field 'editTextSearch'", EditText.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_prescription, "field 'nestedScrollView'", NestedScrollView.class);
        target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrescriptionFragment target = this.target;
        // A second unbind throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarBack = null;
        target.prescriptionRecyclerView = null;
        target.prescriptionEmpty = null;
        target.pullToRefresh = null;
        target.editTextSearch = null;
        target.nestedScrollView = null;
        target.search_layout = null;
    }
}
