/*
 * Opens the staff list screen: it resolves the activity class from its name, starts the activity,
 * then plays the enter animation.
 */
package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object StaffListNavigator {
    @JvmStatic
    fun start(activity: Activity) {
        val intent = Intent(
            activity,
            ClassResolver.resolveClass("net.dravonix.ssmarket.feature.dome.staff.presentation.DomeStaffListActivity")
        )
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
