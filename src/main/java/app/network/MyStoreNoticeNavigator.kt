/*
 * Opens the store notice list screen: it looks up the activity class from its fully qualified
 * name, starts that activity, then runs the shared enter animation.
 */
package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object MyStoreNoticeNavigator {
    @JvmStatic
    fun start(activity: Activity) {
        val intent = Intent(
            activity,
            ClassResolver.resolveClass("net.dravonix.ssmarket.feature.dome.storenotice.presentation.list.DomeMyStoreNoticeActivity")
        )
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
