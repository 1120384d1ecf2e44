package app.callbacks;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerToggle extends androidx.appcompat.app.b_2 {
    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar);
    }

    @Override
    public final void c(View view) {
        e(1.0f);
        if (e) {
            a.d(g);
        }
    }

    @Override
    public final void d(View view) {
        e(0.0f);
        if (e) {
            a.d(f);
        }
    }
}
