/*
 * Covers the list screen: loading the catalogue from the local backend, its progress dialog, a
 * failed request, the back key, and the usage count that sends a tap to the player or to the
 * payment screen. openList and tap are shared with the other test classes.
 */
package com.zalsanex.Pregnancy_and_Health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.adapter.PlayerItem;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class VideoListActivityTest extends AppHost {

    /** Opens the list as the player returns to it, with usage (or none), once its rows are there. */
    static ListView openList(String usage) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class);
        // A null usage gives an intent whose usage extra reads back as null, as after the system
        // back key on the player.
        ListView rows = start(intent.putExtra("usage", usage)).findViewById(R.id.lv);
        // Rows appear only once the catalogue answer is handled on the main looper, which await
        // keeps running.
        await(() -> rows.getAdapter() != null);
        return rows;
    }

    /** Taps a row and answers what the list started. */
    static Intent tap(ListView rows, int position) {
        // The click runs the list's item listener with a null view and id 0; only the position is
        // real.
        rows.performItemClick(null, position, 0);
        return shadowOf((Activity) rows.getContext()).getNextStartedActivity();
    }

    @Test
    public void theListShowsTheCatalogueAsRowsAndASecondVisitReusesIt() throws Exception {
        ListView rows = listAfter(launch()).findViewById(R.id.lv);
        await(() -> rows.getAdapter() != null);
        // The progress dialog was created while loading and is hidden once the answer has arrived.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Free User", ShadowToast.getTextOfLatestToast());

        assertEquals(3, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(1, null, rows);
        assertEquals("A healthy diet", ((TextView) row.findViewById(R.id.titleeng)).getText().toString());
        assertEquals("Eating well for two", ((TextView) row.findViewById(R.id.discri)).getText().toString());
        assertEquals("https://images.example/healthy-diet.webp", ((PlayerItem) rows.getAdapter().getItem(1)).getImageUrl());

        // With the backend down, three rows prove that the second visit reuses the list kept in
        // VideoListActivity.videoList, which AppHost clears before each test.
        backend.stop();
        assertEquals(3, openList(null).getAdapter().getCount());
    }

    @Test
    public void aFailedRequestToastsItsErrorAndHidesTheDialog() throws Exception {
        backend.stop();
        start(new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class));
        // The list toasts Free User first, so the wait ends at the next toast, which is the
        // request's error.
        await(() -> !"Free User".equals(ShadowToast.getTextOfLatestToast()));
        // The proxy points at the stopped server's port, so the connection is refused.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Connection refused"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backReturnsToTheWelcomeScreenBelowInsteadOfANewOne() throws Exception {
        Activity list = listAfter(launch());
        list.onBackPressed();
        Intent welcome = shadowOf(list).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        // Masking checks that both flags are set, whatever other flags the intent carries.
        assertEquals(flags, welcome.getFlags() & flags);
    }

    @Test
    public void aFreeUserPlaysThreeViewsThenPaysAndAPaidUserAlwaysPlays() throws Exception {
        // Usage counts views: no extra gives 1, 2 gives 3, and 3 sends the tap to payment instead
        // of the player.
        Intent play = tap(openList(null), 0);
        assertEquals(VideoFullScreenActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://videos.example/first-trimester/first-trimester.m3u8", play.getStringExtra("fullvideourl"));
        assertEquals("1", play.getStringExtra("usage"));
        assertEquals("3", tap(openList("2"), 2).getStringExtra("usage"));
        assertEquals(RazorPayActivity.class.getName(), tap(openList("3"), 0).getComponent().getClassName());

        // Writing paid to pHpaid makes the user paid, so even at usage 3 the tap opens the player.
        try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("pHpaid", Context.MODE_PRIVATE)) {
            out.write("paid".getBytes());
        }
        play = tap(openList("3"), 0);
        assertEquals("Paid User", ShadowToast.getTextOfLatestToast());
        assertEquals(VideoFullScreenActivity.class.getName(), play.getComponent().getClassName());
    }
}
