/*
 * Opens TicketTabsFragment for a clicked ticket row and hands over the whole ticket object as a
 * Serializable under "data". Unlike the position-based listeners here, it keeps the view holder.
 * It asks the holder for an index with getAdapterPosition() only when the click happens.
 */
package app.ticket.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syterio.etollfreeagent.R;

import app.agent.TicketTabsFragment;

public final class TicketClickListener implements View.OnClickListener {

    public final AgentTicketAdapter adapter;
    public final AgentTicketAdapter.AgentTicketViewHolder holder;

    public TicketClickListener(AgentTicketAdapter adapter, AgentTicketAdapter.AgentTicketViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {

        Fragment detailsFragment = new TicketTabsFragment();

        Bundle bundle = new Bundle();

        // putSerializable compiles only because the ticket Datum type is Serializable. The full
        // object goes into the bundle, not just an id.
        bundle.putSerializable("data", adapter.tickets.get(holder.getAdapterPosition()));

        detailsFragment.setArguments(bundle);

        // adapter.context must be a FragmentActivity, or this cast throws ClassCastException.
        FragmentManager fragmentManager = ((FragmentActivity) adapter.context).getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.frame, detailsFragment, null);

        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

    }
}
