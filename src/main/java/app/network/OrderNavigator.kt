package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/** Opens the seller's order list (the seller home's order figures and buttons). */
object OrderNavigator {
    @JvmStatic
    fun start(activity: Activity) {
        val intent = Intent(
            activity,
            ActivityClassResolver.resolveClass("net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListParentActivity")
        )
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
