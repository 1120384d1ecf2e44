/*
 * Serves as one click handler for three targets chosen by kind, and each branch casts target to
 * the type it expects. Kind 0 builds a chooser for picking any image and passes it, with the
 * number 1, to the fragment's startActivityForResult. Kind 1 empties a SearchView's EditText and
 * calls requestFocusAndShowKeyboard. Any other kind clears the EditText held by a
 * ClearTextEndIconHandler and calls refreshEndIconDrawableState.
 */
package app.agent;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.search.SearchView;

import app.material.ClearTextEndIconHandler;

public final class ClickActionListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind){
            case 0:
                EditTicketFragment fragment = (EditTicketFragment) this.target;
                int zero = EditTicketFragment.ZERO;

                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);

                fragment.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
                return;

            case 1:
                SearchView searchView = (SearchView) this.target;
                searchView.getEditText().setText("");
                searchView.requestFocusAndShowKeyboard();
                return;

            default:
                ClearTextEndIconHandler endIconDelegate = (ClearTextEndIconHandler) this.target;
                EditText editText = endIconDelegate.editText;
                // With no EditText nothing happens; a null Editable is skipped, but the icon is still refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    endIconDelegate.refreshEndIconDrawableState();
                }
        }
    }
}
