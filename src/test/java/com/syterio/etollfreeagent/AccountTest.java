package com.syterio.etollfreeagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

import com.syterio.etollfreeagent.activity.ChangePaasActivity;
import com.syterio.etollfreeagent.activity.DashboardActivity;
import com.syterio.etollfreeagent.activity.EnterURLActivity;
import com.syterio.etollfreeagent.activity.LoginActivity;
import com.syterio.etollfreeagent.activity.ProfileActivity;
import com.syterio.etollfreeagent.callinfo.MyService;

public class AccountTest extends AppTest {

    private SharedPreferences prefs() {
        return app().getSharedPreferences((String) null, 0);
    }

    private JsonObject asha() {
        return server.db.getAsJsonArray("agents").get(0).getAsJsonObject();
    }

    private LoginActivity loginScreen() {
        Intent intent = new Intent(app(), LoginActivity.class).putExtra("mDomainURL", server.url());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void launcherShowsUrlFieldAndSaveButton() {
        EnterURLActivity start = Robolectric.buildActivity(EnterURLActivity.class).setup().get();
        assertNotNull(start.findViewById(R.id.etDomainURL));
        assertNotNull(start.findViewById(R.id.btnSave));
    }

    @Test
    public void urlScreenRefusesEmptyAndNonUrlAddresses() throws Exception {
        EnterURLActivity start = Robolectric.buildActivity(EnterURLActivity.class).setup().get();
        tap(start, R.id.btnSave);
        waitForToast("Please enter your domain url");
        type(start, R.id.etDomainURL, "ftp://helpdesk.example.com");
        tap(start, R.id.btnSave);
        waitForToast("Please enter a valid url");
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void savedAddressOpensLoginAndSavedLoginOpensDashboard() {
        prefs().edit().putString("domain_url", server.url()).apply();
        EnterURLActivity start = Robolectric.buildActivity(EnterURLActivity.class).setup().get();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.url(), next.getStringExtra("mDomainURL"));
        // Back from the login screen comes here, where the address can be saved anew.
        type(start, R.id.etDomainURL, server.url());
        tap(start, R.id.btnSave);
        assertEquals(LoginActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        prefs().edit().putString("islogin", "1").apply();
        start = Robolectric.buildActivity(EnterURLActivity.class).setup().get();
        assertEquals(DashboardActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginShowsFieldErrorsThenRefusesWrongPassword() throws Exception {
        LoginActivity login = loginScreen();
        tap(login, R.id.btn_login);
        assertEquals(app().getString(R.string.err_msg_name), ((TextInputLayout) login.findViewById(R.id.input_layout_name)).getError());
        type(login, R.id.edt_username, "asha");
        tap(login, R.id.btn_login);
        assertEquals(app().getString(R.string.err_msg_password), ((TextInputLayout) login.findViewById(R.id.input_layout_password)).getError());
        type(login, R.id.edt_pass, "wrong");
        tap(login, R.id.btn_login);
        waitForToast("User not found!");
        assertEquals("", prefs().getString("islogin", ""));
    }

    @Test
    public void loginWithoutNetworkSaysSo() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LoginActivity login = loginScreen();
        type(login, R.id.edt_username, "asha");
        type(login, R.id.edt_pass, "secret1");
        tap(login, R.id.btn_login);
        waitForToast(app().getString(R.string.err_network));
    }

    @Test
    public void loginOpensDashboardWithAgentInDrawer() throws Exception {
        DashboardActivity dashboard = login("asha", "secret1");
        assertEquals("1", prefs().getString("islogin", ""));
        assertEquals("5", prefs().getString("id", ""));
        assertFalse(prefs().getAll().toString().contains("secret1"));
        assertEquals(server.url() + "api/", prefs().getString("domain_url", ""));
        assertEquals("Asha Rao", ((TextView) dashboard.findViewById(R.id.name)).getText().toString());
        assertEquals("asha@example.com", ((TextView) dashboard.findViewById(R.id.tv_email)).getText().toString());
        assertEquals(1, asha().get("Agt_IsActiveInMobile").getAsInt());
    }

    @Test
    public void dashboardShowsHomeAndBackClosesTheDrawerFirst() throws Exception {
        DashboardActivity dashboard = login("asha", "secret1");
        waitFor(() -> dashboard.getSupportFragmentManager().findFragmentByTag("home") != null);
        dashboard.drawerLayout.openDrawer(GravityCompat.START, false);
        dashboard.onBackPressed();
        // Robolectric draws no frames: scroll the drawer's settling as drawing would.
        waitFor(() -> {
            dashboard.drawerLayout.computeScroll();
            return !dashboard.drawerLayout.isDrawerOpen(GravityCompat.START);
        });
        assertFalse(dashboard.isFinishing());
        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void profileFromDrawerUpdatesServerAndDashboardName() throws Exception {
        DashboardActivity dashboard = login("asha", "secret1");
        dashboard.navigationView.getMenu().performIdentifierAction(R.id.nav_profile, 0);
        ProfileActivity profile = startedScreen(dashboard, ProfileActivity.class);
        assertEquals("asha@example.com", ((TextView) profile.findViewById(R.id.edt_email)).getText().toString());
        type(profile, R.id.edt_name, "Asha R. Rao");
        tap(profile, R.id.btn_submit);
        dashboard = startedScreen(profile, DashboardActivity.class);
        assertEquals("Asha R. Rao", asha().get("Agt_Name").getAsString());
        assertEquals("Asha R. Rao", dashboard.nameView.getText().toString());
    }

    @Test
    public void changePasswordRefusesMistakesThenChangesAndLogsOut() throws Exception {
        DashboardActivity dashboard = login("asha", "secret1");
        dashboard.navigationView.getMenu().performIdentifierAction(R.id.nav_change_password, 0);
        ChangePaasActivity change = startedScreen(dashboard, ChangePaasActivity.class);
        type(change, R.id.edt_currentpass, "nope");
        type(change, R.id.edt_newpass, "secret9");
        type(change, R.id.edt_confirmpass, "secret9");
        tap(change, R.id.btn_setpass);
        waitForToast("Current Password is incorrect!!");
        type(change, R.id.edt_currentpass, "secret1");
        type(change, R.id.edt_confirmpass, "secret8");
        tap(change, R.id.btn_setpass);
        waitForToast("Confirm Password not match!!");
        type(change, R.id.edt_confirmpass, "secret9");
        tap(change, R.id.btn_setpass);
        waitForStart(change, LoginActivity.class);
        assertEquals("secret9", asha().get("Agt_Password").getAsString());
        assertEquals("", prefs().getString("islogin", ""));
        login("asha", "secret9");
        assertEquals("1", prefs().getString("islogin", ""));
    }

    @Test
    public void logoutFromDrawerStopsServiceAndKeepsTheAddress() throws Exception {
        DashboardActivity dashboard = login("asha", "secret1");
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app(), MyService.class);
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        dashboard.navigationView.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        Intent toLogin = waitForStart(dashboard, LoginActivity.class);
        assertEquals(server.url(), toLogin.getStringExtra("mDomainURL"));
        assertEquals(server.url(), prefs().getString("domain_url", ""));
        assertEquals("", prefs().getString("islogin", ""));
        assertEquals(0, asha().get("Agt_IsActiveInMobile").getAsInt());
        assertEquals(MyService.class.getName(), shadowOf(dashboard).getNextStoppedService().getComponent().getClassName());
    }
}
