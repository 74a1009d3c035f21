/*
 * Runs the bHl setup with the application context and package name, either through
 * androidx.startup with no dependencies or through the static initialize call.
 */
package net.dravonix.ssmarket.core.datasource.preferences

import android.content.Context
import androidx.startup.Initializer
import app.network.bHl

class PreferencesInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    companion object {
        private var initialized = false

        @JvmStatic
        fun initialize(context: Context) {
            // Later calls return at once, so setup runs at most once per process.
            if (initialized) return
            // The flag is set before setup runs, so a setup that throws is not retried.
            initialized = true
            bHl.e().apply { asInterface = context; asBinder = 0; onTransact = context.packageName; read = true }.asBinder()
        }
    }
}
