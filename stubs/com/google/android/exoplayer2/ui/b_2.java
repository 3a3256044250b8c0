package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the video player library (not served here; a renderer): it decodes nothing. The player's view: like the control view, it keeps its player. */
public class b_2 extends PlayerControlView {
    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
