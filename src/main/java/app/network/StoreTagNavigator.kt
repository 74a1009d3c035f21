/*
 * Opens the store tag screen with is_bridge set, after resolving the activity class by name, then
 * plays the enter animation.
 */
package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object StoreTagNavigator {
    @JvmStatic
    fun start(activity: Activity) {
        val intent = Intent(
            activity,
            ClassResolver.resolveClass("net.dravonix.ssmarket.feature.dome.storetag.presentation.DomeStoreTagActivity")
        )
        // This entry point always passes false.
        intent.putExtra("is_bridge", false)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
