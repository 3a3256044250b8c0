package z0;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** Adapter: a Volley request queue under the shrunk build's names; a(request) adds the request. */
public class o_2 {
    private final RequestQueue queue;

    private o_2(RequestQueue queue) {
        this.queue = queue;
    }

    public static o_2 a(Context context) {
        return new o_2(Volley.newRequestQueue(context));
    }

    public void a(Request<?> request) {
        queue.add(request);
    }
}
