/*
 * Routes drawer menu choices on the dashboard. Home shows the home fragment, and profile and
 * change password open their own screens. Logout first asks the server to mark the agent inactive
 * and leaves DashboardStatusCallback to carry the logout on. The drawer is closed before any
 * choice is handled.
 */
package app.callbacks;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.syterio.etollfreeagent.R;
import com.syterio.etollfreeagent.activity.ChangePaasActivity;
import com.syterio.etollfreeagent.activity.DashboardActivity;
import com.syterio.etollfreeagent.activity.ProfileActivity;
import com.google.android.material.navigation.NavigationView;

import api.ApiService;
import api.RetrofitClient;
import api.SessionPrefs;
import network.NetworkUtils;

public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final DashboardActivity activity;

    public NavigationItemListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        activity.drawerLayout.closeDrawers();
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            // currentTag is static, so the value is shared by every DashboardActivity instance.
            DashboardActivity.currentTag = "home";
            activity.showHomeFragment();
        } else if (id == R.id.nav_profile) {
            activity.startActivity(new Intent(activity, ProfileActivity.class));
        } else if (id == R.id.nav_change_password) {
            activity.startActivity(new Intent(activity, ChangePaasActivity.class));
        } else if (id == R.id.nav_logout) {
            // As after a password change: the agent is marked inactive first, then logged out.
            if (!NetworkUtils.isNetworkAvailable(activity.baseActivity)) {
                Toast.makeText(activity.baseActivity, activity.getString(R.string.err_network), Toast.LENGTH_LONG).show();
                // When there is no network, returning false leaves the logout item unselected and
                // sends no request.
                return false;
            }
            activity.showProgress(true);
            RetrofitClient.createRetrofitSimple(SessionPrefs.getDomainUrl()).create(ApiService.class)
                    .fetchUrl("UserApi/ChangeActiveInMobileStatus?", SessionPrefs.getUserId(), "0")
                    .enqueue(new DashboardStatusCallback(activity));
        }
        // Returning true marks the item as selected, and this also happens for ids that none of
        // the branches match.
        return true;
    }
}
