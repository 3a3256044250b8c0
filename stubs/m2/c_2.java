package m2;

import android.content.Context;

/** Stand-in for the video player library (not served here; a renderer): it decodes nothing. The track selector: it keeps the parameters it is given. */
public class c_2 {
    public d_2 parameters = new d_2();

    public c_2(Context context) {
    }

    public d_2 l() {
        return parameters;
    }

    public void L(d_2 parameters) {
        this.parameters = parameters;
    }

    /** The parameters, built in place: g's value and the largest video size. */
    public static class d_2 {
        public int g = Integer.MAX_VALUE;
        public int maxVideoWidth = Integer.MAX_VALUE;
        public int maxVideoHeight = Integer.MAX_VALUE;

        public d_2 g(int value) {
            g = value;
            return this;
        }

        public d_2 h(int maxVideoWidth, int maxVideoHeight) {
            this.maxVideoWidth = maxVideoWidth;
            this.maxVideoHeight = maxVideoHeight;
            return this;
        }
    }
}
