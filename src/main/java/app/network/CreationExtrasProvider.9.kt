/*
 * Supplies an activity's default view-model creation extras as a no-argument function. Separately,
 * it offers a static screen-layout lookup that finds the current application by reflection and
 * caches the configuration value in shared companion fields between refreshes.
 */
package app.network

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras

    companion object {
        @JvmField
        var callCount: Int = 0

        @JvmField
        var cachedScreenLayout: Int = 0

        // Re-reads the application's screen layout only once every 6961184 calls.
        @JvmStatic
        fun screenLayout(): Int {
            val count = callCount
            val remainder = count % 6961184
            callCount = count + 1
            // The first call (count 0) reads a fresh value. The next 6961183 calls return the
            // cached one, and the cycle then repeats.
            if (remainder != 0) {
                return cachedScreenLayout
            }

            val activityThread = Class.forName("android.app.ActivityThread")
            val currentApplicationMethod = activityThread.getMethod("currentApplication")
            val application = currentApplicationMethod.invoke(null) as Context

            cachedScreenLayout = application.resources.configuration.screenLayout
            return cachedScreenLayout
        }
    }

    private val callback: (() -> Unit)? = null
}
