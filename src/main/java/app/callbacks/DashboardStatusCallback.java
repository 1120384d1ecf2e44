package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.syterio.etollfreeagent.activity.DashboardActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class DashboardStatusCallback implements p8.d_2<String> {
    public final DashboardActivity activity;

    public DashboardStatusCallback(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void b(p8.b_2<String> call, Throwable t) {
        DashboardActivity dashboard = this.activity;
        Toast.makeText(dashboard.baseActivity, "Error Fetching Data!", 0).show();
        dashboard.showProgress(false);
    }

    @Override
    public final void c(p8.b_2<String> call, p8.y_2<String> response) {
        DashboardActivity dashboard = this.activity;
        dashboard.showProgress(false);
        if (response.a()) {
            String str = response.b;
            if (str != null) {
                Log.d("ETollFree ", "Status Update Response: ".concat(str));
                try {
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
