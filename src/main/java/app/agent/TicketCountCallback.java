/*
 * Handles the product-wise ticket count request that HomeFragment starts. c stores the returned
 * list on the fragment and shows it in bottomList through a ProductSummaryAdapter, or shows a
 * short toast when nothing came back. b cancels the call.
 */
package app.agent;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ticket.ui.ProductSummaryAdapter;

import com.syterio.etollfreeagent.model.GetListTicketIssueCountProductWise;

import p8.b_2;
import p8.d_2;
import p8.y_2;

public final class TicketCountCallback implements d_2<GetListTicketIssueCountProductWise> {
    public final HomeFragment fragment;

    public TicketCountCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void b(b_2<GetListTicketIssueCountProductWise> call, Throwable t) {
        call.cancel();
    }

    @Override
    public final void c(b_2<GetListTicketIssueCountProductWise> call, y_2<GetListTicketIssueCountProductWise> response) {
        HomeFragment homeFragment = fragment;
        // The toast appears only when the response's b value or its data list is null; an empty
        // but non-null list still gets an adapter.
        if(response.b!=null && response.b.getData()!=null){

            homeFragment.ticketCounts = response.b.getData();
            LinearLayoutManager layoutManager=new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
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
