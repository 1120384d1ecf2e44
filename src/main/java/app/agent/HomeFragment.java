/*
 * Loads and shows the agent home screen. onCreateView starts two requests: getTop10AgentTickets,
 * handled by TicketListCallback, and the product-wise counts from the first of this month to
 * today, handled by TicketCountCallback. The swipe-refresh listener starts the same pair again.
 * TicketCountCallback fills ticketCounts and sets the adapter on bottomList through these public
 * fields. onCreateView reads the context saved in onAttach, which the fragment lifecycle calls
 * first. Tapping the view-all text opens a TicketDetailsFragment.
 */
package app.agent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.ApiService;
import api.LoadingDialog;
import api.RetrofitClient;
import api.SessionPrefs;

import com.syterio.etollfreeagent.R;
import com.syterio.etollfreeagent.model.AllTicketAgentWiseResponse;
import com.syterio.etollfreeagent.model.GetListTicketIssueCountProductWise;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class HomeFragment extends Fragment implements View.OnClickListener {
    public Context context;
    public RecyclerView bottomList,topList;
    public TextView viewAllText;
    public List<GetListTicketIssueCountProductWise.Datum> ticketCounts;
    public List<AllTicketAgentWiseResponse.Datum> agentWiseItems;
    public static final int DEFAULT_INDEX = 0;
    public SwipeRefreshLayout swipeRefresh;
    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        this.context=context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {



        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // This is created before the static SessionPrefs getters below are called, using the
        // context from onAttach.
        new SessionPrefs(context);

        swipeRefresh = view.findViewById(R.id.swipe_refresh_layout);
        viewAllText=view.findViewById(R.id.tv_viewall);

        swipeRefresh.setColorSchemeColors(requireContext().getResources().getColor(R.color.colorPrimary));

        bottomList=view.findViewById(R.id.rv_homebottom);
        topList=view.findViewById(R.id.rv_hometop);

        // Only the agent-ticket request receives this dialog; TicketCountCallback holds none, so
        // the count request never dismisses it.
        LoadingDialog progressDialog = new LoadingDialog(context);
        progressDialog.show();
        ApiService apiService = RetrofitClient.createRetrofit(SessionPrefs.getDomainUrl()).create(ApiService.class);

        Call<AllTicketAgentWiseResponse> call = apiService.getTop10AgentTickets(SessionPrefs.getUserId(), "1");
        call.enqueue(new TicketListCallback(this,progressDialog));

        // The count request takes its range as MM/dd/yyyy strings: today's date here, and the
        // month's first day built below from an MM/yyyy string.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        SimpleDateFormat mmyyyy = new SimpleDateFormat("MM/yyyy", Locale.getDefault());
        String currentDateandTime = sdf.format(new Date());
        String currentDateandTime2 = mmyyyy.format(new Date());
        // First day of the current month, as MM/01/yyyy
        String monthStart=currentDateandTime2.substring(0,currentDateandTime2.length()-4)+"01/"+currentDateandTime2.substring(3);

        Call<GetListTicketIssueCountProductWise> countCall = RetrofitClient.createRetrofit(SessionPrefs.getDomainUrl()).create(ApiService.class)
                .getTicketCountProductWise(SessionPrefs.getUserId(),monthStart,
                currentDateandTime
        );
        countCall.enqueue(new TicketCountCallback(this));

        requireActivity().requestPermissions(new String[]{"android.permission.READ_CALL_LOG"}, 34);

        // Repeats both requests with a fresh LoadingDialog and with dates computed at refresh
        // time, so a refresh after a month change queries the new month.
        swipeRefresh.setOnRefreshListener(() -> {
            LoadingDialog progressDialog2 = new LoadingDialog(context);
            progressDialog2.show();
            ApiService apiService2 = RetrofitClient.createRetrofit(SessionPrefs.getDomainUrl()).create(ApiService.class);

            Call<AllTicketAgentWiseResponse> call3 = apiService2.getTop10AgentTickets(SessionPrefs.getUserId(), "1");
            call3.enqueue(new TicketListCallback(this,progressDialog2));

            SimpleDateFormat sdf2 = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            SimpleDateFormat mmyyyy2 = new SimpleDateFormat("MM/yyyy", Locale.getDefault());
            String currentDateandTime3 = sdf2.format(new Date());
            String currentDateandTime22 = mmyyyy2.format(new Date());
            String monthStart2=currentDateandTime22.substring(0,currentDateandTime22.length()-4)+"01/"+currentDateandTime22.substring(3);

            // Here one ApiService instance serves both requests, while onCreateView creates a
            // separate service for each one.
            Call<GetListTicketIssueCountProductWise> countCall2 = apiService2.getTicketCountProductWise(SessionPrefs.getUserId(),monthStart2,
                    currentDateandTime3
            );
            countCall2.enqueue(new TicketCountCallback(this));
        });
        viewAllText.setOnClickListener(this);

        return view;
    }

    @Override
    public final void onClick(View v) {

        // The comparison is by identity, so only the viewAllText registered in onCreateView opens
        // TicketDetailsFragment; any other view passed in is ignored.
        if (v == viewAllText) {
            FragmentManager fm= getParentFragmentManager();
            androidx.fragment.app.FragmentTransaction fr=fm.beginTransaction();
            fr.replace(R.id.frame,new TicketDetailsFragment(),null);

            fr.addToBackStack(null);
            fr.commit();
        }
    }
}
