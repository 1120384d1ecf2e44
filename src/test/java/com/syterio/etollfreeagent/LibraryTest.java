/*
 * Checks a set of supporting classes one at a time with small hand-built inputs, outside any
 * screen flow. Each test builds its object directly, feeds it known values and asserts exact
 * results: interpolation steps, dependency order, state changes, animation progress, telemetry
 * failures and reading from JSON and SQLite. The Robolectric runner supplies the framework pieces
 * they use, such as TextView, Icon, Looper and an in-memory SQLiteDatabase. The test that installs
 * the process-wide EmojiCompat singleton removes it again before finishing.
 */
package com.syterio.etollfreeagent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Person;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.Icon;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.util.JsonReader;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import androidx.collection.SimpleArrayMap;
import androidx.emoji2.text.EmojiCompat;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.card.MaterialCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import animation.LookupTableInterpolator;
import app.agent.MultiTaskHandler;
import app.di.RuntimeFactory;
import app.emoji.EmojiTextViewHelper;
import app.material.MaterialCardViewHelper;
import app.telemetry.ClientTelemetryProxy;
import app.telemetry.TelemetryClient;
import app.telemetry.TelemetryServiceClient;
import l5.d_2;
import person.PersonCompat;
import w7.h_2;
import y7.a_2;

/** The library-side classes of the first commit, one short check per group. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void lookupTableInterpolatesBetweenItsValuesAndClampsTheEnds() {
        LookupTableInterpolator table = new LookupTableInterpolator(new float[]{0f, 0.8f, 1f}) { };
        // Inputs below 0 or above 1 are expected to clamp to the first and last table values.
        assertEquals(0f, table.getInterpolation(-1f), 0f);
        // Three values split the input range into two steps of 0.5; 0.25 lands halfway through the
        // first step, midway between 0 and 0.8, giving 0.4.
        assertEquals(0.4f, table.getInterpolation(0.25f), 1e-6f);
        // 0.75 lands halfway through the second step, midway between 0.8 and 1, giving 0.9.
        assertEquals(0.9f, table.getInterpolation(0.75f), 1e-6f);
        assertEquals(1f, table.getInterpolation(2f), 0f);
    }

    @Test
    public void emojiHelperPassesFiltersUntilEmojiIsConfiguredThenAddsAndRemovesItsOwn() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        InputFilter[] filters = {new InputFilter.LengthFilter(5)};
        EmojiTextViewHelper off = new EmojiTextViewHelper(view);
        // No EmojiCompat is configured yet, so the helper must hand back the very same filter
        // array.
        assertSame(filters, off.helper.applyFilters(filters));
        off.helper.setEnabled(false);
        assertFalse(off.helper.isEnabled());

        // Installs a global EmojiCompat with a no-op metadata loader and manual loading; the
        // finally block removes it so the singleton does not leak into later tests.
        EmojiCompat.reset(new EmojiCompat.Config(callback -> { }) { }.setMetadataLoadStrategy(EmojiCompat.LOAD_STRATEGY_MANUAL));
        try {
            EmojiTextViewHelper on = new EmojiTextViewHelper(view);
            InputFilter[] added = on.helper.applyFilters(filters);
            // The original length filter plus the helper's own emoji filter make 2.
            assertEquals(2, added.length);
            // Applying to an array that already holds the emoji filter returns that array, so
            // repeated calls never stack filters.
            assertSame(added, on.helper.applyFilters(added));
            PasswordTransformationMethod password = PasswordTransformationMethod.getInstance();
            // A password transformation is expected to pass through unwrapped.
            assertSame(password, on.helper.wrapTransformationMethod(password));
            on.helper.setEnabled(false);
            // Once disabled, the helper strips its filter, leaving an array equal to the
            // one-element input.
            assertArrayEquals(filters, on.helper.applyFilters(added));
        } finally {
            EmojiCompat.reset((EmojiCompat) null);
        }
    }

    @Test
    public void personCompatCarriesAPersonAndItsIconBothWays() {
        Person person = new Person.Builder().setName("Asha").setKey("5").setUri("tel:9000000005").setBot(false).setImportant(true)
                .setIcon(Icon.createWithContentUri("content://agents/5")).build();
        PersonCompat compat = PersonCompat.PersonConverter.fromPerson(person);
        assertEquals("Asha", compat.name);
        assertEquals("content://agents/5", compat.icon.getUri().toString());
        Person back = PersonCompat.PersonConverter.toPerson(compat);
        assertEquals("5", back.getKey());
        assertEquals("tel:9000000005", back.getUri());
        assertTrue(back.isImportant());
        // The round trip keeps key, URI and importance, and the icon stays a URI icon.
        assertEquals(Icon.TYPE_URI, back.getIcon().getType());

        Person withResource = new Person.Builder().setName("Ravi").setIcon(Icon.createWithResource("com.syterio.etollfreeagent", R.drawable.logoround)).build();
        // A resource icon comes through with its resource id intact.
        assertEquals(R.drawable.logoround, PersonCompat.PersonConverter.fromPerson(withResource).icon.getResId());
    }

    @Test
    public void runtimeFactoryVisitsDependenciesFirstAndRefusesCycles() {
        RuntimeFactory graph = new RuntimeFactory(0);
        // The single-int constructor leaves storeProvider holding a SimpleArrayMap, which the test
        // fills as a map from each name to its dependencies.
        SimpleArrayMap<String, ArrayList<String>> edges = (SimpleArrayMap<String, ArrayList<String>>) graph.storeProvider;
        edges.put("a", new ArrayList<>(Arrays.asList("b", "c")));
        edges.put("b", new ArrayList<>(Arrays.asList("c")));
        ArrayList<Object> order = new ArrayList<>();
        graph.visit("a", order, new HashSet<>());
        // Depth-first from a: a needs b and c, b needs c, so c comes first, then b, then a, with c
        // listed only once.
        assertEquals(Arrays.asList("c", "b", "a"), order);

        edges.put("c", new ArrayList<>(Arrays.asList("a")));
        // Adding c to a closes the loop a, b, c, a; visit is expected to throw rather than recurse
        // forever.
        assertThrows(RuntimeException.class, () -> graph.visit("a", new ArrayList<>(), new HashSet<>()));

        Executor executor = Runnable::run;
        int[] asked = {0};
        // Each get builds a WorkInitializer from these providers; the counter records how often
        // the second provider is asked.
        RuntimeFactory parts = new RuntimeFactory((Provider<Executor>) () -> executor,
                (Provider<Object>) () -> { asked[0]++; return null; }, (Provider<Object>) () -> null, () -> null);
        Object first = parts.get(), second = parts.get();
        assertTrue(first instanceof WorkInitializer);
        assertNotSame(first, second);
        // Two get calls ask the second provider twice, so nothing is cached between calls.
        assertEquals(2, asked[0]);
    }

    @Test
    public void selectStateGrowsByCopyAndEndsInItsTerminalResults() {
        a_2<Object> select = new a_2<>();
        // The state is written through a_2.b directly, starting from h_2.d, and both the return of
        // g and the stored state are checked after each call.
        a_2.b.set(select, h_2.d);
        assertEquals(1, select.g("x"));
        Object single = a_2.b.get(select);
        assertEquals(Arrays.asList("x"), single);
        assertEquals(1, select.g("y"));
        // The list read after the first call is still one element long, so the second add stored a
        // new list instead of changing the old one.
        assertEquals(Arrays.asList("x"), single);
        assertEquals(Arrays.asList("x", "y"), a_2.b.get(select));

        select.k(new RuntimeException());
        // After k with an exception the state is h_2.f and g returns 2.
        assertSame(h_2.f, a_2.b.get(select));
        assertEquals(2, select.g("z"));
        a_2.b.set(select, h_2.e);
        select.e(null);
        assertEquals(3, select.g("z"));
        a_2.b.set(select, select.new a_3());
        assertEquals(3, select.g("z"));
        a_2.b.set(select, "other");
        // An unrecognised state value such as a plain string makes g throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> select.g("z"));
    }

    @Test
    public void cardHelperFadesTheCheckedIconInAndReversesFromWhereItIs() {
        MaterialCardView card = new MaterialCardView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        MaterialCardViewHelper helper = new MaterialCardViewHelper(card, null, 0);
        helper.setCheckedIcon(new GradientDrawable());
        // The card is unchecked, so a newly set checked icon starts fully transparent.
        assertEquals(0, helper.checkedIcon.getAlpha());

        helper.setCheckedState(true, true);
        // Half the duration gives progress 0.5, and the alpha follows as 255 × 0.5 = 127.5, held
        // as the int 127.
        helper.checkedAnimator.setCurrentPlayTime(helper.checkedAnimationDuration / 2);
        assertEquals(0.5f, helper.checkedProgress, 1e-6f);
        assertEquals(127, helper.checkedIcon.getAlpha());

        helper.setCheckedState(false, true);
        // Reversing from the midpoint uses half the unchecked duration, since only half the way is
        // left.
        assertEquals(helper.uncheckedAnimationDuration / 2, helper.checkedAnimator.getDuration());
        // One second of looper time lets the reverse animation finish, leaving progress 0 and the
        // icon invisible again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, helper.checkedProgress, 0f);
        assertEquals(0, helper.checkedIcon.getAlpha());
    }

    @Test
    public void telemetryGetsAsFarAsPlayServicesWhichIsNotHere() throws InterruptedException {
        // The Task completes on the main looper, which AppTest.waitFor pumps until it is done.
        Task<?> task = new TelemetryClient(RuntimeEnvironment.getApplication()).sendTelemetryData(new TelemetryData(1, null));
        AppTest.waitFor(task::isComplete);
        // Google Play services are not connected under Robolectric, so the task fails with
        // API_NOT_CONNECTED and a message naming ClientTelemetry.API.
        ApiException failure = (ApiException) task.getException();
        assertEquals(CommonStatusCodes.API_NOT_CONNECTED, failure.getStatusCode());
        assertTrue(failure.getMessage().contains("ClientTelemetry.API"));

        TelemetryServiceClient client = new TelemetryServiceClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(),
                ClientSettings.createDefault(RuntimeEnvironment.getApplication()), TelemetryLoggingOptions.builder().setApi("key").build(),
                new ConnectionCallbacks() {
                    @Override public void onConnected(Bundle hint) { }
                    @Override public void onConnectionSuspended(int cause) { }
                }, result -> { });
        // The api value from the logging options is expected under the key api in the request's
        // extra arguments.
        assertEquals("key", client.getGetServiceRequestExtraArgs().getString("api"));
        assertTrue(client.createServiceInterface(new Binder()) instanceof ClientTelemetryProxy);
    }

    @Test
    public void multiTaskHandlerReadsBuildIdMappingsAndTheEventStore() throws IOException {
        // The nested extra object is an unknown key that must be skipped, and the required keys
        // may come in any order.
        JsonReader full = new JsonReader(new StringReader(
                "{\"buildId\":\"b1\",\"extra\":{\"x\":[1]},\"arch\":\"arm64\",\"libraryName\":\"libc.so\"}"));
        d_2 mapping = (d_2) new MultiTaskHandler(10).d(full);
        assertEquals(Arrays.asList("arm64", "libc.so", "b1"), Arrays.asList(mapping.arch, mapping.libraryName, mapping.buildId));
        JsonReader partial = new JsonReader(new StringReader("{\"arch\":\"arm64\",\"buildId\":\"b1\"}"));
        // Leaving out libraryName fails with an IllegalStateException naming the missing property.
        assertEquals("Missing required properties: libraryName",
                assertThrows(IllegalStateException.class, () -> new MultiTaskHandler(10).d(partial)).getMessage());

        // create(null) gives an in-memory database, so the two tables live only for this test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)");
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0, NULL), (2, 'idle', 0, NULL)");
        db.execSQL("INSERT INTO events (context_id) VALUES (1), (1)");
        // Built with 1, the handler lists contexts that have events: cct has two events but
        // appears once, and idle, with none, is left out; its stored priority 0 matches
        // Priority.DEFAULT.
        assertEquals(Collections.singletonList(TransportContext.builder().setBackendName("cct").setPriority(Priority.DEFAULT).build()),
                (List<?>) new MultiTaskHandler(1).apply(db));
        // Built with 2 and given a cursor with no rows, the handler returns 0 as a long.
        assertEquals(0L, new MultiTaskHandler(2).apply(db.rawQuery("SELECT _id FROM events WHERE context_id = 2", null)));
    }
}
