package app.network

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's preferences set-up, under its renamed name (the calls read as EasyPrefs' Prefs.Builder:
 * context, mode, name, use-default-name, build). asBinder() opens the named SharedPreferences and
 * keeps them for FallbackBackend.
 */
class bHl private constructor() {
    /** The context the preferences are opened from. */
    @JvmField var asInterface: Context? = null
    /** The SharedPreferences mode (Context.MODE_PRIVATE is 0). */
    @JvmField var asBinder: Int = 0
    /** The preferences' name. */
    @JvmField var onTransact: String? = null
    /** When set, the name gets the "_preferences" suffix the system's default preferences use. */
    @JvmField var read: Boolean = false

    fun asBinder(): SharedPreferences {
        val context = requireNotNull(asInterface) { "bHl needs a context" }
        val name = (onTransact ?: context.packageName) + if (read) "_preferences" else ""
        return context.getSharedPreferences(name, asBinder).also { preferences = it }
    }

    companion object {
        /** The preferences opened last, or null before PreferencesInitializer has run. */
        @Volatile
        @JvmStatic
        var preferences: SharedPreferences? = null
            private set

        @JvmStatic
        fun e(): bHl = bHl()
    }
}
