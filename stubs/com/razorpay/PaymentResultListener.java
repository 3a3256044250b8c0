package com.razorpay;

/** Stand-in for the billing service's callback (billing is not rebuilt here). */
public interface PaymentResultListener {
    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String description);
}
