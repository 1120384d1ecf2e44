package androidx.appcompat.widget;

import android.content.Context;

/** The build's shared helpers: one preference write, and a concatenation. */
public final class f0_2 {

    public static void f(Context context, String name, int mode, String key, String value) {
        context.getSharedPreferences(name, mode).edit().putString(key, value).apply();
    }

    /** The build's shared concatenation: a followed by b. */
    public static String c(String a, String b) {
        return a.concat(b);
    }
}
