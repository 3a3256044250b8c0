/*
 * Tests the launch screen: the toast that reports whether a network is available, and the
 * two-second wait before it opens the list.
 */
package com.zalsanex.Pregnancy_and_Health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

public class WelcomeActivityTest extends AppHost {

    @Test
    public void launchToastsTheNetworkAndOpensTheListTwoSecondsLater() throws Exception {
        Activity welcome = launch();
        assertEquals(WelcomeActivity.class, welcome.getClass());
        assertEquals("Network connection is available", ShadowToast.getTextOfLatestToast());
        // Nothing is started before the two seconds have passed.
        assertNull(shadowOf(welcome).peekNextStartedActivity());

        // listAfter idles the main looper for those two seconds, after which the list is the
        // started activity.
        assertEquals(VideoListActivity.class, listAfter(welcome).getClass());
    }

    @Test
    public void aNetworkWithoutWifiCellularOrVpnIsNotAvailable() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Empty capabilities, with no transport at all, replace those of the active network, so
        // launch must report it unavailable.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        launch();
        assertEquals("Network connection is not available", ShadowToast.getTextOfLatestToast());
    }
}
