package api;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** Modal progress dialog shown while a request runs; the user cannot cancel it. */
public final class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}
