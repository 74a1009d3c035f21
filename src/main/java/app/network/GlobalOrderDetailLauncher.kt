package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/**
 * Opens a buyer's global order detail (the route SomeOrderDetailActivityRegisterer gives
 * SomeGlobalOrderDetailActivity) for one order, from the global delivery goods and the stock
 * expiry screens. The extra's name is a guess.
 */
object GlobalOrderDetailLauncher {
    fun launch(activity: Activity, orderId: Long) {
        val target = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.some.orderdetail.presentation.global.SomeGlobalOrderDetailActivity",
        )
        activity.startActivity(Intent(activity, target).putExtra("KEY_ORDER_ID", orderId))
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
