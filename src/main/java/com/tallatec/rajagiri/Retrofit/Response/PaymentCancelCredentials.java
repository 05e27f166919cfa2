package com.tallatec.rajagiri.Retrofit.Response;

/**
 * Body of getPaymentCancel. No code builds one yet, so it has no members.
 */
public class PaymentCancelCredentials {
}
