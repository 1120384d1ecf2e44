package services;

import android.app.ActivityManager;
import android.content.Context;

import com.syterio.etollfreeagent.callinfo.MyService;

public final class ServiceUtils {

    /** True while the call-watching MyService runs. */
    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (MyService.class.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
