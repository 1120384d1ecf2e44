/*
 * Handles the reply after the dashboard asks the server to mark the agent inactive by sending "0"
 * to ChangeActiveInMobileStatus. A statuscode of "200" hands over to DashboardActivity.logout. Any
 * other code, a parse error, an empty body or an unsuccessful response only hides the progress
 * indicator.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.syterio.etollfreeagent.activity.DashboardActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class DashboardStatusCallback implements retrofit2.Callback<String> {
    public final DashboardActivity activity;

    public DashboardStatusCallback(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void onFailure(retrofit2.Call<String> call, Throwable t) {
        DashboardActivity dashboard = this.activity;
        Toast.makeText(dashboard.baseActivity, "Error Fetching Data!", Toast.LENGTH_SHORT).show();
        dashboard.showProgress(false);
    }

    @Override
    public final void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
        DashboardActivity dashboard = this.activity;
        dashboard.showProgress(false);
        if (response.isSuccessful()) {
            String str = response.body();
            if (str != null) {
                Log.d("ETollFree ", "Status Update Response: ".concat(str));
                try {
                    // Only "200" goes on to logout. The agent stays signed in whenever the server
                    // does not confirm the status change.
                    if (new JSONObject(str).getString("statuscode").equals("200")) {
                        DashboardActivity.logout(dashboard);
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            }
            Log.d("ETollFree ", "Nothing returned");
        }
    }
}
