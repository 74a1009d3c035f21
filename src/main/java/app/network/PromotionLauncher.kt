/*
 * Opens the login screen through LoginLauncher2 with a fixed set of five flags, then plays the
 * enter animation.
 */
package app.network

import android.app.Activity
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object PromotionLauncher {

    fun launch(activity: Activity) {
        activity.startActivity(LoginLauncher2.buildIntent(activity, false, true, false, false, true))
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
