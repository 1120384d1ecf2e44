/*
 * Handles the change-password reply. A body with data counts as success: it shows a toast and, if
 * a network is available, sends "0" to ChangeActiveInMobileStatus. PasswordStatusCallback then
 * carries the agent on to logout. Anything else shows "Password Not Updated".
 */
package app.callbacks;

import android.widget.Toast;

import com.syterio.etollfreeagent.R;
import com.syterio.etollfreeagent.activity.ChangePaasActivity;
import com.syterio.etollfreeagent.model.GetLoginResponse;

import api.ApiService;
import api.RetrofitClient;
import api.SessionPrefs;
import network.NetworkUtils;

public final class PasswordChangeCallback implements retrofit2.Callback<GetLoginResponse> {
    public final ChangePaasActivity activity;

    public PasswordChangeCallback(ChangePaasActivity changePaasActivity) {
        this.activity = changePaasActivity;
    }

    @Override
    public final void onFailure(retrofit2.Call<GetLoginResponse> call, Throwable t) {
        this.activity.showProgress(false);
        // A failed call only hides progress and shows no message.
        call.cancel();
    }

    @Override
    public final void onResponse(retrofit2.Call<GetLoginResponse> call, retrofit2.Response<GetLoginResponse> response) {
        ChangePaasActivity changePaasActivity = this.activity;
        changePaasActivity.showProgress(false);
        // The HTTP status is not checked. An unsuccessful response has no body and ends at
        // "Password Not Updated".
        if (response.body() != null && response.body().getData() != null) {
            Toast.makeText(changePaasActivity.baseActivity, "Password Changed Successfully!!", Toast.LENGTH_SHORT).show();
            if (NetworkUtils.isNetworkAvailable(changePaasActivity.baseActivity)) {
                changePaasActivity.showProgress(true);
                RetrofitClient.createRetrofitSimple(SessionPrefs.getDomainUrl()).create(ApiService.class).fetchUrl("UserApi/ChangeActiveInMobileStatus?", SessionPrefs.getUserId(), "0").enqueue(new PasswordStatusCallback(changePaasActivity));
                return;
            }
            // Without a network the change has already been reported as done, but the agent stays
            // signed in because the status call and the logout never run.
            Toast.makeText(changePaasActivity.baseActivity, changePaasActivity.getString(R.string.err_network), Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(changePaasActivity.baseActivity, "Password Not Updated", Toast.LENGTH_SHORT).show();
    }
}
