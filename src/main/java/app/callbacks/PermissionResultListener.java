/*
 * Receives the result of a multi-permission request made for a BaseActivity. When every requested
 * permission is granted, it asks the activity to start its service if needed. A partial grant or a
 * denial starts nothing.
 */
package app.callbacks;

import android.content.Intent;

import com.syterio.etollfreeagent.activity.BaseActivity;
import com.syterio.etollfreeagent.calldetection.DeviceAdminActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class PermissionResultListener implements MultiplePermissionsListener {
    public final BaseActivity activity;
    public final boolean startDeviceAdmin;

    public PermissionResultListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
        this.startDeviceAdmin = false;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // The request proceeds straight away, and no explanation is shown to the agent first.
        token.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            BaseActivity baseActivity = this.activity;
            baseActivity.startMyServiceIfNeeded();
        }
        if (startDeviceAdmin) {
            Intent intent = new Intent(activity.baseActivity, DeviceAdminActivity.class);
            activity.baseActivity.startActivity(intent);
        }
    }
}
