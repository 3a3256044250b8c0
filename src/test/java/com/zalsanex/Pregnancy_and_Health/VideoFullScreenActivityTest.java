/*
 * Checks the player screen against a1.m_2, which posts ready at once and ended after SOURCE_MS per
 * source on the main looper's clock. Each test reaches the screen by tapping the first row at a
 * usage of 1. It then checks how the player is built, that the end or back leaves for the list
 * with the right usage extra, and that each way out releases the player.
 */
package com.zalsanex.Pregnancy_and_Health;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class VideoFullScreenActivityTest extends AppHost {

    /** Opens the player as the list does on a tap of its first row, after one view. */
    private static VideoFullScreenActivity play() throws Exception {
        return (VideoFullScreenActivity) start(VideoListActivityTest.tap(VideoListActivityTest.openList("1"), 0));
    }

    private static void assertListOpensWith(VideoFullScreenActivity activity, String usage) {
        // Either a cleared field or a released player passes, so the check holds whichever way the
        // screen lets go of it.
        assertTrue(activity.player == null || activity.player.released);
        assertTrue(activity.isFinishing());
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(usage, list.getStringExtra("usage"));
    }

    @Test
    public void theIntroThenTheStreamPlayAndTheEndReturnsToTheListWithUsage() throws Exception {
        VideoFullScreenActivity activity = play();
        // Index 0 must be the bundled intro resource and index 1 the first catalogue item's stream
        // URL.
        w1.r_2[] sources = ((w1.j_2) activity.player.source).sources;
        assertEquals(RawResourceDataSource.buildRawResourceUri(R.raw.pregnanceandhelthintro), sources[0].uri);
        assertEquals("https://videos.example/first-trimester/first-trimester.m3u8", sources[1].uri.toString());
        assertEquals(360, activity.player.trackSelector.parameters.maxVideoHeight);
        // These are buffer durations in ms, in the order i_2 keeps them: minimum, maximum, for
        // playback, after rebuffer.
        assertArrayEquals(new int[]{15000, 50000, 4000, 5000}, activity.player.loadControl.bufferMs);
        assertSame(activity.player, activity.playerView.player);

        // Two sources at a SOURCE_MS of 1000 put the ended event at 2000 ms. Idling that long
        // delivers it, and the screen then toasts and leaves with usage 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2 * a1.m_2.SOURCE_MS));
        assertEquals("video over", ShadowToast.getTextOfLatestToast());
        assertListOpensWith(activity, "2");
    }

    @Test
    public void backReleasesThePlayerAndReturnsToTheList() throws Exception {
        VideoFullScreenActivity activity = play();
        a1.m_2 player = activity.player;
        activity.findViewById(R.id.btnback).performClick();
        assertTrue(player.released);
        assertListOpensWith(activity, "2");

        activity = play();
        // The system back key leaves without a usage extra, unlike the back button above, which
        // passes 2.
        activity.onBackPressed();
        assertListOpensWith(activity, null);
    }

    @Test
    public void leavingThePlayerScreenOtherwiseReleasesThePlayer() throws Exception {
        Intent intent = VideoListActivityTest.tap(VideoListActivityTest.openList("1"), 0);
        ActivityController<VideoFullScreenActivity> screen = Robolectric.buildActivity(VideoFullScreenActivity.class, intent).setup();
        a1.m_2 player = screen.get().player;
        // Destroying the screen through its lifecycle, with no button or back key, must still
        // release the player.
        screen.destroy();
        assertTrue(player.released);
    }
}
