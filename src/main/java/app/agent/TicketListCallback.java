/*
 * Shows the agent's tickets on HomeFragment when a reply arrives. onResponse stores the data in
 * agentWiseItems and binds topList to an AgentTicketAdapter over it, or toasts "No Data found!"
 * when there is no body (an error status) or the data is null. The loading dialog passed in is
 * dismissed in both branches of onResponse and in onFailure, which also cancels the call.
 */
package app.agent;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import api.LoadingDialog;

import app.ticket.ui.AgentTicketAdapter;

import com.syterio.etollfreeagent.model.AllTicketAgentWiseResponse;

public final class TicketListCallback implements retrofit2.Callback<AllTicketAgentWiseResponse> {
    public final LoadingDialog dialog;
    public final HomeFragment listFragment;

    public TicketListCallback(HomeFragment listfragment, LoadingDialog loadingdialog) {
        super();
        listFragment = listfragment;
        dialog = loadingdialog;
    }

    @Override
    public void onFailure(retrofit2.Call<AllTicketAgentWiseResponse> call, Throwable th) {
        call.cancel();
        dialog.dismiss();
    }

    @Override
    public void onResponse(retrofit2.Call<AllTicketAgentWiseResponse> call, retrofit2.Response<AllTicketAgentWiseResponse> response) {
        AllTicketAgentWiseResponse listResponse = response.body();
        if(listResponse != null && listResponse.getData() != null) {
            // agentWiseItems is replaced rather than added to, so the list shows only the tickets
            // from this reply.
            listFragment.agentWiseItems = listResponse.getData();
            listFragment.topList.setLayoutManager(new LinearLayoutManager(listFragment.context, 0,false));
            // The adapter gets the same list object that was just stored on the fragment.
            AgentTicketAdapter agentTicketAdapter = new AgentTicketAdapter(listFragment.context, listFragment.agentWiseItems);
            listFragment.topList.setAdapter(agentTicketAdapter);
            dialog.dismiss();
        }
        else {
            Toast.makeText(listFragment.context, "No Data found!", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }
}
