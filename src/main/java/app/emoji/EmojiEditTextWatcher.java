/*
 * Adds emoji processing to text as it is typed into an EditText. onTextChanged processes the
 * changed range at once when EmojiCompat.get().getLoadState() reports 1; for 0 or 3 it registers a callback whose onInitialized()
 * later reprocesses the whole text, keeping the selection where it was.
 */
package app.emoji;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiEditTextWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled;
    public ReprocessOnLoadCallback reprocessCallback;
    public final boolean skipInit;

    /**
     * Holds the EditText weakly, so a pending registration does not keep the view from being
     * collected; once the reference is cleared, reprocessEditText returns without work.
     */
    public static final class ReprocessOnLoadCallback extends EmojiCompat.InitCallback {
        public final WeakReference<EditText> editTextRef;

        public ReprocessOnLoadCallback(EditText editText) {
            this.editTextRef = new WeakReference<>(editText);
        }

        @Override // EmojiCompat.InitCallback
        public final void onInitialized() {
            EmojiEditTextWatcher.reprocessEditText(this.editTextRef.get(), 1);
        }
    }

    public EmojiEditTextWatcher(EditText editText) {
        this.editText = editText;
        this.skipInit = false;
        this.enabled = true;
    }

    public static void reprocessEditText(EditText editText, int loadState) {
        if (loadState != 1 || editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable editableText = editText.getEditableText();
        // The selection is captured before the whole text is processed and set back afterwards:
        // two valid ends restore the range, a single non-negative end becomes a cursor, and two
        // negative ends leave it unset.
        int selectionStart = Selection.getSelectionStart(editableText);
        int selectionEnd = Selection.getSelectionEnd(editableText);
        EmojiCompat processor = EmojiCompat.get();
        processor.process(editableText, 0, editableText == null ? 0 : editableText.length());
        if (selectionStart < 0 || selectionEnd < 0) {
            if (selectionStart >= 0) {
                Selection.setSelection(editableText, selectionStart);
                return;
            } else {
                if (selectionEnd >= 0) {
                    Selection.setSelection(editableText, selectionEnd);
                    return;
                }
                return;
            }
        }
        Selection.setSelection(editableText, selectionStart, selectionEnd);
    }

    /**
     * Only onTextChanged does work; this and the next callback exist to satisfy TextWatcher.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // before <= count limits work to edits that do not shrink the text, such as typing or
        // pasting; since the constructor sets skipInit to false, EmojiCompat must be configured here.
        if (!this.editText.isInEditMode() && this.enabled && (this.skipInit || EmojiCompat.isConfigured()) && before <= count && charSequence instanceof Spannable) {
            int loadState = EmojiCompat.get().getLoadState();
            if (loadState != 0) {
                if (loadState != 1) {
                    if (loadState != 3) {
                        return;
                    }
                } else {
                    EmojiCompat.get().process(charSequence, start, count + start);
                    return;
                }
            }
            EmojiCompat processor = EmojiCompat.get();
            // The callback is built once and reused, so later registrations pass the same object.
            if (this.reprocessCallback == null) {
                this.reprocessCallback = new ReprocessOnLoadCallback(this.editText);
            }
            processor.registerInitCallback(this.reprocessCallback);
        }
    }
}
