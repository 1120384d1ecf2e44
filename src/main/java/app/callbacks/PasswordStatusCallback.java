/*
 * Handles the reply after the change-password screen asks the server to mark the agent inactive. A
 * statuscode of "200" calls ChangePaasActivity.logout. Other codes, empty bodies and unsuccessful
 * responses stop after hiding progress, while call failures and unparsable JSON also show a toast.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.syterio.etollfreeagent.activity.ChangePaasActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class PasswordStatusCallback implements retrofit2.Callback<String> {
    public final ChangePaasActivity activity;

    public PasswordStatusCallback(ChangePaasActivity changePaasActivity) {
        this.activity = changePaasActivity;
    }

    @Override
    public final void onFailure(retrofit2.Call<String> call, Throwable t) {
        ChangePaasActivity changePaasActivity = this.activity;
        changePaasActivity.showProgress(false);
        Toast.makeText(changePaasActivity.baseActivity, "Error Fetching Data!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
        ChangePaasActivity changePaasActivity = this.activity;
        changePaasActivity.showProgress(false);
        if (response.isSuccessful()) {
            String str = response.body();
            if (str != null) {
                Log.d("ETollFree ", "Status Update Response: ".concat(str));
                try {
                    // Only "200" continues to logout. Any other code returns silently and leaves
                    // the agent signed in on this screen.
                    if (new JSONObject(str).getString("statuscode").equals("200")) {
                        ChangePaasActivity.logout(changePaasActivity);
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(changePaasActivity.baseActivity, "Error Fetching Data!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            Log.d("ETollFree ", "Nothing returned");
        }
    }
}
