package a1;

/** Stand-in for the video player library (not served here; a renderer): it decodes nothing. A playback error. */
public class o0_2 {
}
