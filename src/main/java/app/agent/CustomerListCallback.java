/*
 * Receives customer search results for the auto-complete. It replaces owner.customers, gives the
 * customer names to the name input, and resets the personal-details choice that depended on the
 * earlier customer. The customer progress indicator is hidden on every path, including failure.
 */
package app.agent;

import android.util.Log;
import android.view.View;

import com.syterio.etollfreeagent.model.GetListCustomer;

import java.util.ArrayList;
import java.util.List;

import api.SuggestionAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to the customer search for the auto-complete.
 * Fills the dropdown and resets the state that depends on the chosen customer
 * ({@code personalDetailsId/List} + the people dropdown) when a new list arrives.
 */
public final class CustomerListCallback implements Callback<GetListCustomer> {

    public final EditTicketFragment owner;

    public CustomerListCallback(EditTicketFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<GetListCustomer> call, Response<GetListCustomer> response) {
        if (response.isSuccessful()) {
            GetListCustomer body = response.body();
            if (body == null) {
                owner.customerProgress.setVisibility(View.GONE);
                return;
            }
            // The list is cleared before data is checked, so a body with null data leaves
            // customers empty, the name input with an empty adapter and the person state untouched.
            owner.customers.clear();
            ArrayList<String> searchSuggestions = new ArrayList<>();
            if (body.getData() != null) {
                owner.customers.addAll(body.getData());
                // Names are added in the same order as customers, so position i refers to the same
                // record in both.
                for (int i = 0; i < body.getData().size(); i++) {
                    searchSuggestions.add(body.getData().get(i).getCustName());
                }
                Log.d("ETollFree ", "mCustomerDataArr Size: " + owner.customers.size());
                // Resets the person choice: the id goes back to "0", the list is emptied, any
                // existing person adapter is notified, and the text is cleared with filtering off.
                owner.personalDetailsId = "0";
                owner.personalDetailsList.clear();
                if (owner.personalDetailsAdapter != null) {
                    owner.personalDetailsAdapter.notifyDataSetChanged();
                }
                owner.personalDetailsInput.setText("", false);
            }
            owner.customerNameInput.setAdapter(new SuggestionAdapter(owner.requireActivity(), searchSuggestions));
        }
        owner.customerProgress.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<GetListCustomer> call, Throwable t) {
        owner.customerProgress.setVisibility(View.GONE);
    }
}
