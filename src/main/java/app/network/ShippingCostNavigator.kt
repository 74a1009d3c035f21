/*
 * Opens the shipping cost screen from a given activity, finding its class by name and then running
 * the shared enter animation.
 */
package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object ShippingCostNavigator {

    @JvmStatic
    fun openShippingCost(activity: Activity) {
        activity.startActivity(
            Intent(
                activity,
                ActivityClassResolver.resolve(
                    "net.dravonix.ssmarket.feature.some.shippingcost.presentation.SomeShippingCostActivity"
                )
            )
        )
        // Runs right after startActivity so the animation applies to the new screen.
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
