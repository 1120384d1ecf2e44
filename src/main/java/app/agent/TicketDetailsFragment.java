/*
 * Shows a list of tickets: it inflates the details layout, sets the shared dashboard title to
 * "Tickets" and starts one ticket request, whose callback receives this fragment and a loading
 * dialog. When getArguments() holds a bundle, it asks for the tickets of the product in "proid". Without
 * one, it asks for all of the user's tickets with the flag "1". onStop restores the
 * "Dashboard" title.
 */
package app.agent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;
import api.LoadingDialog;
import api.RetrofitClient;
import api.SessionPrefs;

import com.syterio.etollfreeagent.activity.DashboardActivity;
import com.syterio.etollfreeagent.model.AllTicketAgentWiseResponse;

import java.util.List;

public class TicketDetailsFragment extends Fragment {

    public RecyclerView detailsRecycler;
    public List<AllTicketAgentWiseResponse.Datum> tickets;
    public String proid;
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(com.syterio.etollfreeagent.R.layout.fragment_ticket_details, container, false);

        Bundle args = getArguments();
        if (args != null) {
            // A bundle without "proid" leaves proid null, and that null is sent as the product id.
            proid = args.getString("proid");
        }

        TextView textView = DashboardActivity.titleView;
        textView.setText("Tickets");

        detailsRecycler = v.findViewById(com.syterio.etollfreeagent.R.id.rv_details);

        // The same null check on the bundle chooses both proid and the request, so the two stay in
        // step.
        if (args != null) {
            // context must already be set by onAttach; the shown dialog is handed to the callback
            // rather than closed here.
            LoadingDialog progressDialog = new LoadingDialog(context);
            progressDialog.show();

            RetrofitClient.createRetrofit(SessionPrefs.getDomainUrl()).create(ApiService.class).getProductTickets(proid, SessionPrefs.getUserId())
                    .enqueue(new ProductTicketsCallback(this, progressDialog));
        }
        else {
            LoadingDialog progressDialog = new LoadingDialog(context);
            progressDialog.show();

            RetrofitClient.createRetrofit(SessionPrefs.getDomainUrl()).create(ApiService.class).getAllAgentTickets(SessionPrefs.getUserId(), "1")
                    .enqueue(new AgentTicketsCallback(this, progressDialog));
        }
        return v;
    }

    @Override
    public void onStop() {
        super.onStop();

        TextView textView = DashboardActivity.titleView;
        textView.setText("Dashboard");

    }

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
        // Kept for the loading dialogs that onCreateView creates.
        context = c;
    }
}
