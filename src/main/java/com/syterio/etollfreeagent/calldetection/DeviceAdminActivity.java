package com.syterio.etollfreeagent.calldetection;

import android.app.Activity;

/** Named by PermissionResultListener, which never starts it (its startDeviceAdmin is false). */
public class DeviceAdminActivity extends Activity {
}
