/*
 * Handles the reply to a posted comment for CommentsFragment: the value in response.body() is logged,
 * its "message" member is read as a string, and a toast shows it. On "success", the input is
 * cleared first and the fragment manager pops the back stack. A null response.body()
 * gives a generic error toast.
 */
package app.agent;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;


public final class PostCommentCallback implements retrofit2.Callback<JsonObject> {
    public final CommentsFragment fragment;

    public PostCommentCallback(CommentsFragment commentsFragment) {
        fragment = commentsFragment;
    }

    @Override
    public void onFailure(retrofit2.Call<JsonObject> call, Throwable throwable) {
        // On failure nothing is shown; the call is only cancelled.
        call.cancel();
    }

    @Override
    public void onResponse(retrofit2.Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
        JsonObject body = response.body();
        int selectedIndex = CommentsFragment.SELECTED_INDEX;
        Log.d("ETollFree ", "Post Comment Response:" + body);
        if (response.body() != null) {

            JsonObject members = response.body();
            // The check ignores case, so "Success" also clears the input; the reply must hold a
            // "message" member, which both branches read.
            if (members.get("message").getAsString().equalsIgnoreCase("success")) {
                fragment.commentEdit.setText("");
                FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                fragmentManager.popBackStack();
                Toast.makeText(fragment.context, members.get("message").getAsString(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(fragment.context, members.get("message").getAsString(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(fragment.context, "Something went wrong!!", Toast.LENGTH_SHORT).show();
        }
    }
}
