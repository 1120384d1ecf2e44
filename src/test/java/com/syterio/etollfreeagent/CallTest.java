/*
 * Exercises the call-handling side of the app under Robolectric. Logging in through AppTest.login
 * starts MyService, and a ringing phone-state broadcast makes the app raise a ticket for the
 * logged-in agent and post the device location. A denied call-log permission leads the user to the
 * system settings. Tests read server.db directly to see what the app sent, and pump the main
 * looper so queued broadcasts, service starts and Retrofit replies arrive before each assertion.
 * MyReceiver.callState is static, so every test starts from the idle state set before it.
 */
package com.syterio.etollfreeagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.agent.HomeFragment;
import app.agent.TicketDetailsFragment;
import com.syterio.etollfreeagent.activity.DashboardActivity;
import com.syterio.etollfreeagent.callinfo.MyReceiver;
import com.syterio.etollfreeagent.callinfo.MyService;

public class CallTest extends AppTest {

    @Before
    public void phoneIsIdleAndPermissionsGranted() {
        // callState is a static field and keeps its value between tests in the same JVM, so
        // resetting it keeps one test's last call from carrying into the next.
        MyReceiver.callState = TelephonyManager.CALL_STATE_IDLE;
        // Granted up front so no path stops at a runtime permission check; the denied branch is
        // driven separately by calling onRequestPermissionsResult directly.
        shadowOf((Application) app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void ring(String number) {
        // Sends the same broadcast the system sends on an incoming call; passing null leaves the
        // number extra null, which is used to check that a ring without a number adds no ticket.
        app().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
    }

    private Intent nextStartedService() {
        return shadowOf((Application) app()).getNextStartedService();
    }

    private JsonArray tickets() {
        // Live array in the server's JSON store; it is seeded with three tickets, as the
        // logged-out test confirms, so a raised ticket is the fourth, at index 3.
        return server.db.getAsJsonArray("tickets");
    }

    @Test
    public void loginStartsTheServiceInTheForegroundAndItComesBackWhenStopped() throws Exception {
        login("asha", "secret1");
        Intent started = nextStartedService();
        assertEquals(MyService.class.getName(), started.getComponent().getClassName());

        // Builds the service from the intent that login asked for, so onStartCommand sees the same
        // extras.
        ServiceController<MyService> service = Robolectric.buildService(MyService.class, started).create().startCommand(0, 1);
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(R.drawable.logoround, notification.getSmallIcon().getResId());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        // Drains every queued start request so the check after destroy sees only the restart that
        // destroying the service asks for.
        while (nextStartedService() != null) {
            // the permission listener may have asked as well
        }
        service.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MyService.class.getName(), nextStartedService().getComponent().getClassName());
    }

    @Test
    public void aCallRaisesATicketListedForTheAgentAndSendsTheLocation() throws Exception {
        DashboardActivity dashboard = login("asha", "secret1");
        // Robolectric's LocationManager hands this fix back as the last known GPS location, which
        // the upload is expected to carry as latitude 18.52.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.52);
        here.setLongitude(73.85);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Only onCreate runs here; the ring below is expected to be handled without any start
        // command.
        ServiceController<MyService> service = Robolectric.buildService(MyService.class).create();

        ring("9200000001");
        // The ticket and the location are posted separately and asynchronously, so the wait covers
        // both before index 3 is read.
        waitFor(() -> tickets().size() == 4 && server.db.getAsJsonArray("locations").size() == 1);
        JsonObject raised = tickets().get(3).getAsJsonObject();
        // 5 is the id of the logged-in agent in the seeded store; the raised ticket is assigned to
        // that agent.
        assertEquals(5, raised.get("Tkt_Agt_Id").getAsInt());
        assertEquals("9200000001", raised.get("Tkt_Mobile").getAsString());
        assertEquals("18.52", server.db.getAsJsonArray("locations").get(0).getAsJsonObject().get("Latitude").getAsString());
        // The app stores the new ticket's id under tktid; matching the server's Tkt_Id shows the
        // reply was read, not only the request sent.
        waitFor(() -> app().getSharedPreferences((String) null, 0).getString("tktid", "").equals(raised.get("Tkt_Id").getAsString()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("addTicket Success"));

        // A repeated ring from the same number and a ring with no number must add nothing; with no
        // condition to wait for, a fixed 300 ms sleep and a looper idle give any request time to
        // reach the server before counting.
        ring("9200000001");
        ring(null);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, tickets().size());

        HomeFragment home = (HomeFragment) dashboard.getSupportFragmentManager().findFragmentByTag("home");
        home.viewAllText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TicketDetailsFragment all = (TicketDetailsFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.frame);
        waitFor(() -> all.detailsRecycler.getAdapter() != null);
        // This agent's two seeded tickets plus the one just raised give 3.
        assertEquals(3, all.detailsRecycler.getAdapter().getItemCount());
        service.destroy();
    }

    @Test
    public void noTicketWhenLoggedOutAndNoSecondServiceWhenRunning() throws Exception {
        // Nobody is logged in, so the ring reaches the app but the count stays at the seeded 3.
        ServiceController<MyService> service = Robolectric.buildService(MyService.class).create();
        ring("9200000001");
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, tickets().size());
        service.destroy();

        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app(), MyService.class);
        // Makes ActivityManager report MyService as already running, so login must not start a
        // second copy.
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        // Clears start requests queued by earlier steps so the null check after login sees only
        // what login asked for.
        while (nextStartedService() != null) {
            // clear what came before
        }
        login("asha", "secret1");
        assertNull(nextStartedService());
    }

    @Test
    public void deniedCallLogOffersTheSettings() throws Exception {
        DashboardActivity dashboard = login("asha", "secret1");
        // Delivers a denied call-log result straight to the activity, as the system would after
        // the user refused.
        dashboard.onRequestPermissionsResult(34, new String[]{Manifest.permission.READ_CALL_LOG},
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button should open this app's details page in system settings, addressed by
        // a package: URI.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app().getPackageName(), settings.getDataString());
    }
}
