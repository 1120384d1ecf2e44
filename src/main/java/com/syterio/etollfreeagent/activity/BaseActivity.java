/*
 * Base screen shared by the app's activities: it keeps a self-reference, sets up SessionPrefs on
 * creation, and offers a lazily built loading dialog. It also handles the permission result for
 * request code 34 and can start MyService in the foreground. Subclasses call showProgress around
 * network calls and startMyServiceIfNeeded at lifecycle points.
 */
package com.syterio.etollfreeagent.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import api.LoadingDialog;
import api.SessionPrefs;

import com.syterio.etollfreeagent.R;
import com.syterio.etollfreeagent.callinfo.MyService;

import services.ServiceUtils;
import network.NetworkUtils;

public class BaseActivity extends AppCompatActivity {
    //Show/hide Progressbar
    public LoadingDialog progressDialog;

    //Constants
    public static final int NO_VALUE = 0;
    public BaseActivity baseActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Self-reference used as the Context for dialogs, intents and the loading dialog, here and
        // in subclasses.
        baseActivity = this;
        // The instance is discarded, so only whatever the SessionPrefs constructor does matters;
        // the static SessionPrefs calls below rely on it having run.
        new SessionPrefs(BaseActivity.this);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Log.i("ETollFree ", "onRequestPermissionResult");

        // Only results for request code 34 are handled; any other request code falls through with
        // nothing shown.
        if (requestCode == 34) {
            // An empty grantResults array means the request was cancelled, so nothing is shown;
            // checking the length first also keeps index 0 from being read out of bounds.
            if (grantResults.length <= NO_VALUE) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Log.i("ETollFree ", "User interaction was cancelled.");
            } else if (grantResults[NO_VALUE] != PackageManager.PERMISSION_GRANTED) {
                // Permission denied: offer to open the app's settings screen
                AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);
                builder.setTitle("Permission denied")
                        .setMessage(getText(R.string.permission_denied_explanation))
                        // Add the buttons
                        .setPositiveButton(getText(R.string.settings), (dialog, id) -> {
                            Intent i = new Intent();
                            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The package URI points the system settings screen at this app, and
                            // FLAG_ACTIVITY_NEW_TASK opens it as a separate task.
                            baseActivity.startActivity(new Intent(i.setData(
                                    Uri.fromParts("package", baseActivity.getApplicationContext().getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
                        });

                // Create the AlertDialog
                AlertDialog dialog = builder.create();

                // Show the AlertDialog
                dialog.show();

            }
        }
    }

    public final void showProgress(boolean active) {
        // Created on first use and reused afterwards, so show and dismiss act on the same dialog.
        if(progressDialog == null)
            progressDialog = new LoadingDialog(baseActivity);

        // When the activity is finishing, the call does nothing, because showing or dismissing a
        // dialog on a closing window can fail.
        if (!isFinishing()) {
            if (active) {
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
        }
    }

    public final void startMyServiceIfNeeded(){
        // The null check must come first, or equals would throw; only the exact string "1" counts
        // as logged in.
        if (SessionPrefs.isLoggedIn() != null && SessionPrefs.isLoggedIn().equals("1")){
            // Checked first so a second call does not start the service again while it is running.
            if(!ServiceUtils.isServiceRunning(BaseActivity.this)){
                // startForegroundService requires API 26 or higher; the service must then promote
                // itself to the foreground shortly after it starts.
                baseActivity.startForegroundService(new Intent(baseActivity, MyService.class));
                NetworkUtils.log("BaseActivity startMyService startForegroundService");
            }
        }
    }

}
