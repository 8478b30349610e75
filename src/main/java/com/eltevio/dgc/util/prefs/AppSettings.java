/*
 * Eager singleton over the default SharedPreferences of the application context, so
 * MainApplication.onCreate must have run before any getter is called.
 */
package com.eltevio.dgc.util.prefs;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.eltevio.dgc.MainApplication;

/**
 * The session, device and location values kept in the app's preferences, under the keys that they
 * are sent with. Each getter reads the preferences anew.
 */
public class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    /**
     * The preferences are fetched on every call rather than held, so a write made elsewhere shows
     * up in the next read.
     */
    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(MainApplication.getAppContext());
    }

    public String getSessionId() {
        // A missing key gives an empty string; only s_ibg_ver is read as an int, and it defaults
        // to 0.
        return prefs().getString("s_id", "");
    }

    public String getUdid() {
        return prefs().getString("s_udid", "");
    }

    public String getIbgKind() {
        return prefs().getString("s_ibg_kind", "");
    }

    /**
     * The value must be stored with putInt, since getInt throws ClassCastException for a value of
     * another type under the key.
     */
    public int getIbgVersion() {
        return prefs().getInt("s_ibg_ver", 0);
    }

    public String getNetStatus() {
        return prefs().getString("s_net_status", "");
    }

    public String getGpsLat() {
        return prefs().getString("gps_lat", "");
    }

    public String getAddress() {
        return prefs().getString("addr", "");
    }

    public String getGpsLng() {
        return prefs().getString("gps_lng", "");
    }
}
