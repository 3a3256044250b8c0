package a1;

/** Stand-in for the video player library (not served here; a renderer): it decodes nothing. Holds the player's event listener. */
public class r0_2 {

    public interface a_2 {
        void l(b1_2 timeline, Object manifest, int reason);

        void h(int repeatMode);

        void r();

        void Q(boolean shuffleModeEnabled);

        void d(o0_2 error);

        void g(boolean isLoading);

        void c(int playbackState);

        void e(int state);

        void A(w1.m0_2 trackGroups, m2.h_2 trackSelections);

        void D(boolean isPlaying);

        void n(l_2 parameters);

        void M(b1_2 timeline, int reason);

        void f(boolean playWhenReady, int playbackState);
    }
}
