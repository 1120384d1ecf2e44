package com.google.android.material.textfield;

import android.widget.EditText;

/**
 * The build's name for a TextInputLayout's end-icon handler, with what ClickActionListener's
 * clear-text branch uses: the layout's field i, and q(), which redraws the end icon for the new text,
 * and the icon view d that ProxyAnimatorUpdateListener scales.
 */
public class d_2 extends n_2 {
    public final TextInputLayout layout;
    public final EditText i;

    public d_2(TextInputLayout textInputLayout) {
        super(textInputLayout);
        layout = textInputLayout;
        i = textInputLayout.getEditText();
    }

    public void q() {
        layout.refreshEndIconDrawableState();
    }
}
