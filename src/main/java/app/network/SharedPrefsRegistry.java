package app.network;

import android.content.SharedPreferences;

import androidx.collection.ArrayMap;

import java.util.Iterator;
import java.util.Map;

/**
 * SharedPrefsRegistry keeps a class-wide map of registry objects, each paired with a
 * SharedPreferences and its change listener. The static reset walks that map and clears it under
 * the class lock.
 */
public final class SharedPrefsRegistry
{
    /**
     * Shared by all callers and guarded by the class lock in reset; ArrayMap itself does no
     * locking.
     */
    private static final Map instances;
    private SharedPreferences.OnSharedPreferenceChangeListener listener;
    private SharedPreferences preferences;
    
    static {
        instances = new ArrayMap();
    }
    
    static void reset() {
        // Holding the class lock across both the walk and the clear keeps other holders of that
        // lock from seeing the map half-reset.
        synchronized (SharedPrefsRegistry.class) {
            final Iterator iterator = SharedPrefsRegistry.instances.values().iterator();
            if (iterator.hasNext()) {
                final SharedPrefsRegistry sharedPrefsRegistry = (SharedPrefsRegistry) iterator.next();
                final SharedPreferences preferences = sharedPrefsRegistry.preferences;
                final SharedPreferences.OnSharedPreferenceChangeListener listener = sharedPrefsRegistry.listener;
                final SharedPreferences.OnSharedPreferenceChangeListener checked = Preconditions.checkNotNull(null);
                throw null;
            }
            SharedPrefsRegistry.instances.clear();
        }
    }
}
