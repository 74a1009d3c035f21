/*
 * Starts the periodic password change screen through the caller's result launcher, so the caller's
 * registered callback receives its outcome.
 */
package app.network

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object PeriodicPasswordChangeLauncher {
    fun launch(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        val cls = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.login.presentation.periodicpw.PeriodicPasswordChangeActivity")
        val intent = Intent(activity, cls)
        launcher.launch(intent)
        // Uses a slide-up animation rather than the enter animation the other launchers use.
        ActivityAnimation.activityAnimateSlideUp(activity)
    }
}
