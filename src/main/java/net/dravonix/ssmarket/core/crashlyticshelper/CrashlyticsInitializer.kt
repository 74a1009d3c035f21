/*
 * Runs under androidx App Startup. It switches on Crashlytics collection, hands the instance to
 * CrashlyticsHelper, and tags reports with the stored UUID and a fixed build key.
 */
package net.dravonix.ssmarket.core.crashlyticshelper

import android.content.Context

import androidx.startup.Initializer
import com.google.firebase.crashlytics.FirebaseCrashlytics

import net.dravonix.ssmarket.core.data.session.UuidInitializer
import net.dravonix.ssmarket.core.firebase.FirebaseSdkInitializer

import x.AppSettings

class CrashlyticsInitializer : Initializer<Unit> {

    override fun create(context: Context) = initCrashlytics(context)

    fun initCrashlytics(context: Context) {
        FirebaseCrashlytics.getInstance().run {
            setCrashlyticsCollectionEnabled(true)
            // Must come before the setUserId and setCustomKey calls, which go through the helper's
            // lateinit instance.
            CrashlyticsHelper.init(this)

            val userUUID = AppSettings.getUuid()
            CrashlyticsHelper.setUserId(userUUID)
            CrashlyticsHelper.setCustomKey("Uuid", userUUID)
            CrashlyticsHelper.setCustomKey("GitHash", "85731c20cb60713cddb34a4d9b906a4ab3eafa7f")
        }
    }

    /**
     * App Startup runs the Firebase SDK and UUID initializers before create.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        FirebaseSdkInitializer::class.java,
        UuidInitializer::class.java
    )
}
