package common

import android.app.Activity
import android.content.Intent
import app.network.ActivityClassResolver
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/**
 * Opens the buyer's store order detail pager over [orderNumbers] (read as "orderNumbers"). The
 * detail keeps its start position under a hidden key, which is not named here, so the pager
 * starts at its first order; [position] is the order tapped.
 */
object OrderDetailNavigator {
    @JvmStatic
    fun open(activity: Activity, position: Int, orderNumbers: List<Long>) {
        val intent = Intent(activity, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailActivity"))
        intent.putExtra("orderNumbers", ArrayList(orderNumbers))
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
