/*
 * Launch screen that reports by toast whether a Wi-Fi, cellular or VPN connection is active, then
 * opens VideoListActivity after two seconds. The check only chooses the toast text; navigation
 * happens whatever its result.
 */
package com.zalsanex.Pregnancy_and_Health;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;
import android.widget.Toast;

public class WelcomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcom);

        TextView connectionTextView = findViewById(R.id.textView2);

        // When the first check returns false, the else-if calls isNetworkAvailable a second time
        // before choosing the toast.
        if (isNetworkAvailable(this)) {

            Toast.makeText(this, "Network connection is available", Toast.LENGTH_SHORT).show();
        } else if (!isNetworkAvailable(this)) {

            Toast.makeText(this, "Network connection is not available", Toast.LENGTH_SHORT).show();
        }

        // Navigate to the video list after a delay
        Handler handler = new Handler();
        // The Runnable runs on the main thread's looper 2000 ms later. This activity is not
        // finished, so it stays beneath the list, where VideoListActivity's back handling returns
        // to it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                openVideoList();
            }
        }, 2000); // Delay for 2 seconds (2000 milliseconds)
    }

    /**
     * Returns true only for an active network using Wi-Fi, cellular or VPN transport. No active
     * network, a missing service or any other transport gives false. A VPN is counted on the Wi-Fi
     * flag, but only the combined result is returned.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean wifiConnected = false;
        boolean mobileConnected = false;

        // getActiveNetwork and getNetworkCapabilities need API 23, so older devices take the
        // NetworkInfo branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (connectivityManager != null) {
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if (capabilities != null) {
                    // The checks are ordered, so a network that reports both Wi-Fi and VPN sets
                    // only the Wi-Fi flag. Either way the method returns true.
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        wifiConnected = true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        mobileConnected = true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        wifiConnected = true; // Consider VPN as Wi-Fi
                    }
                }
            }
        } else {
            @SuppressLint("MissingPermission")
            NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
            if (networkInfo != null) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    wifiConnected = true;
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    mobileConnected = true;
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_VPN) {
                    wifiConnected = true; // Consider VPN as Wi-Fi
                }
            }
        }

        return wifiConnected || mobileConnected;
    }

    /**
     * Starts the list without a "usage" extra, so VideoListActivity begins its play counter at 1.
     */
    private void openVideoList() {
        Intent intent = new Intent(this, VideoListActivity.class);
        startActivity(intent);
    }
}
