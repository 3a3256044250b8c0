package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import a1.m_2;

/** Stand-in for the video player library (not served here; a renderer): it decodes nothing. A view that keeps the player it is given and shows nothing. */
public class PlayerControlView extends FrameLayout {
    public m_2 player;

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(m_2 player) {
        this.player = player;
    }
}
