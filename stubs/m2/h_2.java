package m2;

/** Stand-in for the video player library (not served here; a renderer): it decodes nothing. The selected tracks. */
public class h_2 {
}
