package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/** What follows a successful order sent from the cart: the buyer's order list opens, where the order now stands. */
object OrderResultHandler {
    @JvmStatic
    fun handleOrderSuccess(activity: Activity) {
        val route = "net.dravonix.ssmarket.feature.some.orderlist.presentation.local.SomeOrderListActivity"
        activity.startActivity(Intent(activity, ActivityClassResolver.resolve(route)))
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
