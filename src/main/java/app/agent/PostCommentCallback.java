/*
 * Handles the reply to a posted comment for CommentsFragment: the value in response.b is logged,
 * its "message" member is read as a string, and a toast shows it. On "success", the input is
 * cleared first and the fragment manager's v is called with a new l_2(-1, 0). A null response.b
 * gives a generic error toast.
 */
package app.agent;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.google.gson.m_2;
import com.google.gson.p_2;

import m6.t_2;

public final class PostCommentCallback implements p8.d_2<p_2> {
    public final CommentsFragment fragment;

    public PostCommentCallback(CommentsFragment commentsFragment) {
        fragment = commentsFragment;
    }

    @Override
    public void b(p8.b_2<p_2> call, Throwable throwable) {
        // On failure nothing is shown; the call is only cancelled.
        call.cancel();
    }

    @Override
    public void c(p8.b_2<p_2> call, p8.y_2<p_2> response) {
        p_2 body = response.b;
        int selectedIndex = CommentsFragment.SELECTED_INDEX;
        Log.d("ETollFree ", "Post Comment Response:" + body);
        if (response.b != null) {

            t_2<String, m_2> members = response.b.b;
            // The check ignores case, so "Success" also clears the input; the reply must hold a
            // "message" member, which both branches read.
            if (members.get("message").e().equalsIgnoreCase("success")) {
                fragment.commentEdit.setText("");
                FragmentManager fragmentManager = fragment.K().q();
                fragmentManager.v(fragmentManager.new l_2(-1, 0), false);
                Toast.makeText(fragment.context, members.get("message").e(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(fragment.context, members.get("message").e(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(fragment.context, "Something went wrong!!", Toast.LENGTH_SHORT).show();
        }
    }
}
