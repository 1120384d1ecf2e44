package com.google.android.material.datepicker;

import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.internal.CheckableImageButton;

/**
 * The build's name for the date picker dialog, with what FragmentClickListener's header toggle
 * uses: the confirm button W0, the toggle U0, the input mode J0 (0 calendar, 1 text), the
 * selection V(), a0() to label the toggle and Z() to show the input of the current mode.
 */
public class q_2 extends DialogFragment {
    public Button W0;
    public CheckableImageButton U0;
    public int J0;
    public final Selection selection = new Selection();

    /** The picked day, in UTC milliseconds; y() tells whether one is picked. */
    public static final class Selection {
        public Long day;

        public boolean y() {
            return day != null;
        }
    }

    public Selection V() {
        return selection;
    }

    public void a0(CheckableImageButton toggle) {
        toggle.setContentDescription(J0 == 1 ? "Switch to calendar input mode" : "Switch to text input mode");
    }

    public void Z() {
        W0.setEnabled(selection.y());
    }
}
