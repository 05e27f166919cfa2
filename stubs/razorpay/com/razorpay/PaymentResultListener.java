// Stand-in for Razorpay Checkout (billing host service, not served): the outcome callbacks an
// activity that opens Checkout implements; only the members this app implements.
package com.razorpay;

public interface PaymentResultListener {

    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String description);
}
