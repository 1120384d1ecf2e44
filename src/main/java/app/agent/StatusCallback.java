/*
 * Loads the comment statuses for CommentsFragment. The value in response.body() is turned into a
 * string, logged and parsed by Gson into a CommentStatusBean. With status code 200 and a
 * non-empty list, the beans are appended to the fragment's statusList and their names become the
 * spinner's entries in the same order. A null response.body() only logs an error and leaves the spinner
 * empty.
 */
package app.agent;

import android.util.Log;
import android.widget.ArrayAdapter;

import com.syterio.etollfreeagent.R;
import com.syterio.etollfreeagent.model.CommentStatusBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public final class StatusCallback implements retrofit2.Callback<JsonObject> {
    public final CommentsFragment fragment;


    public StatusCallback(CommentsFragment commentsFragment) {
        fragment = commentsFragment;
    }

    @Override
    public void onFailure(retrofit2.Call<JsonObject> call, Throwable throwable) {
        call.cancel();
    }


    @Override
    public void onResponse(retrofit2.Call<JsonObject> call, retrofit2.Response<JsonObject> response)
    {
        if (response.body() != null)
        {
            String json = response.body().toString();
            int selectedIndex = CommentsFragment.SELECTED_INDEX;
            Log.d("ETollFree ", "List Ticket Issue Status Response:" + json);
            CommentStatusBean statusBean = new Gson().fromJson(json, CommentStatusBean.class);
            if ((statusBean.statuscode == 200) && (!statusBean.list.isEmpty()))
            {
                // Spinner position i matches statusList.get(i) only if statusList held nothing
                // before this append.
                fragment.statusList.addAll(statusBean.list);

                ArrayList<String> statusNames = new ArrayList<>();
                // The loop exits from inside: after copying every name, for example at i = 3 for
                // three statuses, it builds the adapter and returns.
                for (int i = 0; ; i++)
                {
                    if (i >= statusBean.list.size())
                    {
                        // The closed spinner uses spinner_textbg, and the drop-down rows use the
                        // platform item layout.
                        ArrayAdapter<Object> adapter = new ArrayAdapter(fragment.context, R.layout.spinner_textbg, statusNames);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        fragment.statusSpinner.setAdapter(adapter);
                        return;
                    }
                    statusNames.add(statusBean.list.get(i).Status_Name);
                }
            }
        }
        else
        {
            int selectedIndex = CommentsFragment.SELECTED_INDEX;
            Log.d("ETollFree ", "List Ticket Issue Status Response ERROR:" + response.toString());
        }
    }
}
