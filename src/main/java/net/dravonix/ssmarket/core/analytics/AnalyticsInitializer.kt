/*
 * Starts SSMAnalytics through AndroidX App Startup once the Firebase SDK, Crashlytics and
 * global-setting initializers have run.
 */
package net.dravonix.ssmarket.core.analytics

import android.content.Context

import androidx.startup.Initializer

import net.dravonix.ssmarket.core.utils.crashlyticshelper.CrashlyticsInitializer
import net.dravonix.ssmarket.core.firebase.FirebaseSdkInitializer
import net.dravonix.ssmarket.core.utils.globalsetting.GlobalSettingInitializer

class AnalyticsInitializer : Initializer<Unit> {
    /**
     * Returns Unit, so dependents get no object from this initializer.
     */
    override fun create(context: Context) {
        SSMAnalytics.init(context)
    }

    /**
     * App Startup runs each listed initializer's create before this one's, so analytics setup
     * never precedes them.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            FirebaseSdkInitializer::class.java,
            CrashlyticsInitializer::class.java,
            GlobalSettingInitializer::class.java
        )
    }
}
