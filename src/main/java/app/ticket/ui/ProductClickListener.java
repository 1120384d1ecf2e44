/*
 * Opens TicketDetailsFragment for one product when its row icon is clicked, passing the product id
 * as a string under the "proid" key. The position is fixed when ProductSummaryAdapter binds the
 * row. The product is read from the adapter's list only when the click happens.
 */
package app.ticket.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syterio.etollfreeagent.R;

import app.agent.TicketDetailsFragment;

public final class ProductClickListener implements View.OnClickListener {
    public final ProductSummaryAdapter adapter;
    public final int position;

    public ProductClickListener(ProductSummaryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {

        Fragment detailsFragment = new TicketDetailsFragment();

        Bundle bundle = new Bundle();

        // String.valueOf turns whatever getProId returns into text, so the receiving fragment must
        // read "proid" as a String.
        bundle.putString("proid", String.valueOf(adapter.products.get(position).getProId()));

        detailsFragment.setArguments(bundle);

        // adapter.context must be a FragmentActivity; any other Context makes this cast throw
        // ClassCastException.
        FragmentManager fragmentManager = ((FragmentActivity) adapter.context).getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.frame, detailsFragment, null);

        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

    }
}
