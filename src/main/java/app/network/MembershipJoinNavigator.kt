package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/** Opens the membership join page (MembershipJoinActivity). */
object MembershipJoinNavigator {
    @JvmStatic
    fun open(activity: Activity) {
        activity.startActivity(Intent(activity, MembershipJoinActivity::class.java))
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
