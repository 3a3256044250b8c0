package q2;

import android.content.Context;
import android.os.Build;

/** Stand-in for the video player library (not served here; a renderer): it decodes nothing. Its utilities: Y makes a user agent from the app's name. */
public final class i0_2 {
    public static String Y(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
