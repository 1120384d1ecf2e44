/*
 * Handles the server's reply to a logout request made from the dashboard. On a statuscode of "0"
 * it wipes the stored preferences, keeps only the trimmed domain URL, closes the drawer, stops
 * MyService if it is running and replaces the dashboard with the login screen. A failure or any
 * other reply hides the progress indicator, sometimes with a toast, and leaves the agent on the
 * dashboard.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.syterio.etollfreeagent.activity.DashboardActivity;
import com.syterio.etollfreeagent.activity.LoginActivity;
import com.syterio.etollfreeagent.callinfo.MyService;

import org.json.JSONException;
import org.json.JSONObject;

import api.SessionPrefs;
import services.ServiceUtils;

public final class DashboardLogoutCallback implements retrofit2.Callback<String> {
    public final DashboardActivity activity;

    public DashboardLogoutCallback(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void onFailure(retrofit2.Call<String> call, Throwable t) {
        DashboardActivity dashboard = this.activity;
        dashboard.showProgress(false);
        Toast.makeText(dashboard.baseActivity, "Error Fetching Data!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
        DashboardActivity dashboardActivity;
        DashboardActivity dashboard = this.activity;
        // Progress is hidden first, so every branch below leaves the screen usable, including the
        // ones that show nothing.
        dashboard.showProgress(false);
        if (response.isSuccessful()) {
            String str = response.body();
            if (str != null) {
                Log.d("ETollFree ", "Logout Response: ".concat(str));
                try {
                    // Only "0" counts as a completed logout. Any other code falls through with no
                    // message.
                    if (new JSONObject(str).getString("statuscode").equals("0")) {
                        // The domain is read before the editor below clears the preferences.
                        String domainUrl = SessionPrefs.getDomainUrl();
                        SharedPreferences.Editor edit = dashboard.baseActivity.getSharedPreferences((String) null, Context.MODE_PRIVATE).edit();
                        edit.remove("islogin");
                        edit.clear();
                        edit.apply();
                        // Every "api/" segment is stripped, so "host/api/" becomes "host/". That
                        // trimmed form is stored and handed to the login screen.
                        String baseDomainUrl = domainUrl.replace("api/", "");
                        // keep the domain so the login screen can reuse it
                        SessionPrefs.putString("domain_url", baseDomainUrl);
                        dashboard.drawerLayout.closeDrawers();
                        // The service is stopped before the login screen starts, so it does not
                        // keep running after the session is gone.
                        if (ServiceUtils.isServiceRunning(dashboard.baseActivity)) {
                            Intent intent = new Intent(dashboard.baseActivity, MyService.class);
                            dashboardActivity = dashboard;
                            dashboardActivity.stopService(intent);
                        } else {
                            dashboardActivity = dashboard;
                        }
                        Intent loginIntent = new Intent(dashboardActivity.baseActivity, LoginActivity.class);
                        loginIntent.putExtra("mDomainURL", baseDomainUrl);
                        dashboardActivity.startActivity(loginIntent);
                        // Finishing takes the dashboard off the back stack, so Back on the login
                        // screen cannot return to it.
                        dashboardActivity.finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(dashboard.baseActivity, "Error Fetching Data!", Toast.LENGTH_SHORT).show();
                }
            } else {
                Log.d("ETollFree ", "Nothing returned");
            }
        }
    }
}
