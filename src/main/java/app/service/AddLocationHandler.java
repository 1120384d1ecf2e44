/*
 * Handles the reply to an agent location upload: failures go only to the base handler, while a
 * success is written to the error log and its body parsed again into a JSONObject, with any parse
 * error printed.
 */
package app.service;

import android.util.Log;

import com.syterio.etollfreeagent.callinfo.MyReceiver;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public final class AddLocationHandler extends JsonHttpResponseHandler {

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject response) {
        // Nothing is logged here beyond what the base handler does.
        super.onFailure(statusCode, headers, error, response);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        int callState = MyReceiver.callState;
        Log.e("ETollFree ", "AddAgentLocation Success: " + response.toString());
        JSONObject jsonResp;

        try {
            jsonResp = new JSONObject(response.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
