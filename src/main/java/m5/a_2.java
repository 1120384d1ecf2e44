package m5;

import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

/**
 * The Crashlytics report JSON transform keeps its encoder, its element parsers and their type
 * private; these stand for them. a encodes reports with the library's own encoder config; e, b and
 * a read back a log line, a payload file and a custom attribute, skipping unknown keys.
 */
public final class a_2 {
    public static final DataEncoder a = new JsonDataEncoderBuilder()
            .configureWith(AutoCrashlyticsReportEncoder.CONFIG)
            .ignoreNullValues(true)
            .build();

    /** Reads one element of a report's JSON. */
    public interface a_3 {
        Object d(JsonReader reader) throws IOException;
    }

    public static CrashlyticsReport.Session.Event.Log e(JsonReader reader) throws IOException {
        CrashlyticsReport.Session.Event.Log.Builder builder = CrashlyticsReport.Session.Event.Log.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.nextName().equals("content")) {
                builder.setContent(reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return builder.build();
    }

    public static CrashlyticsReport.FilesPayload.File b(JsonReader reader) throws IOException {
        CrashlyticsReport.FilesPayload.File.Builder builder = CrashlyticsReport.FilesPayload.File.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "filename":
                    builder.setFilename(reader.nextString());
                    break;
                case "contents":
                    builder.setContents(Base64.decode(reader.nextString(), Base64.NO_WRAP));
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return builder.build();
    }

    public static CrashlyticsReport.CustomAttribute a(JsonReader reader) throws IOException {
        CrashlyticsReport.CustomAttribute.Builder builder = CrashlyticsReport.CustomAttribute.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "key":
                    builder.setKey(reader.nextString());
                    break;
                case "value":
                    builder.setValue(reader.nextString());
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return builder.build();
    }
}
