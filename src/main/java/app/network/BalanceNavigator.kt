package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/** Opens the seller's buying balance list (the my page's balance menu). */
object BalanceNavigator {
    @JvmStatic
    fun openBalance(activity: Activity) {
        val intent = Intent(
            activity,
            ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.DomeBuyingBalanceListActivity")
        )
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
