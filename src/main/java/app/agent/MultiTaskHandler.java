/*
 * Bundles several unrelated single-method callbacks in one class, and the kind value passed to the
 * constructor picks which branch of d and apply runs. onAnimationUpdate moves a view horizontally to the
 * animator's current value. d reads JSON for kinds 8 to 10 and hands any other kind to m5.a_2.a.
 * apply runs small queries on a database or cursor for kinds 1 to 4 and serializes report data for
 * any other kind. processRegistrar returns a registrar's components, extract returns the app's
 * minimum SDK as text, and kind is the only state the class holds.
 */
package app.agent;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;
import android.view.View;

import com.google.android.datatransport.Transformer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

public final class MultiTaskHandler implements l2.q_2.a_2, com.google.android.material.internal.MultiViewUpdateListener.Listener, LibraryVersionComponent.VersionExtractor<Context>, ComponentRegistrarProcessor, m5.a_2.a_3, Transformer {
    /** Selects which of the bundled callbacks this instance runs. */
    public final int kind;

    public MultiTaskHandler(int i) {
        this.kind = i;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator, View view) {
        // The animated value is cast to Float, so the animator must produce float values or this
        // throws ClassCastException.
        view.setTranslationX(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    @Override
    public final Object d(JsonReader jsonReader) throws IOException {
        switch (kind) {
            case 8:
                return m5.a_2.e(jsonReader);
            case 9:
                return m5.a_2.b(jsonReader);
            case 10:
                DataEncoder profileKeys = m5.a_2.a;
                // All three fields start null, so the checks after endObject can tell which keys
                // never appeared in the object.
                String arch = null;
                jsonReader.beginObject();
                String libraryName = null;
                String buildId = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    // getClass forces a NullPointerException on a null name before hashCode is
                    // taken.
                    nextName.getClass();
                    // c stays 65535 when the name matches no key, which sends it to the skip
                    // branch.
                    char c = 65535;
                    // The hash only narrows to one candidate key and equals confirms it, so any
                    // other name with the same hash still leaves c at 65535.
                    switch (nextName.hashCode()) {
                        case 230943785:
                            if (nextName.equals("buildId")) {
                                c = 0;
                                break;
                            }
                            break;
                        case -609862170:
                            if (nextName.equals("libraryName")) {
                                c = 1;
                                break;
                            }
                            break;
                        case 3002454:
                            if (nextName.equals("arch")) {
                                c = 2;
                                break;
                            }
                            break;
                    }
                    switch (c) {
                        case 0:
                            buildId = jsonReader.nextString();
                            // Each key has its own null guard, which throws with that field's
                            // name.
                            if (buildId != null) {
                                break;
                            } else {
                                throw new NullPointerException("Null buildId");
                            }
                        case 1:
                            libraryName = jsonReader.nextString();
                            if (libraryName != null) {
                                break;
                            } else {
                                throw new NullPointerException("Null libraryName");
                            }
                        case 2:
                            arch = jsonReader.nextString();
                            if (arch != null) {
                                break;
                            } else {
                                throw new NullPointerException("Null arch");
                            }
                        default:
                            // Unknown keys are skipped along with their whole value, nested or
                            // not, so extra fields do not break parsing.
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // Collects the names of missing keys in the order arch, libraryName, buildId; an
                // object with only arch and buildId gives "Missing required properties:
                // libraryName".
                String missing = arch == null ? " arch" : "";
                if (libraryName == null) {
                    missing = missing.concat(" libraryName");
                }
                if (buildId == null) {
                    missing = missing.concat(" buildId");
                }
                if (missing.isEmpty()) {
                    // Arguments are passed as arch, libraryName, buildId, in that order.
                    return new l5.d_2(arch, libraryName, buildId);
                }
                throw new IllegalStateException("Missing required properties:".concat(missing));
            default:
                return m5.a_2.a(jsonReader);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // z is false by default for kind 3, and i is the 0 passed to l2.k_2 in kind 1.
        boolean z = false;
        int i = 0;
        switch (kind) {
            case 1:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                // The join on e.context_id = t._id with distinct yields each transport context
                // that has at least one event, once; l2.q_2.u turns the cursor into the returned
                // list.
                return (List) l2.q_2.u(sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new l2.k_2(i));
            case 2:
                Cursor cursor = (Cursor) obj;
                // Reads the first column of the first row as a long; an empty cursor gives 0L
                // instead of null.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
            case 3:
                Cursor cursor2 = (Cursor) obj;
                // True when the cursor has at least one row; this branch does not move the cursor.
                if (cursor2.getCount() > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 4:
                // moveToNext both tests for a first row and leaves the cursor on it.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            default:
                CrashlyticsReport reportData = (CrashlyticsReport) obj;
                // getClass throws NullPointerException if p5.a_2.b is null, before anything is
                // serialized.
                p5.a_2.b.getClass();
                // The text from m5.a_2.a is encoded as UTF-8 bytes.
                return m5.a_2.a.encode(reportData).getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Null application info gives an empty string instead of a number.
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }
}
