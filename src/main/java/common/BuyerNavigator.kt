package common

import android.app.Activity
import android.content.Intent
import app.network.ActivityClassResolver
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/** Opens the purchase-agency (buyer) list from the buyer's store orders. */
object BuyerNavigator {
    @JvmStatic
    fun open(activity: Activity) {
        activity.startActivity(
            Intent(activity, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.agency.presentation.list.SomeAgencyListActivity"))
        )
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
