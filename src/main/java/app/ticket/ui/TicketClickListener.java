/*
 * Opens TicketTabsFragment for a clicked ticket row and hands over the whole ticket object as a
 * Serializable under "data". Unlike the position-based listeners here, it keeps the view holder.
 * It asks the holder for an index with c() only when the click happens.
 */
package app.ticket.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a_2;
import androidx.fragment.app.o_2;
import androidx.fragment.app.v_2;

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
        bundle.putSerializable("data", adapter.tickets.get(holder.c()));

        detailsFragment.P(bundle);

        // adapter.context must be an o_2 instance, or this cast throws ClassCastException.
        v_2 fragmentManager = ((o_2) adapter.context).q();

        a_2 fragmentTransaction = new a_2(fragmentManager);

        fragmentTransaction.e(R.id.frame, detailsFragment, null);

        fragmentTransaction.c();
        fragmentTransaction.g();

    }
}
