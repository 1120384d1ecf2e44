/*
 * Keeps a TextView's input filters and transformation method in step with an on/off emoji setting.
 * The public helper is always a DisabledHelper, which forwards to an EnabledHelper only when the
 * EmojiCompat is configured and otherwise returns inputs unchanged. EnabledHelper adds or removes
 * its emoji filter and wraps or unwraps the transformation method so the view matches its enabled
 * flag.
 */
package app.emoji;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextViewHelper {
    public final Helper helper;

    /**
     * Each base method throws a NullPointerException; both subclasses override all five.
     */
    public static class Helper {
        public InputFilter[] applyFilters(InputFilter[] inputFilters) {
            throw null;
        }

        public boolean isEnabled() {
            throw null;
        }

        public void updateTransformationMethod(boolean update) {
            throw null;
        }

        public void setEnabled(boolean enabled) {
            throw null;
        }

        public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            throw null;
        }
    }

    /**
     * Always installs the gating wrapper, so no call reaches the view while EmojiCompat is not configured; a null
     * view fails here rather than on first use.
     */
    public EmojiTextViewHelper(TextView textView) {
        if (textView != null) {
            this.helper = new DisabledHelper(textView);
        } else {
            throw new NullPointerException("textView cannot be null");
        }
    }

    public static final class EnabledHelper extends Helper {
        public final EmojiInputFilter emojiFilter;
        public boolean enabled = true;
        public final TextView textView;

        public EnabledHelper(TextView textView) {
            this.textView = textView;
            this.emojiFilter = new EmojiInputFilter(textView);
        }

        @Override
        public InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
            // When disabled, every EmojiInputFilter is removed, not just this helper's own;
            // positions are gathered first so the output can be sized exactly. Example: [A, E, B]
            // gives {1: E} and a new array [A, B]. With no match the caller's array is returned as
            // is.
            if (!this.enabled) {
                SparseArray sparseArray = new SparseArray(1);
                for (int index = 0; index < inputFilterArr.length; index++) {
                    InputFilter inputFilter = inputFilterArr[index];
                    if (inputFilter instanceof EmojiInputFilter) {
                        sparseArray.put(index, inputFilter);
                    }
                }
                if (sparseArray.size() != 0) {
                    int length = inputFilterArr.length;
                    inputFilterArr = filterInternal(inputFilterArr, sparseArray, new InputFilter[inputFilterArr.length - sparseArray.size()], 0, length);
                }
                return inputFilterArr;
            }
            int length2 = inputFilterArr.length;
            // The check is by identity, so this helper's own filter is appended at most once,
            // always at the end; a different EmojiInputFilter instance already present does not
            // stop the append.
            for (int index = 0; index < length2; index++) {
                if (inputFilterArr[index] == this.emojiFilter) {
                    return inputFilterArr;
                }
            }
            InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length + 1];
            System.arraycopy(inputFilterArr, 0, inputFilterArr2, 0, length2);
            inputFilterArr2[length2] = this.emojiFilter;
            return inputFilterArr2;
        }

        private static InputFilter[] filterInternal(
                InputFilter[] from,
                SparseArray<InputFilter> rejected,
                InputFilter[] out,
                int fromIndex,
                int len) {
            // fromIndex is both the first read position and the write cursor into out, so starting
            // from 0 they stay equal until the first rejected slot. For [A, E, B] with 1 rejected:
            // A goes to out[0], E is skipped, B goes to out[1].
            for (int index = fromIndex; index < len; index++) {
                if (rejected.indexOfKey(index) < 0) {
                    out[fromIndex] = from[index];
                    fromIndex++;
                }
            }
            return out;
        }

        @Override
        public boolean isEnabled() {
            return this.enabled;
        }

        @Override
        public void updateTransformationMethod(boolean update) {
            if (update) {
                TextView textView = this.textView;
                textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
            }
        }

        @Override
        public void setEnabled(boolean enabled) {
            // The flag is stored first because the wrap and filter passes below both read it; in
            // the other order they would apply the old state.
            this.enabled = enabled;
            TextView textView = this.textView;
            textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
            textView.setFilters(applyFilters(textView.getFilters()));
        }

        @Override
        public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            boolean wrap = this.enabled;
            if (wrap) {
                // An existing emoji wrapper is kept to avoid nesting, and password methods are
                // never wrapped; when disabled, exactly one wrapper layer is peeled off.
                return ((transformationMethod instanceof EmojiTransformationMethod) || (transformationMethod instanceof PasswordTransformationMethod)) ? transformationMethod : new EmojiTransformationMethod(transformationMethod);
            }
            if (transformationMethod instanceof EmojiTransformationMethod) {
                return ((EmojiTransformationMethod) transformationMethod).wrapped;
            }
            return transformationMethod;
        }
    }

    // Passes everything through unchanged until the emoji instance has been set
    public static final class DisabledHelper extends Helper {
        public final EnabledHelper delegate;

        public DisabledHelper(TextView textView) {
            this.delegate = new EnabledHelper(textView);
        }

        @Override
        public InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
            return !EmojiCompat.isConfigured() ? inputFilterArr : this.delegate.applyFilters(inputFilterArr);
        }

        @Override
        public boolean isEnabled() {
            // Reads the delegate's flag directly, so it reflects setEnabled even while EmojiCompat is not
            // configured.
            return this.delegate.enabled;
        }

        @Override
        public void updateTransformationMethod(boolean update) {
            if (!EmojiCompat.isConfigured()) {
                return;
            }
            this.delegate.updateTransformationMethod(update);
        }

        @Override
        public void setEnabled(boolean enabled) {
            // While EmojiCompat is not configured only the flag is recorded and the view is left alone; the
            // delegate uses that stored value once calls pass through.
            if (!EmojiCompat.isConfigured()) {
                this.delegate.enabled = enabled;
                return;
            }
            this.delegate.setEnabled(enabled);
        }

        @Override
        public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            return !EmojiCompat.isConfigured() ? transformationMethod : this.delegate.wrapTransformationMethod(transformationMethod);
        }
    }
}
