/*
 * Opens the Top30 management screen. Unlike the other navigators, it resolves the class through
 * ActivityClassResolver before launching and animating.
 */
package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object Top30ManageNavigator {
    @JvmStatic
    fun start(activity: Activity) {
        val intent = Intent(
            activity,
            ActivityClassResolver.resolveClass("net.dravonix.ssmarket.feature.dome.top30.presentation.DomeTop30ManageActivity")
        )
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
