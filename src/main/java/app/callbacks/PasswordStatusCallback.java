package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.syterio.etollfreeagent.activity.ChangePaasActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class PasswordStatusCallback implements p8.d_2<String> {
    public final ChangePaasActivity activity;

    public PasswordStatusCallback(ChangePaasActivity changePaasActivity) {
        this.activity = changePaasActivity;
    }

    @Override
    public final void b(p8.b_2<String> call, Throwable t) {
        ChangePaasActivity changePaasActivity = this.activity;
        changePaasActivity.showProgress(false);
        Toast.makeText(changePaasActivity.baseActivity, "Error Fetching Data!", 0).show();
    }

    @Override
    public final void c(p8.b_2<String> call, p8.y_2<String> response) {
        ChangePaasActivity changePaasActivity = this.activity;
        changePaasActivity.showProgress(false);
        if (response.a()) {
            String str = response.b;
            if (str != null) {
                Log.d("ETollFree ", "Status Update Response: ".concat(str));
                try {
                    if (new JSONObject(str).getString("statuscode").equals("200")) {
                        ChangePaasActivity.logout(changePaasActivity);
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
