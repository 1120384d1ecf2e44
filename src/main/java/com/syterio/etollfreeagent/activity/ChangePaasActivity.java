/*
 * Change-password screen: the user types the current password and the new one twice. The current
 * password is checked on the device against the stored "pass" value. Only if that check passes and
 * both new entries match is a changePassword request enqueued. The reply goes to
 * PasswordChangeCallback. A static logout helper sends the agent logout call and hands its reply
 * to LogoutCallback.
 */
package com.syterio.etollfreeagent.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import api.ApiService;
import api.RetrofitClient;
import api.SessionPrefs;

import app.callbacks.LogoutCallback;
import app.callbacks.PasswordChangeCallback;

import com.syterio.etollfreeagent.R;

import network.NetworkUtils;

public class ChangePaasActivity extends BaseActivity implements View.OnClickListener {
    //Views
    public EditText currentPassField, newPassField, confirmPassField;
    public ImageView backButton;

    //Parameters
    public String userId, currentPassword, newPassword, confirmPassword, storedPassword;
    public SessionPrefs session;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_paas);

        session = new SessionPrefs(ChangePaasActivity.this);

        //Initialize the views and objects
        currentPassField = findViewById(R.id.edt_currentpass);
        newPassField = findViewById(R.id.edt_newpass);
        confirmPassField = findViewById(R.id.edt_confirmpass);
        backButton = findViewById(R.id.iv_back);

        //Handle click the change password button
        findViewById(R.id.btn_setpass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userId = session.getUserId();
                // The stored "pass" value defaults to "" when absent; it is read again on each
                // click, so the latest value is used.
                storedPassword = SessionPrefs.appContext.getSharedPreferences((String) null, Context.MODE_PRIVATE).getString("pass", "");
                currentPassword = currentPassField.getText().toString();
                newPassword = newPassField.getText().toString();
                confirmPassword = confirmPassField.getText().toString();

                // equalsIgnoreCase("") is an emptiness test; the text is not trimmed, so a field
                // holding only spaces passes.
                if (currentPassword.equalsIgnoreCase("")) {
                    Toast.makeText(baseActivity, "Please Enter Current Password", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (newPassword.equalsIgnoreCase("")) {
                    Toast.makeText(baseActivity, "Please Enter New Password", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (confirmPassword.equalsIgnoreCase("")) {
                    Toast.makeText(baseActivity, "Please Enter Confirm Password", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The typed current password and the stored value both go to passwordHash, and the
                // check passes only when the result equals the stored value exactly. With nothing
                // stored, the stored value is "".
                if (storedPassword.equals(SessionPrefs.passwordHash(currentPassField.getText().toString(), storedPassword)))
                {
                    if(newPassword.equals(confirmPassword))
                    {

                        // The loading dialog stays up after the request is enqueued; nothing in
                        // this method dismisses it.
                        showProgress(true);

                        // Built from the saved domain URL through createRetrofit, whereas the
                        // logout helper below uses createRetrofitSimple.
                        ApiService service = RetrofitClient.createRetrofit(SessionPrefs.getDomainUrl()).create(ApiService.class);
                        // confirmPassword is sent; at this point it equals newPassword, so either
                        // one would do.
                        service.changePassword(userId, confirmPassword).enqueue(new PasswordChangeCallback(ChangePaasActivity.this));

                    }
                    else
                    {
                        Toast.makeText(baseActivity,"Confirm Password not match!!", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    Toast.makeText(baseActivity,"Current Password is incorrect!!", Toast.LENGTH_SHORT).show();
                }

            }
        });

        backButton.setOnClickListener(this);
    }

    /**
     * Static, so the logout callback can call it with the activity. It needs a network first, and
     * otherwise it only shows a toast.
     */
    public static void logout(ChangePaasActivity activity){
        if (NetworkUtils.isNetworkAvailable(activity.baseActivity)) {

            activity.showProgress(true);
            ApiService service = RetrofitClient.createRetrofitSimple(SessionPrefs.getDomainUrl()).create(ApiService.class);
            // The endpoint path is passed as a string, with the user id from SessionPrefs;
            // LogoutCallback receives the activity so it can act on the reply.
            service.fetchUserUrl("UserApi/LogoutAgent?", SessionPrefs.getUserId()).enqueue(new LogoutCallback(activity));
        } else {
            Toast.makeText(activity.baseActivity, activity.getString(R.string.err_network), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener; the set-password button has its
        // own listener.
        if (view == backButton) {
            finish();
        }
    }
}
