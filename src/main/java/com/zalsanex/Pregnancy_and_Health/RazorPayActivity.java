/*
 * Collects a fixed INR payment through Razorpay Checkout and, on success, records the paid state
 * and returns to the video list. onCreate sets the status and amount fields and preloads Checkout.
 * The button calls startPayment, which opens the checkout sheet, and Razorpay then calls
 * onPaymentSuccess or onPaymentError on this activity as its PaymentResultListener. On success the
 * status string is written to the private file "pHpaid", which VideoListActivity reads to decide
 * whether the user has paid. A GET request is then sent through verifyPayment, and the video list
 * opens one second later.
 */
package com.zalsanex.Pregnancy_and_Health;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.io.FileOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class RazorPayActivity extends Activity implements PaymentResultListener {

    private static final String TAG = RazorPayActivity.class.getSimpleName();
    /**
     * Written to the "pHpaid" file on success. VideoListActivity treats any non-empty content of
     * that file as paid, so this value must stay non-empty.
     */
    String paymentStatus;
    /**
     * Passed as the checkout "amount". Razorpay reads amounts in the smallest currency unit, so
     * "2500" with INR means 25 rupees.
     */
    String amount;


    private void openVideoList() {
        Intent intent = new Intent(this, VideoListActivity.class);
        startActivity(intent);
    }


    private static void parseResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("result");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void handleError(VolleyError error) {

    }

    /**
     * Sends a Volley GET to a fixed URL and hands the response body to parseResponse. The request
     * runs asynchronously, and its result does not affect the navigation that onPaymentSuccess
     * schedules.
     */
    private void verifyPayment() {

        String url = "http://api.app.example/razpay.php?film=phapp&mobile=1234&username=freeuser&amount=25";

        StringRequest stringRequest = new StringRequest(url,
                response -> parseResponse(response),
                error -> handleError(error)
        );

        // Add the request to the request queue
        Volley.newRequestQueue(this).add(stringRequest);
    }

    /**
     * Builds the Checkout options JSON and opens the payment sheet. Any exception from building
     * the options or opening the sheet is shown as a toast, and the activity stays on screen.
     */
    public void startPayment() {
        final Activity activity = this;

        final Checkout co = new Checkout();
        co.setKeyID("YOUR_RAZORPAY_KEY_ID");
        co.setImage(R.drawable.logo);

        try {
            JSONObject options = new JSONObject();
            options.put("name", "Sample Media");
            options.put("description", "My OTT Viewing Charges");
            options.put("send_sms_hash", true);

            options.put("allow_rotation", true);

            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
            options.put("currency", "INR");
            // amount is assigned in onCreate before the button listener is attached, so it is
            // already set whenever the click reaches this line.
            options.put("amount", amount);

            JSONObject preFill = new JSONObject();
            preFill.put("email", "user@mail.example");
            preFill.put("contact", "5550100100");

            options.put("prefill", preFill);

            co.open(activity, options);
        } catch (Exception e) {
            Toast.makeText(activity, "Contact 5550100100, Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_razor_pay);

        Button btnPay = findViewById(R.id.btnPay);
        paymentStatus = "paid";
        amount="2500";

        // Preloads Checkout with the application context ahead of the first startPayment call.
        Checkout.preload(getApplicationContext());

        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPayment();
            }
        });

    }

    @Override
    public void onPaymentError(int i, String s) {
        try {
            Toast.makeText(this,"Payment failed: " + i + " " + s, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentError", e);
        }
    }

    @Override
    public void onPaymentSuccess(String s) {
        try {
            Toast.makeText(this,"Payment Successful: " + s, Toast.LENGTH_SHORT).show();
            try {
                // MODE_PRIVATE replaces any earlier content of the file.
                FileOutputStream fos = openFileOutput("pHpaid", Context.MODE_PRIVATE);
                fos.write(paymentStatus.getBytes());
                fos.close();

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentSuccess", e);
        }
        verifyPayment();
        // Navigate to the video list after a delay
        Handler handler = new Handler();
        // The video list opens 1000 ms after success whether or not the file write or
        // verifyPayment succeeded. If the write failed, the list still sees an unpaid user.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                openVideoList();
            }
        }, 1000); // Delay for 1 second (1000 milliseconds)
    }

}
