package com.tallatec.rajagiri.Retrofit.Model;

/**
 * The "customer_details" object of a Razorpay payment link. Nothing reads its fields, so none are
 * mapped.
 */
public class CustomerDetails {
}
