package app.callbacks;

import com.syterio.etollfreeagent.activity.DashboardActivity;
import com.google.android.material.navigation.NavigationView;

public final class NavigationItemListener implements NavigationView.c_2 {
    public final DashboardActivity activity;

    public NavigationItemListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }
}
