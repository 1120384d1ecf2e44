package com.google.android.material.internal;

/** A view that an animation drives through one float value. */
public interface e_2 {
    void a(float value);
}
