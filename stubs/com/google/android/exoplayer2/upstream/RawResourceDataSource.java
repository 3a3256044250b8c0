package com.google.android.exoplayer2.upstream;

import android.net.Uri;

/** Stand-in for the video player library (not served here; a renderer): it decodes nothing. It names a raw resource by a rawresource URI. */
public final class RawResourceDataSource {
    public static Uri buildRawResourceUri(int rawResourceId) {
        return Uri.parse("rawresource:///" + rawResourceId);
    }
}
