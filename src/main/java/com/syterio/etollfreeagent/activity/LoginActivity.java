/*
 * Login screen for the domain URL passed in as the "mDomainURL" extra. Watchers revalidate each
 * field as it changes. On the login button, the username and password are checked for emptiness
 * and the network is checked. If both pass, an API base URL ending in "api/" is built from the
 * domain and a login request is enqueued. The reply goes to LoginResponseCallback, which receives
 * this activity. The forgot-password link opens ChangePaasActivity.
 */
package com.syterio.etollfreeagent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.syterio.etollfreeagent.R;
import com.syterio.etollfreeagent.model.GetLoginResponse;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import api.ApiService;
import api.RetrofitClient;
import api.SessionPrefs;

import app.callbacks.LoginResponseCallback;

import network.NetworkUtils;

public class LoginActivity extends BaseActivity {

    //Parameters
    public List<GetLoginResponse.Datum> loginData;
    public SessionPrefs session;

    //Constants
    public static final int DEFAULT_FLAG = 0;

    //Views
    public EditText usernameField, passwordField;
    public TextInputLayout usernameLayout, passwordLayout;
    public TextView forgotPasswordView;
    public Button loginButton;

    //URL Literals
    public String domainUrl = "";

    public String apiBaseUrl = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        session = new SessionPrefs(LoginActivity.this);

        // Without extras, domainUrl stays "".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            domainUrl = extras.getString("mDomainURL");
        }

        //Views
        TextView signUpView = findViewById(R.id.tv_signup);
        usernameField = findViewById(R.id.edt_username);
        loginButton = findViewById(R.id.btn_login);
        forgotPasswordView = findViewById(R.id.tv_forgotpass);

        usernameLayout = findViewById(R.id.input_layout_name);
        passwordLayout = findViewById(R.id.input_layout_password);

        passwordField = findViewById(R.id.edt_pass);
        loginButton = findViewById(R.id.btn_login);

        // Each watcher revalidates its own field after every edit, so error messages appear and
        // clear as the user types.
        usernameField.addTextChangedListener(new LoginActivity.FieldTextWatcher(usernameField));
        passwordField.addTextChangedListener(new LoginActivity.FieldTextWatcher(passwordField));

        //Login Button Press
        loginButton.setOnClickListener(ev -> {
            // The password is only checked once the username is valid
            if (validateUsername()) {
                // The result is not used; the emptiness check below decides whether the request is
                // sent.
                validatePassword();
            }

            String username, password;
            username = usernameField.getText().toString().trim();
            password = passwordField.getText().toString().trim();

            // The values are trimmed, so fields holding only spaces count as empty and no request
            // is sent.
            if (!username.equals("") && !password.equals("")) {
                if (NetworkUtils.isNetworkAvailable(baseActivity)) {

                    Log.d("ETollFree ", "".concat("mDomainURL: ").concat(domainUrl));

                    showProgress(true);

                    if (domainUrl.endsWith("/")) {
                        apiBaseUrl = "".concat(domainUrl).concat("api/");
                    } else {
                        apiBaseUrl = "".concat(domainUrl).concat("/api/");
                    }

                    ApiService service = RetrofitClient.createRetrofitSimple(apiBaseUrl).create(ApiService.class);
                    // The progress dialog shown above is left up here; LoginResponseCallback gets
                    // the activity to handle the reply.
                    service.login(username, password).enqueue(new LoginResponseCallback(LoginActivity.this));
                } else {
                    Toast.makeText(baseActivity, getString(R.string.err_network), Toast.LENGTH_LONG).show();
                }
            }
        });


        //Forgot Password Text Press
        forgotPasswordView.setOnClickListener(view -> {
            // The forgot-password link opens the change-password screen, which needs the current
            // password.
            Intent forgotpass = new Intent(baseActivity, ChangePaasActivity.class);
            startActivity(forgotpass);
        });
    }

    //Validate Methods

    public final boolean validateUsername() {
        // When the field is empty, it shows the error, focuses the field, opens the keyboard and
        // returns false. Otherwise it clears the error and returns true.
        if (usernameField.getText().toString().trim().isEmpty()) {

            usernameLayout.setError(getString(R.string.err_msg_name));
            if (usernameField.requestFocus()) {
                // The keyboard is forced open only when the field actually took focus.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
            return false;
        } else {
            // Disabling the error removes the message and the space it took below the field.
            usernameLayout.setErrorEnabled(false);
        }

        return true;
    }

    public final boolean validatePassword() {
        if (passwordField.getText().toString().trim().isEmpty()) {

            // Same pattern as validateUsername, applied to the password field and its layout.
            passwordLayout.setError(getString(R.string.err_msg_password));
            if (passwordField.requestFocus()) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
            return false;
        } else {
            passwordLayout.setErrorEnabled(false);
        }

        return true;
    }


    /**
     * An inner, non-static class, so it can call the outer activity's validate methods directly.
     */
    public final class FieldTextWatcher implements TextWatcher {

        public final View watchedView;

        public FieldTextWatcher(EditText view) {
            watchedView = view;
        }

        @Override
        public final void afterTextChanged(Editable s) {
            // The watched view's id picks the check to run; any other id runs nothing.
            switch (watchedView.getId()) {

                case R.id.edt_pass:
                    validatePassword();
                    break;

                case R.id.edt_username:
                    validateUsername();
                    break;
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
