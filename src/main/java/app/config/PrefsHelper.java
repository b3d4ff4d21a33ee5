/*
 * Wraps a private SharedPreferences file for typed reads and writes. Getters return fixed
 * fallbacks when a key is missing. Each setter writes through one shared editor and commits at
 * once, so the value is on disk before the call returns.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public SharedPreferences prefs;
    public boolean dirty;
    public Context context;
    public SharedPreferences.Editor prefsEditor;

    public PrefsHelper(Context context) {
        this.context = context;
        // This file name differs from AppConstants.PREFS_FILE_NAME, so the two sets of values are
        // kept apart.
        prefs = context.getSharedPreferences("XproVPN_pref", Context.MODE_PRIVATE);
        // This single editor is reused by every setter. commit writes synchronously and blocks the
        // calling thread until the save ends.
        prefsEditor = prefs.edit();
    }

    /**
     * Use hasKey to tell a stored value from a fallback: a missing key reads as 0 for getInt, -1
     * for getLong, an empty string for getString and false for getBoolean.
     */
    public boolean hasKey(String key_name) {
        return prefs.contains(key_name);
    }

    public int getInt(String key_name) {
        return prefs.getInt(key_name, 0);
    }

    public long getLong(String key_name) {
        return prefs.getLong(key_name, -1);
    }

    public String getString(String key_name) {
        return prefs.getString(key_name, "");
    }

    public String getStringOrDefault(String key_name, String defaultValue) {
        return prefs.getString(key_name, defaultValue);
    }

    public boolean getBoolean(String key_name) {
        return prefs.getBoolean(key_name, false);
    }

    public void setBoolean(String key_name, boolean value) {
        prefsEditor.putBoolean(key_name, value).commit();
    }

    public void setString(String key_name, String value) {
        prefsEditor.putString(key_name, value).commit();
    }

    public void setInt(String key_name, int value) {
        prefsEditor.putInt(key_name, value).commit();
    }

    /**
     * The value is a boxed Long, so a null argument throws when it is unboxed for putLong.
     */
    public void setLong(String key_name, Long value) {
        prefsEditor.putLong(key_name, value).commit();
    }
}
