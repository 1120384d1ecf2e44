/*
 * Handles the server reply to a ticket request raised by MyReceiver. Failures are only logged; on
 * success the reply is logged, shown in a long toast, and when its body carries statuscode "200"
 * its Id is saved under "tktid" in shared preferences.
 */
package app.service;

import api.SessionPrefs;

import android.util.Log;
import android.widget.Toast;

import com.syterio.etollfreeagent.callinfo.MyReceiver;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

import network.NetworkUtils;

public final class AddTicketHandler extends JsonHttpResponseHandler {
    public final MyReceiver receiver;
    public AddTicketHandler(MyReceiver root) {
        super();
        this.receiver = root;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject response) {
        super.onFailure(statusCode, headers, error, response);
        NetworkUtils.log("MyReceiver addTicket onFailure " + response);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        int callState = MyReceiver.callState;
        Log.e("ETollFree ", "addTicket Success: " + response.toString());
        NetworkUtils.log("MyReceiver addTicket onSuccess Response: " + response);
        Toast.makeText(this.receiver.context, "addTicket Success: - " + response.toString(), Toast.LENGTH_LONG).show();

        JSONObject jsonResp;

        try {
            jsonResp = new JSONObject(response.toString());
            // The status checked is the string field in the JSON body, not the HTTP statusCode; a
            // missing statuscode or Id throws JSONException, which is printed and leaves the
            // stored id unchanged.
            if (jsonResp.getString("statuscode").equals("200")) {
                SessionPrefs prefs = this.receiver.prefs;
                String ticketId = jsonResp.getString("Id");
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously.
                SessionPrefs.putString("tktid", ticketId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
