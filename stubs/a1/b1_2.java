package a1;

/** Stand-in for the video player library (not served here; a renderer): it decodes nothing. A timeline. */
public class b1_2 {
}
