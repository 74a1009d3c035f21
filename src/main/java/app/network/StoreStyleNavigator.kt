/*
 * Opens the store style management screen with no extras. It resolves the screen's class by name,
 * starts it, then plays the enter animation.
 */
package app.network

import android.app.Activity
import android.content.Intent

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object StoreStyleNavigator {

    @JvmStatic
    fun openStyleManagement(activity: Activity) {
        val cls = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.storestyle.presentation.SomeStoreStyleManagementActivity")
        activity.startActivity(Intent(activity, cls))
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
