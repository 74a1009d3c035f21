/*
 * Wraps one boolean entry in the SharedPreferences that a PreferenceSource supplies. getValue
 * reads it on first use and keeps a copy in memory, and setValue writes it back with an
 * asynchronous apply.
 */
package app.network;

import android.content.SharedPreferences;

import java.util.Objects;

public final class BooleanPreference {
    private final String key;
    private final boolean defaultValue;
    private boolean value;
    private boolean loaded;
    final PreferenceSource source;

    public BooleanPreference(PreferenceSource source, String key, boolean defaultValue) {
        Objects.requireNonNull(source);
        this.source = source;
        AnalyticsServiceProvider.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Updates the cached copy but leaves loaded untouched, so the next getValue still reads the
     * preferences. SharedPreferences.apply updates its in-memory map at once, so that read sees
     * the value written here.
     */
    public final void setValue(boolean value) {
        SharedPreferences.Editor editor = this.source.getPreferences().edit();
        editor.putBoolean(this.key, value);
        editor.apply();
        this.value = value;
    }

    // Reads the stored value once and caches it.
    public final boolean getValue() {
        if (!this.loaded) {
            this.loaded = true;
            PreferenceSource source = this.source;
            String key = this.key;
            boolean defaultValue = this.defaultValue;
            this.value = source.getPreferences().getBoolean(key, defaultValue);
        }

        return this.value;
    }
}
