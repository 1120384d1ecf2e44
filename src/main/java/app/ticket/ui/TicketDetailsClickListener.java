/*
 * Opens TicketTabsFragment for one ticket and passes the whole object as a Serializable under
 * "data". The position is the one TicketDetailsAdapter had when it bound the row. The ticket
 * itself is fetched from the adapter's list only when the click happens.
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

public final class TicketDetailsClickListener implements View.OnClickListener {
    public final TicketDetailsAdapter adapter;
    public final int position;

    public TicketDetailsClickListener(TicketDetailsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {

        Fragment detailsFragment = new TicketTabsFragment();

        Bundle bundle = new Bundle();

        bundle.putSerializable("data", adapter.tickets.get(position));

        detailsFragment.setArguments(bundle);

        // adapter.context must be a FragmentActivity; otherwise this cast throws ClassCastException.
        FragmentManager fragmentManager = ((FragmentActivity) adapter.context).getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.frame, detailsFragment, null);

        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

    }
}
