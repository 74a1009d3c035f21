/*
 * Opens the delivery setting screen by resolving its activity class from a fully qualified name
 * through ActivityClassResolver, then plays the shared enter transition on the calling activity.
 */
package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object DeliverySettingNavigator {

    fun navigate(activity: Activity) {
        activity.startActivity(
            Intent(
                activity,
                ActivityClassResolver.resolveClass(
                    "net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting.DomeDeliverySettingActivity"
                )
            )
        )
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
