package app.emoji;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/** EmojiTextViewHelper's filter: runs new text through EmojiCompat once it has loaded, and keeps it as is until then. */
final class EmojiInputFilter implements InputFilter {

    EmojiInputFilter(TextView textView) {
    }

    /** Whether EmojiCompat is set up and its metadata has loaded, so text can be processed. */
    static boolean loaded() {
        return EmojiCompat.isConfigured() && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (!loaded()) {
            return null;
        }
        return EmojiCompat.get().process(source.subSequence(start, end));
    }
}
