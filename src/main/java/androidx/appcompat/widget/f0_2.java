package androidx.appcompat.widget;

import android.content.Context;

/** The build's shared helper for one preference write: puts value under key in the named preferences file. */
public final class f0_2 {

    public static void f(Context context, String name, int mode, String key, String value) {
        context.getSharedPreferences(name, mode).edit().putString(key, value).apply();
    }
}
