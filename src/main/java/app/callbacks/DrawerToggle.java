/*
 * Ties the dashboard's drawer to its toolbar's navigation button and supplies the open and close
 * string resources that describe the drawer state. The open and closed hooks only call the base
 * class, so the toggle behaves as a plain ActionBarDrawerToggle.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.syterio.etollfreeagent.R;

public final class DrawerToggle extends ActionBarDrawerToggle {
    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    }

    @Override
    public final void onDrawerOpened(View view) {
        super.onDrawerOpened(view);
    }

    @Override
    public final void onDrawerClosed(View view) {
        super.onDrawerClosed(view);
    }
}
