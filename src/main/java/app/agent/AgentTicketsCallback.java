/*
 * Handles the agent's ticket list request for TicketDetailsFragment. onResponse stores the returned list in the
 * fragment's tickets field and shows it in detailsRecycler through a TicketDetailsAdapter, or
 * shows a toast when no data came back. onFailure cancels the call. Each path through onFailure and onResponse dismisses
 * the LoadingDialog, so the dialog the caller showed before enqueuing gets closed.
 */
package app.agent;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import api.LoadingDialog;

import app.ticket.ui.TicketDetailsAdapter;

import com.syterio.etollfreeagent.model.AllTicketAgentWiseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AgentTicketsCallback implements Callback<AllTicketAgentWiseResponse> {
    public final TicketDetailsFragment fragment;
    public final LoadingDialog progressDialog;

    public AgentTicketsCallback(TicketDetailsFragment fragment, LoadingDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onFailure(Call<AllTicketAgentWiseResponse> call, Throwable t) {
        call.cancel();
        progressDialog.dismiss();

    }

    @Override
    public final void onResponse(Call<AllTicketAgentWiseResponse> call, Response<AllTicketAgentWiseResponse> response) {
        TicketDetailsFragment detailsFragment = fragment;

        // Only a null response body or a null data list shows the toast; an empty list still
        // replaces the adapter with one that has nothing to show.
        if(response.body()!=null && response.body().getData()!=null){
            detailsFragment.tickets = response.body().getData();
            LinearLayoutManager layoutManager=new LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false);
            detailsFragment.detailsRecycler.setLayoutManager(layoutManager);
            TicketDetailsAdapter productSummaryAdapter=
                    new TicketDetailsAdapter(detailsFragment.context,detailsFragment.tickets);
            detailsFragment.detailsRecycler.setAdapter(productSummaryAdapter);
            progressDialog.dismiss();
        }else{
            Toast.makeText(detailsFragment.context,
                    "No Data found!",
                    Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();
        }
    }
}
