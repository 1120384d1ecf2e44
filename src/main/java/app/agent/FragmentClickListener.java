/*
 * Serves as the click handler for two screens, chosen by kind: kind 0 submits the comment typed in
 * a CommentsFragment, and any other kind updates a DatePickerFragment. The fragment passed in must be of
 * the type its kind expects, because each branch casts it without a check.
 */
package app.agent;

import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import api.ApiService;
import api.RetrofitClient;
import api.SessionPrefs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class FragmentClickListener implements View.OnClickListener
{
    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                {
                    CommentsFragment commentsFragment = (CommentsFragment) fragment;
                    // The editor text is sent as HTML, so styling in the field carries into the
                    // posted comment.
                    String comment = Html.toHtml(commentsFragment.commentEdit.getEditableText());
                    // The timestamp comes from the device clock and default locale, in
                    // month/day/year order with a 24-hour time that includes seconds.
                    String date = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                    if (!comment.equalsIgnoreCase("")) {
                        // A status is required: the initial "" and the id "0" both count as none,
                        // so the send is refused until the spinner stores another id.
                        if (!commentsFragment.selectedStatus.isEmpty() && !commentsFragment.selectedStatus.equals("0")) {
                            String status = commentsFragment.selectedStatus;
                            RetrofitClient.createRetrofit(SessionPrefs.getDomainUrl()).create(ApiService.class)
                                    .postComment(commentsFragment.ticketId, comment, SessionPrefs.getUserId(), date, status)
                                    .enqueue(new PostCommentCallback(commentsFragment));
                        } else {
                            Toast.makeText(commentsFragment.context, "Please select status!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(commentsFragment.context, "Please enter comment!", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            default:
                {
                    DatePickerFragment picker = (DatePickerFragment) fragment;
                    picker.confirmButton.setEnabled(picker.getDateSelector().isSelectionComplete());
                    picker.headerToggleButton.toggle();
                    // Flips inputMode between 1 and 0: 1 becomes 0, 0 becomes 1, and any other value also
                    // becomes 1.
                    picker.inputMode = picker.inputMode != 1 ? 1 : 0;
                    picker.updateToggleContentDescription(picker.headerToggleButton);
                    picker.startPickerFragment();
                    return;
                }
        }
    }

}
