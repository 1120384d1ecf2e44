package com.google.android.material.internal;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * The part of Material's MultiViewUpdateListener (1.8+, an animator listener that updates several
 * views) that MultiTaskHandler implements: its per-view Listener.
 */
public final class MultiViewUpdateListener {

    public interface Listener {
        void onAnimationUpdate(ValueAnimator animator, View view);
    }
}
