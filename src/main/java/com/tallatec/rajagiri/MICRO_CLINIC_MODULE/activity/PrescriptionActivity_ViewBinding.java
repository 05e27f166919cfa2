/*
 * Connects a PrescriptionActivity to its layout: the constructor finds the list, the empty-state
 * layout and the back button in the given view tree, stores them in the activity's fields, and
 * routes back-button clicks to onItemClicked. unbind undoes all of this and may run only once per
 * instance.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class PrescriptionActivity_ViewBinding implements Unbinder
{
    private PrescriptionActivity target;
    
    private View viewBackButton;
    
    @UiThread
    public PrescriptionActivity_ViewBinding(PrescriptionActivity target)
    {
        // With no source view given, lookups search the whole window from its decor view, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }
    
    @UiThread
    public PrescriptionActivity_ViewBinding(final PrescriptionActivity target, View source)
    {
        this.target = target;
        
        // Fails with the quoted field name if the id is absent from the tree or the view is not a
        // RecyclerView.
        target.recyclerPrescription = Utils.findRequiredViewAsType(source, R.id.prescription_list, "field 'recyclerPrescription'", RecyclerView.class);
        target.prescription_empty = Utils.findRequiredViewAsType(source, R.id.prescription_empty, "field 'prescription_empty'", LinearLayout.class);
        viewBackButton = Utils.findRequiredView(source, R.id.back_button, "method 'onItemClicked'");
        // The debouncing listener lets only the first of several taps in quick succession reach
        // onItemClicked.
        viewBackButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClicked(v);
            }
        });
    }
    
    @Override
    @CallSuper
    public void unbind()
    {
        PrescriptionActivity target = this.target;
        // A second call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.recyclerPrescription = null;
        target.prescription_empty = null;
        
        // Removing the listener drops the button's reference to this binding and, through it, to
        // the activity.
        viewBackButton.setOnClickListener(null);
        viewBackButton = null;
    }
}
