/*
 * Drives the payment screen through both checkout outcomes. pay() reaches the screen by tapping
 * the first row at a usage of 3, then clicks Pay. The checkout records the options it gets in
 * Checkout.lastOptions and reports an error unless succeedNextOpen was called first.
 */
package com.zalsanex.Pregnancy_and_Health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.razorpay.Checkout;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RazorPayActivityTest extends AppHost {

    /** Opens the payment screen as the list does on a free user's fourth view, and taps Pay. */
    private static Activity pay() throws Exception {
        Activity activity = start(VideoListActivityTest.tap(VideoListActivityTest.openList("3"), 0));
        activity.findViewById(R.id.btnPay).performClick();
        return activity;
    }

    @Test
    public void anUnpaidCheckoutIsToldAndLeavesTheUserFree() throws Exception {
        Activity activity = pay();
        assertEquals("2500", Checkout.lastOptions.getString("amount"));
        assertEquals("INR", Checkout.lastOptions.getString("currency"));
        assertEquals("5550100100", Checkout.lastOptions.getJSONObject("prefill").getString("contact"));
        assertEquals("Payment failed: 0 No billing service: unpaid", ShadowToast.getTextOfLatestToast());
        // A failed checkout must not create the pHpaid file that marks a paid user.
        assertFalse(new File(activity.getFilesDir(), "pHpaid").exists());
    }

    @Test
    public void aSuccessMakesTheUserPaidVerifiesAndReturnsToTheList() throws Exception {
        Checkout.succeedNextOpen("pay_1");
        Activity activity = pay();
        assertEquals("Payment Successful: pay_1", ShadowToast.getTextOfLatestToast());
        assertEquals("paid", Files.readString(new File(activity.getFilesDir(), "pHpaid").toPath()));
        // The verification request runs off the main thread, so the test polls until the backend
        // has logged it.
        await(() -> !backend.payments.isEmpty());
        // The record holds only the four query fields that the backend keeps. Its amount is 25,
        // against the 2500 sent to the checkout.
        assertEquals("{\"film\":\"phapp\",\"mobile\":\"1234\",\"username\":\"freeuser\",\"amount\":\"25\"}",
                backend.payments.get(0).toString());

        // Idling one second of looper time lets the screen's pending step run and ask for the
        // list, which next() then starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        next(activity);
        assertEquals("Paid User", ShadowToast.getTextOfLatestToast());
    }
}
