package p2;

import android.content.Context;

/** Stand-in for the video player library (not served here; a renderer): it decodes nothing. The data source factory: it keeps the user agent. */
public class r_2 {
    public final String userAgent;

    public r_2(Context context, String userAgent) {
        this.userAgent = userAgent;
    }
}
