package l2;

import android.database.Cursor;
import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;
import java.util.List;

/**
 * The event store's cursor step of the given kind; kind 0, the only one used, turns rows of
 * (_id, backend_name, priority, extras) into transport contexts, the extras stored as Base64.
 */
public final class k_2 implements q_2.a_2 {

    public k_2(int kind) {
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        List<TransportContext> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            contexts.add(TransportContext.builder()
                    .setBackendName(cursor.getString(1))
                    .setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                    .setExtras(cursor.isNull(3) ? null : Base64.decode(cursor.getString(3), Base64.DEFAULT))
                    .build());
        }
        return contexts;
    }
}
