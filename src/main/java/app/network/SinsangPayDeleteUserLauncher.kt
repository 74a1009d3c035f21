/*
 * Opens SinsangPayDeleteUserActivity with no extras and no result callback, then plays the enter
 * animation on the caller.
 */
package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object SinsangPayDeleteUserLauncher {
    fun launch(activity: Activity) {
        val cls = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.deleteuser.SinsangPayDeleteUserActivity")
        val intent = Intent(activity, cls)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
