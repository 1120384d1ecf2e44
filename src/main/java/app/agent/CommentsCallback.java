/*
 * Receives the comment request started by CommentsFragment and binds the result into the
 * fragment's list. Both onFailure and onResponse dismiss the loading dialog the fragment showed, so the dialog
 * closes whether the request fails or completes.
 */
package app.agent;

import androidx.recyclerview.widget.LinearLayoutManager;

import api.LoadingDialog;

import app.ticket.ui.CommentAdapter;

import com.syterio.etollfreeagent.model.GetCommentsResponse;

public final class CommentsCallback implements retrofit2.Callback<GetCommentsResponse>
{
    public final CommentsFragment fragment;
    public final LoadingDialog progressDialog;

    public CommentsCallback(CommentsFragment fragment, LoadingDialog loadingDialog) {
        this.fragment = fragment;
        progressDialog = loadingDialog;
    }

    @Override
    public void onFailure(retrofit2.Call<GetCommentsResponse> call, Throwable throwable)
    {
        // On failure the call is cancelled and no list is shown.
        call.cancel();
        progressDialog.dismiss();
    }


    @Override
    public void onResponse(retrofit2.Call<GetCommentsResponse> call, retrofit2.Response<GetCommentsResponse> response)
    {
        GetCommentsResponse body = response.body();
        if (body != null && body.getData() != null)
        {
            String message = body.getMessage();
            // Only the message "data found", in any letter case, counts as a hit; any other
            // message leaves the list unchanged even when data is present.
            if (message.equalsIgnoreCase("data found"))
            {
                CommentsFragment commentsFragment = fragment;
                commentsFragment.comments = body.getData();

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.context, 1, true);
                commentsFragment.commentsRecycler.setLayoutManager(linearLayoutManager);

                // The adapter wraps the same list that was just stored in comments.
                CommentAdapter commentAdapter = new CommentAdapter(commentsFragment.context, commentsFragment.comments);
                commentsFragment.commentsRecycler.setAdapter(commentAdapter);
            }
        }
        progressDialog.dismiss();
    }
}
