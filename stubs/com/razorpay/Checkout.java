package com.razorpay;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for the billing service's checkout (billing is not rebuilt here). It answers unpaid: open()
 * calls the activity's onPaymentError. Only a test's own call to succeedNextOpen makes the next open()
 * succeed, with the payment id it gives. It keeps the key, image and options it is given.
 */
public class Checkout {
    public static final int PAYMENT_CANCELED = 0;
    public static JSONObject lastOptions;
    private static String nextPaymentId;
    public String keyId;
    public int image;

    public static void preload(Context context) {
    }

    public static void succeedNextOpen(String paymentId) {
        nextPaymentId = paymentId;
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void open(Activity activity, JSONObject options) {
        lastOptions = options;
        String paymentId = nextPaymentId;
        nextPaymentId = null;
        if (paymentId != null) {
            ((PaymentResultListener) activity).onPaymentSuccess(paymentId);
        } else {
            ((PaymentResultListener) activity).onPaymentError(PAYMENT_CANCELED, "No billing service: unpaid");
        }
    }
}
