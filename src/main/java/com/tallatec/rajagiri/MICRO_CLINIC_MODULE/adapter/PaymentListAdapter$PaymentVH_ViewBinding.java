/*
 * Looks up the nine payment-row views by id inside an item's root view and stores each one in the
 * matching field of a PaymentListAdapter.PaymentVH, then sets those fields back to null on unbind.
 * The constructor runs once per holder, from ButterKnife.bind in the PaymentVH constructor, and
 * unbind may be called only once after it.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatec.rajagiri.R;
import com.raldetia.tagview.TagView;

public class PaymentListAdapter$PaymentVH_ViewBinding implements Unbinder {

	/**
	 * Holder whose fields are filled here; unbind sets it to null to mark the bindings as cleared.
	 */
	private PaymentListAdapter.PaymentVH target;

	@UiThread
	public PaymentListAdapter$PaymentVH_ViewBinding(PaymentListAdapter.PaymentVH target, View source) {
		this.target = target;

		// Each lookup throws if the inflated layout lacks the id or the view found is not of the
		// given class, so the row layout must contain all nine ids.
		target.txtPaymentID = Utils.findRequiredViewAsType(source, R.id.txtPaymentID, "field 'txtPaymentID'", TextView.class);
		target.txtRazorpayID = Utils.findRequiredViewAsType(source, R.id.txtRazorpayID, "field 'txtRazorpayID'", TextView.class);
		target.txtOrderID = Utils.findRequiredViewAsType(source, R.id.txtOrderID, "field 'txtOrderID'", TextView.class);
		target.txtPaidBy = Utils.findRequiredViewAsType(source, R.id.txtPaidBy, "field 'txtPaidBy'", TextView.class);
		target.txtAppointmentID = Utils.findRequiredViewAsType(source, R.id.txtAppointmentID, "field 'txtAppointmentID'", TextView.class);
		target.txtPaymentDate = Utils.findRequiredViewAsType(source, R.id.txtPaymentDate, "field 'txtPaymentDate'", TextView.class);
		target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
		target.txtTotalFee = Utils.findRequiredViewAsType(source, R.id.txtTotalFee, "field 'txtTotalFee'", TextView.class);
		target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PaymentListAdapter.PaymentVH target = this.target;
		// A second unbind call fails here because the first call already nulled target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.txtPaymentID = null;
		target.txtRazorpayID = null;
		target.txtOrderID = null;
		target.txtPaidBy = null;
		target.txtAppointmentID = null;
		target.txtPaymentDate = null;
		target.txtStatus = null;
		target.txtTotalFee = null;
		target.tagView = null;
	}
}
