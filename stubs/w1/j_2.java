package w1;

/** Stand-in for the video player library (not served here; a renderer): it decodes nothing. The sources played one after another, as one source. */
public class j_2 extends r_2 {
    public final r_2[] sources;

    public j_2(r_2... sources) {
        super(null, null);
        this.sources = sources;
    }
}
