/*
 * Does the same work as AgentTicketsCallback for one product's tickets. onResponse puts the returned tickets
 * into detailsRecycler through a TicketDetailsAdapter or shows a No Data toast, onFailure cancels the
 * call, and both dismiss the LoadingDialog passed in at construction.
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

public final class ProductTicketsCallback implements Callback<AllTicketAgentWiseResponse> {
    public final TicketDetailsFragment fragment;
    public final LoadingDialog progressDialog;

    public ProductTicketsCallback(TicketDetailsFragment fragment, LoadingDialog progressDialog) {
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

        // Only null body or null data counts as missing; an empty list passes and gets an adapter.
        if(response.body()!=null && response.body().getData()!=null){
            detailsFragment.tickets = response.body().getData();
            LinearLayoutManager layoutManager=new LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false);
            detailsFragment.detailsRecycler.setLayoutManager(layoutManager);
            TicketDetailsAdapter productSummaryAdapter=
                    new TicketDetailsAdapter(detailsFragment.context,detailsFragment.tickets);
            detailsFragment.detailsRecycler.setAdapter(productSummaryAdapter);
            // The dialog is dismissed only after the adapter is attached, so it stays up while the
            // list is bound.
            progressDialog.dismiss();
        }else{
            Toast.makeText(detailsFragment.context,
                    "No Data found!",
                    Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();
        }
    }
}
