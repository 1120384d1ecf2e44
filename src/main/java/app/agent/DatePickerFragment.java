package app.agent;

import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.internal.CheckableImageButton;

/**
 * The date picker dialog, with what FragmentClickListener's header toggle uses (Material keeps
 * these members of its picker private): the confirmButton, the headerToggleButton, the inputMode
 * (0 calendar, 1 text), the selection getDateSelector(), updateToggleContentDescription() to label
 * the toggle and startPickerFragment() to show the input of the current mode, whose confirm button
 * follows the selection.
 */
public class DatePickerFragment extends DialogFragment {
    public Button confirmButton;
    public CheckableImageButton headerToggleButton;
    public int inputMode;
    public final Selection selection = new Selection();

    /** The picked day, in UTC milliseconds; isSelectionComplete() tells whether one is picked. */
    public static final class Selection {
        public Long day;

        public boolean isSelectionComplete() {
            return day != null;
        }
    }

    public Selection getDateSelector() {
        return selection;
    }

    public void updateToggleContentDescription(CheckableImageButton toggle) {
        toggle.setContentDescription(inputMode == 1 ? "Switch to calendar input mode" : "Switch to text input mode");
    }

    public void startPickerFragment() {
        confirmButton.setEnabled(selection.isSelectionComplete());
    }
}
