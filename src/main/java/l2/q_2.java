package l2;

import android.database.Cursor;

import com.google.android.datatransport.Encoding;

/**
 * The transport runtime's event store keeps its function type, its proto encoding and its cursor
 * helper package-private; these stand for them.
 */
public final class q_2 {
    /** The encoding that the store's events are written in. */
    public static final Encoding t = Encoding.of("proto");

    /** Runs f on the cursor and closes the cursor afterwards, whatever f does. */
    public static Object u(Cursor cursor, a_2 f) {
        try {
            return f.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** One step run on the store's database or on a cursor. */
    public interface a_2 {
        Object apply(Object input);
    }
}
