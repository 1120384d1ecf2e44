/*
 * Receives the ticket status list as a Gson tree and reads it into a CommentStatusBean. It adds
 * the entries to statusList, fills the status spinner with their names and selects the ticket's
 * current status. The selected position is then saved in the Agent_prefs preferences under
 * comment_status_position. Responses with a status code other than 200 or with an empty list leave
 * the spinner and the preferences unchanged.
 */
package app.agent;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.ArrayAdapter;

import com.syterio.etollfreeagent.R;
import com.syterio.etollfreeagent.model.CommentStatusBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import api.SessionPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to the ticket status list: loads the status spinner and
 * saves the selected position in the agent's preferences.
 */
public final class TicketStatusCallback implements Callback<com.google.gson.JsonObject> {

    public final EditTicketFragment owner;

    public TicketStatusCallback(EditTicketFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<com.google.gson.JsonObject> call, Response<com.google.gson.JsonObject> response) {
        if (response.body() != null) {
            // The body is turned into text, logged, and passed to Gson().b, whose result is cast
            // to CommentStatusBean.
            String rawResponse = response.body().toString();
            Log.d("ETollFree ", "List Ticket Issue Status Response:" + rawResponse);
            CommentStatusBean typeBean = new Gson().fromJson(rawResponse, CommentStatusBean.class);
            if (typeBean.statuscode != 200 || typeBean.list.isEmpty()) {
                return;
            }
            owner.statusList.addAll(typeBean.list);
            List<String> list = new ArrayList<>();
            for (int i = 0; i < typeBean.list.size(); i++) {
                list.add(typeBean.list.get(i).Status_Name);
            }
            ArrayAdapter<String> adapter =
                    new ArrayAdapter<>(owner.context, R.layout.spinner_textbg, list);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            owner.statusSpinner.setAdapter(adapter);
            if (!list.isEmpty()) {
                // The ticket status is used directly as the position: status 2 becomes "2.0", then
                // 2, and selects the third item.
                owner.statusSpinner.setSelection(Integer.parseInt(
                        Double.toString(owner.ticketDatum.getTktStatus().intValue()).replace(".0", "")));
                Log.d("ETollFree ",
                        "getTktStatus:--- " + owner.ticketDatum.getTktStatus());
                // Mode 0 is MODE_PRIVATE; the saved value is the position the spinner reports
                // after setSelection, and apply writes it in the background.
                SharedPreferences.Editor editor =
                        SessionPrefs.appContext.getSharedPreferences("Agent_prefs", Context.MODE_PRIVATE).edit();
                editor.putInt("comment_status_position", owner.statusSpinner.getSelectedItemPosition());
                editor.apply();
            }
        } else {
            // A null body is only logged, and the spinner is left as it was.
            Log.d("ETollFree ", "List Ticket Issue Status Response ERROR:" + response);
        }
    }

    @Override
    public void onFailure(Call<com.google.gson.JsonObject> call, Throwable t) {
        // Failure only cancels the call; no message is shown to the user.
        call.cancel();
    }
}
