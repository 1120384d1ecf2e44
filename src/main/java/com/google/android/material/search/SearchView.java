package com.google.android.material.search;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The part of Material's SearchView (1.8+, which this build's aapt can't take) that
 * ClickActionListener's clear button uses: getEditText(), and requestFocusAndShowKeyboard(), which
 * puts the cursor back in it with the keyboard up.
 */
public class SearchView {
    private final EditText editText;

    public SearchView(EditText editText) {
        this.editText = editText;
    }

    public EditText getEditText() {
        return editText;
    }

    public void requestFocusAndShowKeyboard() {
        if (editText.requestFocus()) {
            ((InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
