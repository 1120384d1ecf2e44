/*
 * Handles the login reply. When the server reports an active user, it stores the agent's session
 * through SessionPrefs. Then, if a network is available, it asks the server to mark the agent
 * active by sending "1" to ChangeActiveInMobileStatus and passes the result to
 * LoginStatusCallback, which opens the dashboard. Every other outcome shows a toast and leaves the
 * login screen open.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.syterio.etollfreeagent.R;
import com.syterio.etollfreeagent.activity.LoginActivity;
import com.syterio.etollfreeagent.model.GetLoginResponse;

import api.ApiService;
import api.RetrofitClient;
import api.SessionPrefs;
import network.NetworkUtils;

public final class LoginResponseCallback implements retrofit2.Callback<GetLoginResponse> {
    public final LoginActivity activity;

    public LoginResponseCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onFailure(retrofit2.Call<GetLoginResponse> call, Throwable t) {
        // A failed call only hides the progress indicator and shows the agent no message.
        call.cancel();
        this.activity.showProgress(false);
    }

    @Override
    public final void onResponse(retrofit2.Call<GetLoginResponse> call, retrofit2.Response<GetLoginResponse> response) {
        LoginActivity loginActivity = this.activity;
        Log.d("ETollFree ", "" + "Login Response: " + response.toString());
        loginActivity.showProgress(false);
        // The HTTP status is not checked. An unsuccessful response has no body and ends at the "No
        // Data found!" toast below.
        if (response.body() != null) {
            Object obj = response.body();
            GetLoginResponse getLoginResponse = (GetLoginResponse) obj;
            if (getLoginResponse.getData() != null) {
                loginActivity.loginData = getLoginResponse.getData();
                // The message text decides the outcome: "Active user" in any letter case stores
                // the session, and anything else shows "User not found!".
                if (getLoginResponse.getMessage().equalsIgnoreCase("Active user")) {
                    SessionPrefs.putString("islogin", "1");
                    // The id comes from the top-level response. The remaining fields come from the
                    // first entry of the data list, which must be non-empty here.
                    SessionPrefs.putString("id", String.valueOf(getLoginResponse.getId()));
                    SessionPrefs.putString("name", loginActivity.loginData.get(0).getAgtName());
                    // The value stored under "pass" is whatever SessionPrefs.passwordHash returns,
                    // not the password as received.
                    SessionPrefs.putString("pass", SessionPrefs.passwordHash(loginActivity.loginData.get(0).getAgtPassword(), null));
                    SessionPrefs.putString("username", loginActivity.loginData.get(0).getAgtUserName());
                    SessionPrefs.putString("email", loginActivity.loginData.get(0).getAgtEmail());
                    SessionPrefs.putString("mobile", loginActivity.loginData.get(0).getAgtMobile());
                    SessionPrefs.putString("domain_url", loginActivity.apiBaseUrl);
                    Toast.makeText(loginActivity.getApplicationContext(), "Login Successfully!", Toast.LENGTH_SHORT).show();
                    if (NetworkUtils.isNetworkAvailable(loginActivity.baseActivity)) {
                        // Progress is shown again for the status call, and LoginStatusCallback
                        // hides it on both its success and failure paths.
                        loginActivity.showProgress(true);
                        RetrofitClient.createRetrofitSimple(SessionPrefs.getDomainUrl()).create(ApiService.class).fetchUrl("UserApi/ChangeActiveInMobileStatus?", SessionPrefs.getUserId(), "1").enqueue(new LoginStatusCallback(loginActivity));
                        return;
                    }
                    // Without a network the session is already stored, but the status call and the
                    // move to the dashboard are skipped.
                    Toast.makeText(loginActivity.baseActivity, loginActivity.getString(R.string.err_network), Toast.LENGTH_LONG).show();
                    return;
                }
                Toast.makeText(loginActivity.getApplicationContext(), "User not found!", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(loginActivity.getApplicationContext(), "No Data found!", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(loginActivity.getApplicationContext(), "No Data found!", Toast.LENGTH_SHORT).show();
    }
}
