/*
 * Main screen after login. onCreate starts MyService when needed, asks for phone, call log,
 * storage and location permissions through Dexter, and sets up the toolbar and navigation drawer.
 * The drawer header is filled with the name and email stored in shared preferences. On a fresh
 * launch the home fragment is loaded into the frame under currentTag, and the same service check
 * runs again in onDestroy. A static logout helper sends the agent logout call and hands the reply
 * to DashboardLogoutCallback.
 */
package com.syterio.etollfreeagent.activity;

import android.content.Context;
import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.syterio.etollfreeagent.R;
import com.google.android.material.navigation.NavigationView;
import com.karumi.dexter.Dexter;

import api.ApiService;
import api.RetrofitClient;
import api.SessionPrefs;

import app.callbacks.DashboardLogoutCallback;
import app.agent.HomeFragment;
import app.callbacks.DrawerToggle;
import app.callbacks.NavigationItemListener;
import app.callbacks.PermissionResultListener;

import network.NetworkUtils;

public class DashboardActivity extends BaseActivity {
    /**
     * Static, so every instance shares one value; it is reset to "home" on each fresh creation and
     * then used as the fragment tag.
     */
    public static String currentTag = "home";

    // toolbar title view
    public static TextView titleView;

    public SessionPrefs session;

    public Handler handler;

    public Toolbar toolbar;

    // nav drawer
    public DrawerLayout drawerLayout;
    public TextView nameView, emailView;
    public NavigationView navigationView;
    public View headerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        session = new SessionPrefs(DashboardActivity.this);
        /*******************Service***************************/
        NetworkUtils.log("DashboardActivity startMyService Method");
        // Runs before the permission request below, so the service can start before any of those
        // permissions are granted.
        startMyServiceIfNeeded();
        String[] permissions = {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
        };

        // Dexter shows the system dialog for the permissions not yet granted and reports the
        // outcome to PermissionResultListener.
        Dexter.withContext(DashboardActivity.this)
                .withPermissions(permissions)
                .withListener(new PermissionResultListener(this))
                .check();

        /****************** Init Toolbar************************/
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's built-in title is turned off; the title is shown in tv_title instead.
        // getSupportActionBar is not null here because setSupportActionBar was just called.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Created on the main thread in onCreate, so posted runnables run on the main looper.
        handler = new Handler();

        /************ Init Drawer ************/
        // navigation drawer
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        titleView = findViewById(R.id.tv_title);
        // The drawer's first header view holds the name, email and profile image views.
        headerView = navigationView.getHeaderView(0);
        nameView = headerView.findViewById(R.id.name);
        emailView = headerView.findViewById(R.id.tv_email);
        ImageView imgProfile = headerView.findViewById(R.id.img_profile);

        // Set name and email
        nameView.setText(SessionPrefs.appContext.getSharedPreferences((String) null, Context.MODE_PRIVATE).getString("name", ""));
        emailView.setText(SessionPrefs.appContext.getSharedPreferences((String) null, Context.MODE_PRIVATE).getString("email", ""));

        // initializing navigation menu
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(DashboardActivity.this));

        // App Drawer Toggle
        ActionBarDrawerToggle actionBarDrawerToggle = new DrawerToggle(this, drawerLayout, toolbar);
        // The toggle listens for drawer events so the toolbar's hamburger icon follows the
        // drawer's open and closed state.
        drawerLayout.setDrawerListener(actionBarDrawerToggle);

        // Sync the toggle indicator with the current drawer state
        actionBarDrawerToggle.syncState();

        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment itself.
        if (savedInstanceState == null) {
            currentTag = "home";
            showHomeFragment();
        }
    }

    /***
     * Checks the first menu item and, unless the fragment for the current tag
     * is already present, posts its loading to the handler
     */
    public final void showHomeFragment() {
        // Marks the first drawer item as selected even when the fragment is already showing.
        navigationView.getMenu().getItem(0).setChecked(true);

        if (getSupportFragmentManager().findFragmentByTag(currentTag) != null) {
            drawerLayout.closeDrawers();
            return;
        }

        // commitAllowingStateLoss avoids the IllegalStateException that a normal commit throws if
        // state has already been saved by the time the posted runnable runs.
        Runnable listContacts = () -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame, new HomeFragment(), currentTag).commitAllowingStateLoss();
        // Posting defers the transaction until the current message, such as onCreate, has
        // finished.
        handler.post(listContacts);

        // refresh toolbar menu
        invalidateOptionsMenu();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.e("ETollFree ", "DashBoard onDestroy");
        NetworkUtils.log("DashboardActivity onDestroy startMyService - Method");
        // Restarts the service when the dashboard is destroyed, if the user is logged in and it is
        // not already running.
        startMyServiceIfNeeded();
    }


    /**
     * Same flow as the change-password logout, except that the reply goes to
     * DashboardLogoutCallback.
     */
    public static void logout(DashboardActivity activity) {
        if (NetworkUtils.isNetworkAvailable(activity.baseActivity)) {

            activity.showProgress(true);
            ApiService service = RetrofitClient.createRetrofitSimple(SessionPrefs.getDomainUrl()).create(ApiService.class);
            service.fetchUserUrl("UserApi/LogoutAgent?", SessionPrefs.getUserId()).enqueue(new DashboardLogoutCallback(activity));
        } else {
            Toast.makeText(activity.baseActivity, activity.getString(R.string.err_network), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onBackPressed() {
        // An open drawer takes the back press and closes; otherwise normal back handling applies.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }
}
