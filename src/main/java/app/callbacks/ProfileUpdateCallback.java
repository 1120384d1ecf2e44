/*
 * Handles the profile-update reply. A body with data replaces the stored agent details with the
 * first entry of the returned list, then restarts at the dashboard and closes the profile screen.
 * Anything else shows "Profile Not Updated".
 */
package app.callbacks;

import android.content.Context;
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
        // A failed call only hides progress and shows no message.
        call.cancel();
    }

    @Override
    public final void onResponse(retrofit2.Call<GetLoginResponse> call, retrofit2.Response<GetLoginResponse> response) {
        ProfileActivity profileActivity = this.activity;
        profileActivity.showProgress(false);
        // The HTTP status is not checked. An unsuccessful response has no body and takes the
        // "Profile Not Updated" path.
        if (response.body() != null && response.body().getData() != null) {
            profileActivity.loginData = response.body().getData();
            SharedPreferences.Editor edit = profileActivity.baseActivity.getSharedPreferences((String) null, Context.MODE_PRIVATE).edit();
            // The old keys are removed and applied before SessionPrefs writes the new values.
            // islogin is written back as "1", so the agent stays signed in.
            edit.remove("islogin");
            edit.remove("name");
            edit.remove("username");
            edit.remove("email");
            edit.remove("mobile");
            edit.apply();
            SessionPrefs.putString("islogin", "1");
            // Here the id is read from the first entry's agent id, whereas LoginResponseCallback
            // stores the id field of the top-level response.
            SessionPrefs.putString("id", String.valueOf(profileActivity.loginData.get(0).getAgtId().intValue()));
            SessionPrefs.putString("name", profileActivity.loginData.get(0).getAgtName());
            SessionPrefs.putString("username", profileActivity.loginData.get(0).getAgtUserName());
            SessionPrefs.putString("email", profileActivity.loginData.get(0).getAgtEmail());
            String agtMobile = profileActivity.loginData.get(0).getAgtMobile();
            SessionPrefs.putString("mobile", agtMobile);
            Intent intent = new Intent(profileActivity.baseActivity, DashboardActivity.class);
            // If a dashboard is already in the task, CLEAR_TOP removes the screens above it
            // instead of stacking a second dashboard.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            profileActivity.startActivity(intent);
            profileActivity.finish();
            Toast.makeText(profileActivity.baseActivity, "Profile Updated Successfully!!", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(profileActivity.baseActivity, "Profile Not Updated", Toast.LENGTH_SHORT).show();
    }
}
