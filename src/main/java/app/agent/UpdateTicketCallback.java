/*
 * Handles the reply to the ticket update sent by EditTicketFragment. onResponse reads the "message" text
 * from the reply object: on "success" in any case it toasts and runs the fragment's back-stack
 * step, and otherwise it toasts the message itself, or "Ticket Not Updated" when the reply has no
 * body (an error status) or no message. onFailure only cancels the call when given a
 * Throwable.
 */
package app.agent;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

public final class UpdateTicketCallback implements retrofit2.Callback<com.google.gson.JsonObject> {
    public final EditTicketFragment fragment;

    public UpdateTicketCallback(EditTicketFragment editticketfragment) {
        super();
        fragment = editticketfragment;
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonObject> call, Throwable th) {
        call.cancel();
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonObject> call, retrofit2.Response<com.google.gson.JsonObject> response) {
        com.google.gson.JsonObject jsonObject = response.body();
        Log.d("ETollFree ", "Update Ticket Response:"+jsonObject);
        if (jsonObject == null || !(jsonObject.get("message") instanceof com.google.gson.JsonPrimitive)) {
            Toast.makeText(fragment.context, "Ticket Not Updated", Toast.LENGTH_SHORT).show();
            return;
        }
        // The comparison ignores case, so "Success" also counts as success.
        if(jsonObject.get("message").getAsString().equalsIgnoreCase("success")) {
            Toast.makeText(fragment.context, "Ticket update successfully", Toast.LENGTH_SHORT).show();
            FragmentManager manager = fragment.requireActivity().getSupportFragmentManager();
            manager.popBackStack();
        }
        else {
            // Any other message is shown to the user as it came, and the screen stays open so the
            // edit can be retried.
            Toast.makeText(fragment.context, jsonObject.get("message").getAsString(), Toast.LENGTH_SHORT).show();
        }
    }
}
