package a1;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the video player library (not served here; a renderer): it decodes nothing.
 * The player: it keeps what it is given and, once prepared (K) with play-when-ready (e), tells its
 * listeners f(playWhenReady, state) on the main looper: 3 (ready) when it starts and 4 (ended) when its
 * sources have played, SOURCE_MS each on the looper's clock. stop() and a() (release) end it silently.
 */
public class m_2 {
    public static final long SOURCE_MS = 1000;

    public final i_2 loadControl;
    public final m2.c_2 trackSelector;
    public final List<r0_2.a_2> listeners = new ArrayList<>();
    public w1.r_2 source;
    public boolean playWhenReady;
    private boolean stopped;
    public boolean released;
    private boolean started;
    private final Handler handler = new Handler(Looper.getMainLooper());

    m_2(i_2 loadControl, m2.c_2 trackSelector) {
        this.loadControl = loadControl;
        this.trackSelector = trackSelector;
    }

    public void u(r0_2.a_2 listener) {
        listeners.add(listener);
    }

    public void K(w1.r_2 source) {
        this.source = source;
        play();
    }

    public void e(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        play();
    }

    public void stop() {
        stopped = true;
        handler.removeCallbacksAndMessages(null);
    }

    public void a() {
        stop();
        released = true;
    }

    private void play() {
        if (source == null || !playWhenReady || started || stopped) {
            return;
        }
        started = true;
        int count = source instanceof w1.j_2 ? ((w1.j_2) source).sources.length : 1;
        handler.post(() -> tell(3));
        handler.postDelayed(() -> tell(4), count * SOURCE_MS);
    }

    private void tell(int state) {
        for (r0_2.a_2 listener : new ArrayList<>(listeners)) {
            if (!stopped) {
                listener.f(playWhenReady, state);
            }
        }
    }
}
