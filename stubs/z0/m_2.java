package z0;

import com.android.volley.toolbox.StringRequest;

import y0.o_2;

/** Adapter: Volley's StringRequest under the shrunk build's name. */
public class m_2 extends StringRequest {
    public m_2(int method, String url, o_2.b_2<String> listener, o_2.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    public m_2(String url, o_2.b_2<String> listener, o_2.a_2 errorListener) {
        super(url, listener, errorListener);
    }
}
