/*
 * Handles the product-wise ticket count request that HomeFragment starts. onResponse stores the returned
 * list on the fragment and shows it in bottomList through a ProductSummaryAdapter, or shows a
 * short toast when nothing came back. onFailure cancels the call.
 */
package app.agent;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ticket.ui.ProductSummaryAdapter;

import com.syterio.etollfreeagent.model.GetListTicketIssueCountProductWise;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TicketCountCallback implements Callback<GetListTicketIssueCountProductWise> {
    public final HomeFragment fragment;

    public TicketCountCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call<GetListTicketIssueCountProductWise> call, Throwable t) {
        call.cancel();
    }

    @Override
    public final void onResponse(Call<GetListTicketIssueCountProductWise> call, Response<GetListTicketIssueCountProductWise> response) {
        HomeFragment homeFragment = fragment;
        // The toast appears only when the response's body() or its data list is null; an empty
        // but non-null list still gets an adapter.
        if(response.body()!=null && response.body().getData()!=null){

            homeFragment.ticketCounts = response.body().getData();
            LinearLayoutManager layoutManager=new LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false);
            homeFragment.bottomList.setLayoutManager(layoutManager);
            ProductSummaryAdapter productSummaryAdapter=
                    new ProductSummaryAdapter(homeFragment.context,homeFragment.ticketCounts);
            homeFragment.bottomList.setAdapter(productSummaryAdapter);
        }else{
            Toast.makeText(homeFragment.context,
                    "No Data found!",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
