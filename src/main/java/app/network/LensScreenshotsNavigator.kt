/*
 * Starts the lens screenshots screen from the given activity with no extras, then runs the shared
 * enter animation on that activity.
 */
package app.network

import android.app.Activity
import android.content.Intent

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object LensScreenshotsNavigator {
    @JvmStatic
    fun openScreenshots(activity: Activity) {
        val intent = Intent(activity, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.lens.presentation.screenshots.SomeLensScreenshotsActivity"))
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
