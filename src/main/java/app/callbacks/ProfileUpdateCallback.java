package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.syterio.etollfreeagent.activity.DashboardActivity;
import com.syterio.etollfreeagent.activity.ProfileActivity;
import com.syterio.etollfreeagent.model.GetLoginResponse;

import api.SessionPrefs;

public final class ProfileUpdateCallback implements retrofit2.Callback<GetLoginResponse> {
    public final ProfileActivity activity;

    public ProfileUpdateCallback(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public final void onFailure(retrofit2.Call<GetLoginResponse> call, Throwable t) {
        this.activity.showProgress(false);
        call.cancel();
    }

    @Override
    public final void onResponse(retrofit2.Call<GetLoginResponse> call, retrofit2.Response<GetLoginResponse> response) {
        ProfileActivity profileActivity = this.activity;
        profileActivity.showProgress(false);
        if (response.body() != null && response.body().getData() != null) {
            profileActivity.loginData = response.body().getData();
            SharedPreferences.Editor edit = profileActivity.baseActivity.getSharedPreferences((String) null, 0).edit();
            edit.remove("islogin");
            edit.remove("name");
            edit.remove("username");
            edit.remove("email");
            edit.remove("mobile");
            edit.apply();
            SessionPrefs.putString(SessionPrefs.appContext, null, 0, "islogin", "1");
            SessionPrefs.putString(SessionPrefs.appContext, null, 0, "id", String.valueOf(profileActivity.loginData.get(0).getAgtId().intValue()));
            SessionPrefs.putString(SessionPrefs.appContext, null, 0, "name", profileActivity.loginData.get(0).getAgtName());
            SessionPrefs.putString(SessionPrefs.appContext, null, 0, "username", profileActivity.loginData.get(0).getAgtUserName());
            SessionPrefs.putString(SessionPrefs.appContext, null, 0, "email", profileActivity.loginData.get(0).getAgtEmail());
            String agtMobile = profileActivity.loginData.get(0).getAgtMobile();
            SharedPreferences.Editor mobileEditor = SessionPrefs.appContext.getSharedPreferences((String) null, 0).edit();
            mobileEditor.putString("mobile", agtMobile);
            mobileEditor.apply();
            Intent intent = new Intent(profileActivity.baseActivity, DashboardActivity.class);
            intent.addFlags(67108864);
            intent.addFlags(268435456);
            profileActivity.startActivity(intent);
            profileActivity.finish();
            Toast.makeText(profileActivity.baseActivity, "Profile Updated Successfully!!", 0).show();
            return;
        }
        Toast.makeText(profileActivity.baseActivity, "Profile Not Updated", 0).show();
    }
}
