/*
 * Handles the logout reply for the change-password screen. On a statuscode of "0" it resets the
 * preferences so they hold only the trimmed domain URL, then restarts at the login screen. Other
 * codes, empty bodies and parse errors do nothing beyond hiding the progress indicator, and a
 * failed call also shows a toast.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.syterio.etollfreeagent.activity.ChangePaasActivity;
import com.syterio.etollfreeagent.activity.LoginActivity;

import api.SessionPrefs;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogoutCallback implements retrofit2.Callback<String> {
    public final ChangePaasActivity activity;

    public LogoutCallback(ChangePaasActivity changePaasActivity) {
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
                Log.d("ETollFree ", "Logout Response: ".concat(str));
                try {
                    if (new JSONObject(str).getString("statuscode").equals("0")) {
                        SharedPreferences.Editor edit = changePaasActivity.baseActivity.getSharedPreferences((String) null, Context.MODE_PRIVATE).edit();
                        edit.remove("islogin");
                        edit.remove("pass");
                        // SharedPreferences.Editor performs clear() before its other edits when
                        // they are applied. The domain_url put below therefore survives, while
                        // every other key is gone, including the two removed above.
                        edit.clear();
                        // keep the domain so the login screen can reuse it
                        String baseDomainUrl = SessionPrefs.getDomainUrl().replace("api/", "");
                        edit.putString("domain_url", baseDomainUrl);
                        edit.apply();
                        Intent intent = new Intent(changePaasActivity.baseActivity, LoginActivity.class);
                        intent.putExtra("mDomainURL", baseDomainUrl);
                        // finishAffinity closes this screen and those below it in the task, so
                        // Back on the login screen cannot lead into the ended session.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        changePaasActivity.startActivity(intent);
                        changePaasActivity.finishAffinity();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.d("ETollFree ", "Nothing returned");
            }
        }
    }
}
