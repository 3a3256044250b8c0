package w1;

import android.net.Uri;

/** Stand-in for the video player library (not served here; a renderer): it decodes nothing. A progressive media source, made by its factory a_2. */
public class e0_2 extends r_2 {
    e0_2(p2.r_2 dataSourceFactory, Uri uri) {
        super(dataSourceFactory, uri);
    }

    public static class a_2 {
        private final p2.r_2 dataSourceFactory;

        public a_2(p2.r_2 dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public e0_2 a(Uri uri) {
            return new e0_2(dataSourceFactory, uri);
        }
    }
}
