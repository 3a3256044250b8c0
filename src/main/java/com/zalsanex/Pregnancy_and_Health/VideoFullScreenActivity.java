/*
 * Plays a bundled intro clip followed by an HLS stream full screen, then hands control back to
 * VideoListActivity. onCreate reads the stream URL and the "usage" counter from the launching
 * intent, builds the player with its track selector and load settings, queues both sources and
 * starts playback. The on-screen back button and the listener's state-4 branch both call
 * player.stop() and player.a(). They then start VideoListActivity with the same "usage" value,
 * which the list increments to count free plays. Immersive mode is reapplied whenever the window
 * regains focus.
 */
package com.zalsanex.Pregnancy_and_Health;

import a1.a1_2;
import a1.b1_2;
import a1.i_2;
import a1.l_2;
import a1.m_2;
import a1.o0_2;
import a1.q0_2;
import a1.r0_2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import m2.h_2;

import p2.r_2;

import q2.i0_2;

import w1.e0_2;
import w1.j_2;
import w1.m0_2;

public class VideoFullScreenActivity extends Activity {
    /**
     * Bound to the player in onCreate. It is kept awake while the listener reports any state other
     * than 4.
     */
    com.google.android.exoplayer2.ui.b_2 playerView;
    /**
     * Built once in onCreate. It is set to null after the system back key cleanup so that
     * onDestroy does not repeat player.a().
     */
    m_2 player;
    /**
     * Free-play count received from VideoListActivity as a string and passed back unchanged on
     * both in-app exit paths.
     */
    String usage;

    /**
     * Hides the status and navigation bars and lays content out behind them. With the IMMERSIVE
     * flag the bars return when the user swipes from an edge, which is why this runs again on
     * focus changes.
     */
    private void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (player != null) {
            player.a();
            player=null;
        }
        startActivity(new Intent(this,VideoListActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.a();
            player=null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_full_screen);

        playerView = findViewById(R.id.player_view);
        PlayerControlView playerControlView = findViewById(R.id.player_control_view);
        Button btnBack=findViewById(R.id.btnback);

        // Retrieve the passed stream URL from the Intent
        Intent intent = getIntent();
        // VideoListActivity builds this as base + id + "/" + id + ".m3u8". It is parsed below as
        // the URI of the HLS source.
        String streamUrl = intent.getStringExtra("fullvideourl");
        // Null when the launcher sent no "usage" extra. In that case null is passed back to the
        // list, which then starts counting at 1.
        usage = intent.getStringExtra("usage");

        // The listener body is empty, so visibility changes are handled only through
        // onWindowFocusChanged.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
            }
        });


        m2.c_2 trackSelector = new m2.c_2(this);
        trackSelector.L (
                trackSelector.l()
                        .g(600)
                        .h(640, 360));
        i_2 loadControl = new i_2.a_2()
                .b(15000, 50000, 4000, 5000)
                .a();
        player = new a1_2.b_2(this)
                .b(loadControl)
                .c(trackSelector)
                .a();
        // The player view and the separate control view are both attached to the same player
        // instance.
        playerView.setPlayer(player);
        playerControlView.setPlayer(player);
        playerView.requestFocus();

        r_2 dataSourceFactory = new r_2(this,i0_2.Y(this,"Sexum_Jeevithavum"));

        e0_2 psVideoSource  = new e0_2.a_2(dataSourceFactory)
                .a(RawResourceDataSource.buildRawResourceUri(R.raw.pregnanceandhelthintro));

        // Uses the same data source factory as the intro. streamUrl must be a parseable URI string
        // from the launching intent.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).b(false).a(Uri.parse(streamUrl));

        // Play the bundled intro first, then the selected stream
        j_2 concatenatingMediaSource = new j_2(new w1.r_2[]{psVideoSource, mediaSource});


        player.K(concatenatingMediaSource);

        player.e(false);

        // Keeps the display awake during playback. The listener below sets this again on every
        // state other than 4.
        playerView.setKeepScreenOn(true);
        player.e(true);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit path: after the two player calls, the list is started with the current
                // usage value so its counter advances by one, and finish removes this screen from
                // the back stack.
                player.stop();
                player.a();
                Intent intent = new Intent(VideoFullScreenActivity.this, VideoListActivity.class);
                intent.putExtra("usage", usage);
                startActivity(intent);
                finish();
            }
        });



        // Every callback except f passes its arguments unchanged to the matching static method of
        // q0_2. Only f acts on the reported state.
        player.u(new r0_2.a_2() {

            @Override
            public void l(b1_2 timeline, Object manifest, int reason) {
                q0_2.k(this, timeline, manifest, reason);
            }

            @Override
            public void h(int repeatMode) {
                q0_2.f(this, repeatMode);
            }

            @Override
            public void r() {
                q0_2.h(this);
            }

            @Override
            public void Q(boolean shuffleModeEnabled) {
                q0_2.a(this, shuffleModeEnabled);
            }

            @Override
            public void d(o0_2 error) {
                q0_2.c(this, error);
            }

            @Override
            public void g(boolean isLoading) {
                q0_2.b(this, isLoading);
            }

            @Override
            public void c(int playbackState) {
                q0_2.g(this, playbackState);
            }

            @Override
            public void e(int state) {
                q0_2.d(this, state);
            }

            @Override
            public void A (m0_2 trackGroups, h_2 trackSelections) {
                q0_2.l(this, trackGroups, trackSelections);
            }

            @Override
            public void D(boolean isPlaying) {
                q0_2.i(this, isPlaying);
            }

            @Override
            public void n(l_2 parameters) {
                q0_2.e(this, parameters);
            }

            @Override
            public void M(b1_2 timeline, int reason) {
                q0_2.j(this, timeline, reason);
            }

            @Override
            public void f(boolean playWhenReady, int playbackState) {
                // State 4 is handled like the on-screen back button: a "video over" toast, the
                // same player calls and a return to the list carrying the usage value.
                if(playbackState==4){
                    Toast.makeText(VideoFullScreenActivity.this,"video over", Toast.LENGTH_LONG).show();
                    player.stop();
                    player.a();
                    Intent intent = new Intent(VideoFullScreenActivity.this, VideoListActivity.class);
                    intent.putExtra("usage", usage);
                    startActivity(intent);
                    finish();
                }else{
                    playerView.setKeepScreenOn(true);
                }
            }
        });


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemUi();
        }
    }


}
