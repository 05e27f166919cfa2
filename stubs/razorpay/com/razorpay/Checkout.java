// Stand-in for Razorpay Checkout (billing host service, not served): takes no payment. Opening it
// answers unpaid: the activity, when it is a PaymentResultListener, gets onPaymentError posted on
// the main looper. Only the members this app calls.
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {

    private static final int NOT_PAID = 0;

    private int image;

    public void setImage(int drawableResource) {
        image = drawableResource;
    }

    public void open(Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultListener)) {
            return;
        }
        PaymentResultListener listener = (PaymentResultListener) activity;
        new Handler(Looper.getMainLooper()).post(() -> listener.onPaymentError(NOT_PAID,
                "Payment not completed: no payment service is available"));
    }
}
