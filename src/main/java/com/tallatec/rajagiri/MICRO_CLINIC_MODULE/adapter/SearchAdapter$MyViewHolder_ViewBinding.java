/*
 * Binds the single txtFeeType text view of a search-result row to SearchAdapter.MyViewHolder and
 * clears it on unbind, which may be called once.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class SearchAdapter$MyViewHolder_ViewBinding implements Unbinder {

	private SearchAdapter.MyViewHolder target;

	@UiThread
	public SearchAdapter$MyViewHolder_ViewBinding(SearchAdapter.MyViewHolder target, View source) {
		this.target = target;

		// Throws if the row layout has no txtFeeType view or that view is not a TextView.
		target.txtFeeType = Utils.findRequiredViewAsType(source, R.id.txtFeeType, "field 'txtFeeType'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SearchAdapter.MyViewHolder target = this.target;
		// Fails on a second unbind, since target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.txtFeeType = null;
	}
}
