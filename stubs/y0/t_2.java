package y0;

import com.android.volley.VolleyError;

/** Adapter: the request error under the shrunk build's name, carrying Volley's error and its message. */
public class t_2 extends VolleyError {
    public t_2(VolleyError cause) {
        super(cause.getMessage(), cause);
    }
}
