package a1;

/** Stand-in for the video player library (not served here; a renderer): it decodes nothing. Playback parameters. */
public class l_2 {
}
