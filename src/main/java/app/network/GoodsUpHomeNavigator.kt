/*
 * Opens the GoodsUp home activity with no extras, resolving its class by name at run time, then
 * plays the shared enter animation.
 */
package app.network

import android.app.Activity
import android.content.Intent

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object GoodsUpHomeNavigator {
    fun open(activity: Activity) {
        val targetClass = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home.DomeMembershipGoodsUpHomeActivity",
        )
        activity.startActivity(Intent(activity, targetClass))
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
