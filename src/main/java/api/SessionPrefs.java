package api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class SessionPrefs {

    public static Context appContext;

    public SessionPrefs(Context context) {
        appContext = context;
    }

    /** Writes one string to the preferences that the getters read, as the login and profile replies store the agent. */
    public static void putString(String key, String value) {
        appContext.getSharedPreferences((String) null, Context.MODE_PRIVATE).edit().putString(key, value).apply();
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

    /**
     * The password as kept on the device: a salt and the PBKDF2 hash of the password with it, joined
     * by ':'. The salt is new when stored is null, else the one in stored, so equal results mean the
     * same password. With no password, or an empty stored value, it is null and matches nothing.
     */
    public static String passwordHash(String password, String stored) {
        if (password == null || "".equals(stored)) {
            return null;
        }
        String salt = stored;
        if (salt == null) {
            byte[] random = new byte[16];
            new SecureRandom().nextBytes(random);
            salt = Base64.encodeToString(random, Base64.NO_WRAP);
        }
        salt = salt.split(":")[0];
        try {
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(new PBEKeySpec(
                    password.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 10000, 256)).getEncoded();
            return salt + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
