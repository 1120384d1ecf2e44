package app.material;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A TextInputLayout's clear-text end icon, with what ClickActionListener's clear-text branch uses:
 * the layout's editText, and refreshEndIconDrawableState(), which redraws the end icon for the new
 * text. ProxyAnimatorUpdateListener scales its endIconView.
 */
public class ClearTextEndIconHandler extends EndIconHandler {
    public final TextInputLayout textInputLayout;
    public final EditText editText;

    public ClearTextEndIconHandler(TextInputLayout textInputLayout) {
        super(textInputLayout);
        this.textInputLayout = textInputLayout;
        editText = textInputLayout.getEditText();
    }

    public void refreshEndIconDrawableState() {
        textInputLayout.refreshEndIconDrawableState();
    }
}
