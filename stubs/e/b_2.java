package e;

import android.app.Activity;

/** Stand-in for the activities' base class, which the shrunk build names e.b_2: a plain Activity. */
public class b_2 extends Activity {
}
