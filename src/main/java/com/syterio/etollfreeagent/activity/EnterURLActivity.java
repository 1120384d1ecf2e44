package com.syterio.etollfreeagent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.webkit.URLUtil;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import api.SessionPrefs;

import com.syterio.etollfreeagent.R;

public class EnterURLActivity extends BaseActivity {
    //Views
    public EditText domainUrlField;

    //Parameter
    public String domainUrl = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_url_layout);

        SessionPrefs session = new SessionPrefs(EnterURLActivity.this);

        domainUrl = SessionPrefs.getDomainUrl();

        Log.d("ETollFree ", "".concat("getDomainURL: ").concat(domainUrl));

        //Go to the dashboard if the user is already logged in
        if(!domainUrl.equals("")
                && SessionPrefs.isLoggedIn().equalsIgnoreCase("1"))
        {
            startActivity(new Intent(baseActivity, DashboardActivity.class));
            finish();
        }

        //Go to the login screen if the user has set his domain url
        else if(!domainUrl.equals("")){
            Intent in = new Intent(baseActivity, LoginActivity.class);
            in.putExtra("mDomainURL", domainUrl);
            startActivity(in);
        }

        //Unless leaving for the dashboard: Back from the login screen comes here too
        if (!isFinishing()) {
            //Views
            domainUrlField = findViewById(R.id.etDomainURL);

            //If user has still not set domain url, or sets a new one
            findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String mEnteredDomainURL = domainUrlField.getText().toString().trim();

                    if (!mEnteredDomainURL.equals("")) {
                        if (Patterns.WEB_URL.matcher(mEnteredDomainURL.toLowerCase()).matches() && URLUtil.isNetworkUrl(mEnteredDomainURL)) {
                            Intent intent = new Intent(baseActivity, LoginActivity.class);
                            intent.putExtra("mDomainURL", mEnteredDomainURL);
                            startActivity(intent);
                        } else {
                            Toast.makeText(baseActivity, "Please enter a valid url", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(baseActivity, "Please enter your domain url", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
}
