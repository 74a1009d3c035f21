/*
 * Opens the recent goods list screen from a given activity, finding its class by name and then
 * running the shared enter animation.
 */
package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object RecentGoodsNavigator {

    @JvmStatic
    fun openRecentGoods(activity: Activity) {
        activity.startActivity(
            Intent(
                activity,
                ActivityClassResolver.resolve(
                    "net.dravonix.ssmarket.feature.some.recentgoods.presentation.SomeRecentGoodsListActivity"
                )
            )
        )
        // Runs right after startActivity so the animation applies to the new screen.
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
