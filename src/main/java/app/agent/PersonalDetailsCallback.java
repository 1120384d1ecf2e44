/*
 * Receives personal-details search results. It replaces owner.personalDetailsList and puts a new
 * adapter of person names on the personal-details input. The adapter is kept in owner.personalDetailsAdapter,
 * which CustomerListCallback notifies when the customer list changes. The personal progress
 * indicator is hidden on every path, including failure.
 */
package app.agent;

import android.util.Log;
import android.view.View;

import com.syterio.etollfreeagent.model.GetListPersonalDetails;

import java.util.ArrayList;
import java.util.List;

import api.SuggestionAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to the personal-details auto-complete.
 * Updates the underlying list and the dropdown's adapter.
 */
public final class PersonalDetailsCallback implements Callback<GetListPersonalDetails> {

    public final EditTicketFragment owner;

    public PersonalDetailsCallback(EditTicketFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<GetListPersonalDetails> call, Response<GetListPersonalDetails> response) {
        if (response.isSuccessful()) {
            GetListPersonalDetails body = response.body();
            if (body == null) {
                owner.personalProgress.setVisibility(View.GONE);
                return;
            }
            Log.d("ETollFree ", "API Personal Details Auto Complete Response: " + body.toJson());
            // The list is cleared before data is checked, so null data leaves it empty, and the
            // input then gets an empty adapter.
            owner.personalDetailsList.clear();
            ArrayList<String> searchSuggestions = new ArrayList<>();
            if (body.getData() != null) {
                owner.personalDetailsList.addAll(body.getData());
                Log.d("ETollFree ", "mPersonalDetDataArr Size: " + owner.personalDetailsList.size());
                for (int i = 0; i < body.getData().size(); i++) {
                    searchSuggestions.add(body.getData().get(i).getPerName());
                }
            }
            // Each response builds a fresh adapter and replaces the stored one instead of
            // updating it.
            owner.personalDetailsAdapter = new SuggestionAdapter(owner.requireActivity(), searchSuggestions);
            owner.personalDetailsInput.setAdapter(owner.personalDetailsAdapter);
        }
        owner.personalProgress.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<GetListPersonalDetails> call, Throwable t) {
        owner.personalProgress.setVisibility(View.GONE);
    }
}
