package com.syterio.etollfreeagent.callinfo;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.telephony.TelephonyManager;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import api.SessionPrefs;
import app.service.AddLocationHandler;
import app.service.AddTicketHandler;
import services.ServiceUtils;

/**
 * While the agent is logged in: raises a ticket for each incoming call and sends the agent's
 * location with it, and restarts MyService when it reports "InfiniteService" on its way down.
 */
public class MyReceiver extends BroadcastReceiver {
    /** The last call state seen, a TelephonyManager.CALL_STATE_* value. */
    public static int callState = TelephonyManager.CALL_STATE_IDLE;
    public Context context;
    public SessionPrefs prefs;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        prefs = new SessionPrefs(context.getApplicationContext());
        if (!"1".equals(SessionPrefs.isLoggedIn())) {
            return;
        }
        if ("InfiniteService".equals(intent.getAction())) {
            if (!ServiceUtils.isServiceRunning(context)) {
                context.startForegroundService(new Intent(context, MyService.class));
            }
            return;
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        int newState = TelephonyManager.EXTRA_STATE_RINGING.equals(state) ? TelephonyManager.CALL_STATE_RINGING
                : TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state) ? TelephonyManager.CALL_STATE_OFFHOOK
                : TelephonyManager.CALL_STATE_IDLE;
        if (newState == TelephonyManager.CALL_STATE_RINGING) {
            if (number == null) {
                // With READ_CALL_LOG a ring comes twice, with and without the number, in no fixed
                // order; the copy without is skipped. Without READ_CALL_LOG it never has the number.
                return;
            }
            if (callState != TelephonyManager.CALL_STATE_RINGING) {
                addTicket(number);
                addLocation();
            }
        }
        callState = newState;
    }

    private void addTicket(String number) {
        RequestParams params = new RequestParams();
        params.put("Tkt_Agt_Id", SessionPrefs.getUserId());
        params.put("Tkt_Mobile", number);
        params.put("Tkt_Date", new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(new Date()));
        new AsyncHttpClient().post(SessionPrefs.getDomainUrl() + "TicketIssueApi/AddTicketIssue", params, new AddTicketHandler(this));
    }

    private void addLocation() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            return;
        }
        RequestParams params = new RequestParams();
        params.put("Agt_Id", SessionPrefs.getUserId());
        params.put("Latitude", String.valueOf(location.getLatitude()));
        params.put("Longitude", String.valueOf(location.getLongitude()));
        new AsyncHttpClient().post(SessionPrefs.getDomainUrl() + "UserApi/AddAgentLocation", params, new AddLocationHandler());
    }
}
