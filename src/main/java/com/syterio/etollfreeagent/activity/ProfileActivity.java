/*
 * Profile screen that shows the name, username, email and mobile number saved in shared
 * preferences. On submit it sends an updateAgent request with the session's user id and the edited
 * name and email. The reply goes to ProfileUpdateCallback.
 */
package com.syterio.etollfreeagent.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.syterio.etollfreeagent.R;
import com.syterio.etollfreeagent.model.GetLoginResponse;

import java.util.List;

import api.ApiService;
import api.RetrofitClient;
import api.SessionPrefs;

import app.callbacks.ProfileUpdateCallback;

public class ProfileActivity extends BaseActivity implements View.OnClickListener {

    //Views
    public EditText nameField, usernameField, emailField, mobileField;
    public Button submitButton;
    public ImageView backButton;

    //Parameters
    public String userId, name;
    public SessionPrefs session;
    public List<GetLoginResponse.Datum> loginData;

    //Email Address Parameter
    public String email;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        session = new SessionPrefs(ProfileActivity.this);


        //Initialize the views and objects
        backButton = findViewById(R.id.iv_back);
        nameField = findViewById(R.id.edt_name);
        usernameField = findViewById(R.id.edt_username);
        emailField = findViewById(R.id.edt_email);
        mobileField = findViewById(R.id.edt_mobile);
        submitButton = findViewById(R.id.btn_submit);

        // Each field defaults to "" when its key is not stored.
        nameField.setText(SessionPrefs.appContext.getSharedPreferences((String) null, Context.MODE_PRIVATE).getString("name", ""));
        usernameField.setText(SessionPrefs.appContext.getSharedPreferences((String) null, Context.MODE_PRIVATE).getString("username", ""));
        emailField.setText(SessionPrefs.appContext.getSharedPreferences((String) null, Context.MODE_PRIVATE).getString("email", ""));
        mobileField.setText(SessionPrefs.appContext.getSharedPreferences((String) null, Context.MODE_PRIVATE).getString("mobile", ""));

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read on each click, so the current session user id is used.
                userId = session.getUserId();
                name = nameField.getText().toString();
                String username = usernameField.getText().toString();
                email = emailField.getText().toString();
                String mobile = mobileField.getText().toString();


                // The dialog is shown before the request; nothing in this method dismisses it.
                showProgress(true);

                ApiService service = RetrofitClient.createRetrofit(SessionPrefs.getDomainUrl()).create(ApiService.class);
                // The request carries userId, name and email; the callback receives this activity.
                service.updateAgent(userId, name, email).enqueue(new ProfileUpdateCallback(ProfileActivity.this));

            }
        });

        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener, and it closes the screen.
        if (view == backButton) {
            finish();
        }
    }
}
