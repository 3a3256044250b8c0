package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

/** Stand-in for the video player library (not served here; a renderer): it decodes nothing. An HLS media source, made by its Factory. */
public class HlsMediaSource extends w1.r_2 {
    public final boolean b;

    HlsMediaSource(p2.r_2 dataSourceFactory, Uri uri, boolean b) {
        super(dataSourceFactory, uri);
        this.b = b;
    }

    public static class Factory {
        private final p2.r_2 dataSourceFactory;
        private boolean b;

        public Factory(p2.r_2 dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public Factory b(boolean value) {
            b = value;
            return this;
        }

        public HlsMediaSource a(Uri uri) {
            return new HlsMediaSource(dataSourceFactory, uri, b);
        }
    }
}
