package app.emoji;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/** EmojiTextViewHelper's wrapper: shows the wrapped method's text with emoji processed once EmojiCompat has loaded. */
final class EmojiTransformationMethod implements TransformationMethod {
    final TransformationMethod wrapped;

    EmojiTransformationMethod(TransformationMethod wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        CharSequence text = wrapped == null ? source : wrapped.getTransformation(source, view);
        if (text == null || !EmojiInputFilter.loaded()) {
            return text;
        }
        return EmojiCompat.get().process(text);
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (wrapped != null) {
            wrapped.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
