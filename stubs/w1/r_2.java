package w1;

import android.net.Uri;

/** Stand-in for the video player library (not served here; a renderer): it decodes nothing. A media source: the data source factory and the URI it was given. */
public class r_2 {
    public final p2.r_2 dataSourceFactory;
    public final Uri uri;

    protected r_2(p2.r_2 dataSourceFactory, Uri uri) {
        this.dataSourceFactory = dataSourceFactory;
        this.uri = uri;
    }
}
