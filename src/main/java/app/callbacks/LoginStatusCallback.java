/*
 * Finishes the login flow after the server has been asked to mark the agent active. A statuscode
 * of "200" opens the dashboard and closes the login screen. Otherwise the agent stays on the login
 * screen, and a toast appears only on call failure or unparsable JSON.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.syterio.etollfreeagent.activity.DashboardActivity;
import com.syterio.etollfreeagent.activity.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginStatusCallback implements retrofit2.Callback<String> {
    public final LoginActivity activity;

    public LoginStatusCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onFailure(retrofit2.Call<String> call, Throwable t) {
        LoginActivity loginActivity = this.activity;
        loginActivity.showProgress(false);
        Toast.makeText(loginActivity.baseActivity, "Error Fetching Data!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
        LoginActivity loginActivity = this.activity;
        loginActivity.showProgress(false);
        if (response.isSuccessful()) {
            String str = response.body();
            if (str != null) {
                Log.d("ETollFree ", "Status Update Response: ".concat(str));
                try {
                    // Any other code returns silently, even though LoginResponseCallback has
                    // already stored the session.
                    if (new JSONObject(str).getString("statuscode").equals("200")) {
                        loginActivity.startActivity(new Intent(loginActivity.baseActivity, DashboardActivity.class));
                        // Finishing means Back on the dashboard cannot return to the login form.
                        loginActivity.finish();
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(loginActivity.baseActivity, "Error Fetching Data!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            Log.d("ETollFree ", "Nothing returned");
        }
    }
}
