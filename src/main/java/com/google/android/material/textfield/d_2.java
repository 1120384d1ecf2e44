package com.google.android.material.textfield;

import android.widget.EditText;

/**
 * The build's name for a TextInputLayout's end-icon handler, with what ClickActionListener's
 * clear-text branch uses: the layout's field i, and q(), which redraws the end icon for the new text.
 */
public class d_2 {
    public final TextInputLayout layout;
    public final EditText i;

    public d_2(TextInputLayout textInputLayout) {
        layout = textInputLayout;
        i = textInputLayout.getEditText();
    }

    public void q() {
        layout.refreshEndIconDrawableState();
    }
}
