package com.syterio.etollfreeagent;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.syterio.etollfreeagent.activity.DashboardActivity;
import com.syterio.etollfreeagent.activity.EnterURLActivity;
import com.syterio.etollfreeagent.activity.LoginActivity;

import helpdesk.HelpdeskServer;

/** Runs the app under Robolectric against the stand-in server, as a user would: typing and tapping. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static {
        // Retrofit hands replies to the main thread only on Android's VM, as on a phone.
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected HelpdeskServer server;

    @Before
    public void startServer() throws Exception {
        server = new HelpdeskServer(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, while replies come in. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
    }

    protected Intent waitForStart(Activity from, Class<?> target) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(target.getName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
    }

    /** Waits for the activity that from starts and runs it, as the system would. */
    protected <T extends Activity> T startedScreen(Activity from, Class<T> target) throws InterruptedException {
        return Robolectric.buildActivity(target, waitForStart(from, target)).setup().get();
    }

    protected void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** From the launcher's first screen through login, as a user goes, to the started dashboard. */
    protected DashboardActivity login(String user, String password) throws InterruptedException {
        EnterURLActivity start = Robolectric.buildActivity(EnterURLActivity.class).setup().get();
        type(start, R.id.etDomainURL, server.url());
        tap(start, R.id.btnSave);
        LoginActivity login = startedScreen(start, LoginActivity.class);
        type(login, R.id.edt_username, user);
        type(login, R.id.edt_pass, password);
        tap(login, R.id.btn_login);
        return startedScreen(login, DashboardActivity.class);
    }
}
