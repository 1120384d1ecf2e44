package com.google.android.material.search;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The part of Material's SearchView (1.8+, which this build's aapt can't take) that
 * ClickActionListener's clear button uses: the text field x, and j(), which puts the cursor back in
 * it with the keyboard up.
 */
public class SearchView {
    public EditText x;

    public SearchView(EditText editText) {
        x = editText;
    }

    public void j() {
        if (x.requestFocus()) {
            ((InputMethodManager) x.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(x, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
