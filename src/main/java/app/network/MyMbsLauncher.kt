/*
 * Starts one screen activity, found from its fully qualified class name rather than referenced
 * directly, and then runs the shared enter animation on the calling activity.
 */
package app.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object MyMbsLauncher {
    @JvmStatic
    fun launch(activity: Activity) {
        activity.startActivity(Intent(activity as Context, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs.DomeMyMbsActivity")))
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
