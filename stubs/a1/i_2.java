package a1;

/** Stand-in for the video player library (not served here; a renderer): it decodes nothing. The load control: its buffer durations in ms (min, max, for playback, after rebuffer). */
public class i_2 {
    public final int[] bufferMs;

    i_2(int[] bufferMs) {
        this.bufferMs = bufferMs;
    }

    public static class a_2 {
        private int[] bufferMs = new int[4];

        public a_2 b(int minMs, int maxMs, int playbackMs, int afterRebufferMs) {
            bufferMs = new int[]{minMs, maxMs, playbackMs, afterRebufferMs};
            return this;
        }

        public i_2 a() {
            return new i_2(bufferMs);
        }
    }
}
