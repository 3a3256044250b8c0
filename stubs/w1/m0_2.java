package w1;

/** Stand-in for the video player library (not served here; a renderer): it decodes nothing. The track groups. */
public class m0_2 {
}
