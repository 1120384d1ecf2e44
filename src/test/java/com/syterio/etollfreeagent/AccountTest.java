package com.syterio.etollfreeagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.syterio.etollfreeagent.activity.DashboardActivity;
import com.syterio.etollfreeagent.activity.EnterURLActivity;

public class AccountTest extends AppTest {

    private SharedPreferences prefs() {
        return app().getSharedPreferences((String) null, 0);
    }

    @Test
    public void launcherShowsUrlFieldAndSaveButton() {
        EnterURLActivity start = Robolectric.buildActivity(EnterURLActivity.class).setup().get();
        assertNotNull(start.findViewById(R.id.etDomainURL));
        assertNotNull(start.findViewById(R.id.btnSave));
    }

    @Test
    public void loginOpensDashboardWithAgentInDrawer() throws Exception {
        DashboardActivity dashboard = login("asha", "secret1");
        assertEquals("1", prefs().getString("islogin", ""));
        assertEquals("5", prefs().getString("id", ""));
        assertEquals(server.url() + "api/", prefs().getString("domain_url", ""));
        assertEquals("Asha Rao", ((TextView) dashboard.findViewById(R.id.name)).getText().toString());
        assertEquals("asha@example.com", ((TextView) dashboard.findViewById(R.id.tv_email)).getText().toString());
        assertEquals(1, server.db.getAsJsonArray("agents").get(0).getAsJsonObject().get("Agt_IsActiveInMobile").getAsInt());
    }
}
