package app.material;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

/** The handler of a TextInputLayout's end icon (Material keeps its own package-private). */
public abstract class EndIconHandler {
    public final View endIconView;

    EndIconHandler(TextInputLayout layout) {
        endIconView = layout.findViewById(com.google.android.material.R.id.text_input_end_icon);
    }
}
