/*
 * Finds the four text and image views of a prescription row by id and stores them in the fields of
 * a PrescriptionAdapter.ViewHolder. unbind later sets them back to null and may run only once per
 * binding.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;

public class PrescriptionAdapter$ViewHolder_ViewBinding implements Unbinder {

	/**
	 * Set to null by unbind to mark the bindings as cleared.
	 */
	private PrescriptionAdapter.ViewHolder target;

	@UiThread
	public PrescriptionAdapter$ViewHolder_ViewBinding(PrescriptionAdapter.ViewHolder target, View source) {
		this.target = target;

		// Each lookup throws if the layout lacks the id or the view found has a different class.
		target.txtAction = Utils.findRequiredViewAsType(source, R.id.txtAction, "field 'txtAction'", TextView.class);
		target.txtCreatedAt = Utils.findRequiredViewAsType(source, R.id.txtCreatedAt, "field 'txtCreatedAt'", TextView.class);
		target.txtPrescribedBy = Utils.findRequiredViewAsType(source, R.id.txtPrescribedBy, "field 'txtPrescribedBy'", TextView.class);
		target.txtPrescribedId = Utils.findRequiredViewAsType(source, R.id.txtPrescribedId, "field 'txtPrescribedId'", TextView.class);
		target.open_prescription = Utils.findRequiredViewAsType(source, R.id.open_prescription, "field 'open_prescription'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PrescriptionAdapter.ViewHolder target = this.target;
		// A repeated unbind fails here because the first call nulled target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.txtAction = null;
		target.txtCreatedAt = null;
		target.txtPrescribedBy = null;
		target.txtPrescribedId = null;
		target.open_prescription = null;
	}
}
