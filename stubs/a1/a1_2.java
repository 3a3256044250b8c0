package a1;

import android.content.Context;

/** Stand-in for the video player library (not served here; a renderer): it decodes nothing. Holds the player's builder. */
public class a1_2 {

    public static class b_2 {
        private i_2 loadControl;
        private m2.c_2 trackSelector;

        public b_2(Context context) {
        }

        public b_2 b(i_2 loadControl) {
            this.loadControl = loadControl;
            return this;
        }

        public b_2 c(m2.c_2 trackSelector) {
            this.trackSelector = trackSelector;
            return this;
        }

        public m_2 a() {
            return new m_2(loadControl, trackSelector);
        }
    }
}
