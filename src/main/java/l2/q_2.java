package l2;

import android.database.Cursor;

/**
 * The transport runtime's event store keeps its function type and its cursor helper
 * package-private; these stand for them.
 */
public final class q_2 {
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
