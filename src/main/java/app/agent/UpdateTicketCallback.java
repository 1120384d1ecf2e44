/*
 * Handles the reply to the ticket update sent by EditTicketFragment. c reads the "message" text
 * from the reply object: on "success" in any case it toasts and runs the fragment's back-stack
 * step, and otherwise it toasts the message itself. b only cancels the call when given a
 * Throwable.
 */
package app.agent;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

public final class UpdateTicketCallback implements p8.d_2<com.google.gson.p_2> {
    public final EditTicketFragment fragment;

    public UpdateTicketCallback(EditTicketFragment editticketfragment) {
        super();
        fragment = editticketfragment;
    }

    @Override
    public void b(p8.b_2<com.google.gson.p_2> call, Throwable th) {
        call.cancel();
    }

    @Override
    public void c(p8.b_2<com.google.gson.p_2> call, p8.y_2<com.google.gson.p_2> response) {
        com.google.gson.p_2 jsonObject = response.b;
        Log.d("ETollFree ", "Update Ticket Response:"+jsonObject.toString());
        // The comparison ignores case, so "Success" also counts as success.
        if(jsonObject.b.get("message").e().equalsIgnoreCase("success")) {
            Toast.makeText(fragment.context, "Ticket update successfully", Toast.LENGTH_SHORT).show();
            FragmentManager manager = fragment.K().q();
            manager.v(manager.new l_2(-1, 0), false);
        }
        else {
            // Any other message is shown to the user as it came, and the screen stays open so the
            // edit can be retried.
            Toast.makeText(fragment.context, jsonObject.b.get("message").e(), Toast.LENGTH_SHORT).show();
        }
    }
}
