package com.google.android.material.internal;

import android.animation.ValueAnimator;
import android.view.View;

/** Material 1.4.0 has no animator listener that updates several views; a_2 is its per-view callback. */
public final class h_2 {

    public interface a_2 {
        void a(ValueAnimator animator, View view);
    }
}
