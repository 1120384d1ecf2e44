package p5;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

/** The Crashlytics report sender keeps its report transform private; b is that transform. */
public final class a_2 {
    public static final CrashlyticsReportJsonTransform b = new CrashlyticsReportJsonTransform();
}
