package api;

import android.content.Context;
import android.content.SharedPreferences;

public final class SessionPrefs {

    public static Context appContext;

    public SessionPrefs(Context context) {
        appContext = context;
    }

    public static String isLoggedIn() {

        SharedPreferences settings = appContext.getSharedPreferences((String) null,
                Context.MODE_PRIVATE);
        String json = settings.getString("islogin", "");
        return json;
    }

    public static String getUserId() {

        SharedPreferences settings = appContext.getSharedPreferences((String) null,
                Context.MODE_PRIVATE);
        String json = settings.getString("id", "");
        return json;

    }

    public static String getDomainUrl() {

        SharedPreferences settings = appContext.getSharedPreferences((String) null,
                Context.MODE_PRIVATE);
        String json = settings.getString("domain_url", "");
        return json;

    }
}
