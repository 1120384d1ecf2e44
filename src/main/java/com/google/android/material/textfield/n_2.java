package com.google.android.material.textfield;

import android.view.View;

/** The build's name for the handler of a TextInputLayout's end icon; d is that icon's view. */
public abstract class n_2 {
    public final View d;

    n_2(TextInputLayout layout) {
        d = layout.findViewById(com.google.android.material.R.id.text_input_end_icon);
    }
}
