/*
 * Shows the agent's tickets on HomeFragment when a reply arrives. c stores the data in
 * agentWiseItems and binds topList to an AgentTicketAdapter over it, or toasts "No Data found!"
 * when the data is null. The loading dialog passed in is dismissed in both branches of c and in b,
 * which also cancels the call.
 */
package app.agent;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import api.LoadingDialog;

import app.ticket.ui.AgentTicketAdapter;

import com.syterio.etollfreeagent.model.AllTicketAgentWiseResponse;

public final class TicketListCallback implements p8.d_2<AllTicketAgentWiseResponse> {
    public final LoadingDialog dialog;
    public final HomeFragment listFragment;

    public TicketListCallback(HomeFragment listfragment, LoadingDialog loadingdialog) {
        super();
        listFragment = listfragment;
        dialog = loadingdialog;
    }

    @Override
    public void b(p8.b_2<AllTicketAgentWiseResponse> call, Throwable th) {
        call.cancel();
        dialog.dismiss();
    }

    @Override
    public void c(p8.b_2<AllTicketAgentWiseResponse> call, p8.y_2<AllTicketAgentWiseResponse> response) {
        AllTicketAgentWiseResponse listResponse = response.b;
        if(listResponse.getData() != null) {
            // agentWiseItems is replaced rather than added to, so the list shows only the tickets
            // from this reply.
            listFragment.agentWiseItems = listResponse.getData();
            listFragment.topList.setLayoutManager(new LinearLayoutManager(0,false));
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
