package y0;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Adapter: the shrunk build's names for Volley's response listeners, handing on to Volley's own. */
public class o_2 {

    /** Volley's Response.Listener under the name the code calls. */
    public interface b_2<T> extends Response.Listener<T> {
        void a(T response);

        @Override
        default void onResponse(T response) {
            a(response);
        }
    }

    /** Volley's Response.ErrorListener under the name the code calls. */
    public interface a_2 extends Response.ErrorListener {
        void a(t_2 error);

        @Override
        default void onErrorResponse(VolleyError error) {
            a(new t_2(error));
        }
    }
}
