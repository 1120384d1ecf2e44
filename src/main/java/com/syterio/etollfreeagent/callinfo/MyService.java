package com.syterio.etollfreeagent.callinfo;

import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import app.service.NotificationService;

/**
 * The call-watching service started after login: it runs in the foreground with
 * NotificationService's notification and hands each phone state change to a MyReceiver.
 */
public class MyService extends NotificationService {
    private final MyReceiver receiver = new MyReceiver();

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(receiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
