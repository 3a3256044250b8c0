package a1;

/** Stand-in for the video player library (not served here; a renderer): it decodes nothing. The event listener's default handlers: each does nothing. */
public final class q0_2 {
    public static void k(r0_2.a_2 listener, b1_2 timeline, Object manifest, int reason) {
    }

    public static void f(r0_2.a_2 listener, int repeatMode) {
    }

    public static void h(r0_2.a_2 listener) {
    }

    public static void a(r0_2.a_2 listener, boolean shuffleModeEnabled) {
    }

    public static void c(r0_2.a_2 listener, o0_2 error) {
    }

    public static void b(r0_2.a_2 listener, boolean isLoading) {
    }

    public static void g(r0_2.a_2 listener, int playbackState) {
    }

    public static void d(r0_2.a_2 listener, int state) {
    }

    public static void l(r0_2.a_2 listener, w1.m0_2 trackGroups, m2.h_2 trackSelections) {
    }

    public static void i(r0_2.a_2 listener, boolean isPlaying) {
    }

    public static void e(r0_2.a_2 listener, l_2 parameters) {
    }

    public static void j(r0_2.a_2 listener, b1_2 timeline, int reason) {
    }
}
