package x

import android.content.Context
import android.content.SharedPreferences

/**
 * The intro module's context and its preferences (the app versions the server last reported).
 * IntroCP sets the context at process start; the preferences open on first use.
 */
object IntroBootstrap {
    lateinit var context: Context
        private set

    fun initialize(context: Context) {
        this.context = context.applicationContext ?: context
    }

    val prefsLazy: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences("IntroBootstrap", Context.MODE_PRIVATE)
    }

    fun prefs(): SharedPreferences = prefsLazy.value

    fun putString(key: String, value: String?) {
        prefs().edit().putString(key, value).apply()
    }
}
