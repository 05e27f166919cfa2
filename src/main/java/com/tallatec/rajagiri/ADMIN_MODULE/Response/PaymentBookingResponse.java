package com.tallatec.rajagiri.ADMIN_MODULE.Response;

import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.PaymentModel;

/**
 * One page of payments from GET /payments, the same page the micro clinic reads as PaymentModel.
 */
public class PaymentBookingResponse extends PaymentModel {
}
