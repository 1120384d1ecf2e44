/*
 * Shows one ticket as two tabs, "Details" and "Comments". It sets the shared title to "Ticket",
 * reads the ticket from getArguments(), and links a ViewPager to the tab strip through
 * TabsAdapter, which is built on getChildFragmentManager(). onStop puts the "Dashboard"
 * title back.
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
import androidx.viewpager.widget.ViewPager;

import api.SessionPrefs;

import com.syterio.etollfreeagent.activity.DashboardActivity;
import com.syterio.etollfreeagent.model.AllTicketAgentWiseResponse;
import com.google.android.material.tabs.TabLayout;

public class TicketTabsFragment extends Fragment {

    public Context context;

    public AllTicketAgentWiseResponse.Datum ticket;
    public ViewPager viewPager;
    public TabLayout tabLayout;


    /**
     * Tab titles by position; getPageTitle reads them, so 0 and 1 are the only valid positions.
     */
    public final String[] tabTitles = {
            "Details",
            "Comments"
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View v = inflater.inflate(com.syterio.etollfreeagent.R.layout.fragment_comments, container, false);

        TextView textView = DashboardActivity.titleView;
        textView.setText("Ticket");

        SessionPrefs session = new SessionPrefs(context);

        Bundle args = getArguments();
        if (args != null) {
            ticket = (AllTicketAgentWiseResponse.Datum) args.getSerializable("data");
        }


        tabLayout = v.findViewById(com.syterio.etollfreeagent.R.id.tabs);
        viewPager = v.findViewById(com.syterio.etollfreeagent.R.id.viewpager);

        // The adapter is set on the pager before setupWithViewPager, so the tab strip can take its
        // tabs and titles from it.
        TabsAdapter adapter = new TabsAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager);

        return v;
    }

    @Override
    public void onStop() {
        super.onStop();

        TextView textView = DashboardActivity.titleView;
        textView.setText("Dashboard");

    }

    @Override
    public void onAttach(Context c){
        super.onAttach(c);
        // Stored on attach, before onCreateView builds SessionPrefs with it.
        context = c;
    }



    public final class TabsAdapter extends androidx.fragment.app.FragmentPagerAdapter {


        public TabsAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public void notifyDataSetChanged() {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position other than 0 or 1 throws ArrayIndexOutOfBoundsException.
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Both tabs show the ticket that this fragment was given.
            Fragment tab = position == 0 ? new EditTicketFragment() : new CommentsFragment();
            tab.setArguments(getArguments());
            return tab;
        }


    }
}
