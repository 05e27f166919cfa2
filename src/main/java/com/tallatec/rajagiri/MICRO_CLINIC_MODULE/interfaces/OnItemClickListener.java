/*
 * Click callback with eight default no-op methods, one per item kind: appointments, organisations,
 * plain strings, payments, tests, packages, promo codes and check-ups. An implementer overrides
 * only the methods it needs, and the rest silently do nothing. Because no method is abstract, the
 * interface is not functional and cannot be the target of a lambda.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.interfaces;

import com.tallatec.rajagiri.ADMIN_MODULE.AdminModel.PaymentDataModel;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.ResponseModel;
import com.tallatec.rajagiri.Retrofit.Model.Packages;
import com.tallatec.rajagiri.Retrofit.Model.Test;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.OrganisationData;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.PromoCodeModel;

public interface OnItemClickListener {
    default void OnItemClickAppointments(ResponseModel appointmentmodel){

    }
    default void OnItemClickModel(OrganisationData organisationData){

    }
    default void onItemClick(String item) {

    }
    default void OnItemClickPaymentModel(PaymentDataModel organisationData){

    }
    default void OnItemClickTestModel(Test testmodel,String purpose,int listSize){

    }
    default void OnItemClickPackagesModel(Packages packagemodel,String purpose,int listSize){

    }
    default void OnItemClickPromoModel(PromoCodeModel promoCodeModel,String applied_promo,int listSize){

    }
    default void OnItemClickCheckUp(String ckeckedUPPurpose,String dateInstructions){

    }
}
