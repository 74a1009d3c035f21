/*
 * Starts the join screen in one of two ways. The plain overload just launches it; the other first
 * records three tokens through DeviceInfo3 and flags the intent as coming from the global mobile
 * web.
 */
package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object JoinStartLauncher {
    fun launch(activity: Activity) {
        val cls = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.join.presentation.start.JoinStartActivity")
        val intent = Intent(activity, cls)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    fun launch(activity: Activity, token1: String, token2: String, token3: String) {
        val cls = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.join.presentation.start.JoinStartActivity")
        val intent = Intent(activity, cls)
        // The tokens are recorded in order, first, second and third, before the activity is
        // started.
        DeviceInfo3.recordFirst(token1)
        DeviceInfo3.recordSecond(token2)
        DeviceInfo3.recordThird(token3)
        // Only this overload sets the flag; the plain launch never adds it.
        intent.putExtra("JoinStartIHelper.KEY_FROM_GLOBAL_MOBILE_WEB", true)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
