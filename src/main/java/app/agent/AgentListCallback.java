/*
 * Handles the agent-list response for the ticket edit screen. It stores the agents in owner.users
 * and adds name#id options to assignToOptions. It then selects the agent already assigned to the
 * ticket in the assign spinner and dismisses the loading dialog.
 */
package app.agent;

import android.util.Log;
import android.widget.Toast;

import com.syterio.etollfreeagent.model.GetListUserResponse;

import java.util.List;

import api.LoadingDialog;
import app.ticket.ui.TitleSpinnerAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the available agents. Updates {@code owner.users}, fills the agent spinner
 * and closes the {@link LoadingDialog} when done or on failure.
 */
public final class AgentListCallback implements Callback<GetListUserResponse> {

    public final EditTicketFragment owner;
    public final LoadingDialog dialog;

    public AgentListCallback(EditTicketFragment owner, LoadingDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<GetListUserResponse> call, Response<GetListUserResponse> response) {
        GetListUserResponse body = response.body();
        Log.d("ETollFree ", "List user Response: " + (body == null ? response : body.toJson()));
        // With no body (an error status) or null data the dialog is dismissed here, because the
        // early return skips the dismiss at the end.
        if (body == null || body.getData() == null) {
            Toast.makeText(owner.context, "No agent found!", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
            return;
        }
        if (body.getMessage().equalsIgnoreCase("data found")) {
            owner.users = body.getData();
            List<String> names = owner.assignToOptions;
            // Position 0 holds a placeholder, so every agent sits one position later; each option
            // has the form name#id.
            names.add(0, "Select#0");
            for (int index = 0; index < owner.users.size(); index++) {
                names.add(index + 1, owner.users.get(index).getAgtName() + "#"
                        + Double.toString(owner.users.get(index).getAgtId()).replace(".0", ""));
                // A match with the ticket's agent at index 2 selects position 3; with no match
                // assignToPosition keeps its earlier value.
                if (Integer.parseInt(Double.toString(owner.ticketDatum.getTktAgtId()).replace(".0", ""))
                        == Integer.parseInt(Double.toString(owner.users.get(index).getAgtId()).replace(".0", ""))) {
                    owner.assignToPosition = index + 1;
                }
            }
            owner.assignToSpinner.setAdapter(new TitleSpinnerAdapter(owner.context, owner.assignToOptions));
            owner.assignToSpinner.setSelection(owner.assignToPosition);
        } else {
            Toast.makeText(owner.context, "Agent not found!", Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }

    @Override
    public void onFailure(Call<GetListUserResponse> call, Throwable t) {
        // On failure no message is shown; the call is cancelled and the dialog closed.
        call.cancel();
        dialog.dismiss();
    }
}
