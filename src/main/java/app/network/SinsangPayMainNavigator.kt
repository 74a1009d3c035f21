/*
 * Starts the pay main activity directly without extras or a result, then plays the enter animation
 * on the calling activity.
 */
package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object SinsangPayMainNavigator {

    fun open(activity: Activity) {
        val clazz = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.SomeSinsangPayMainActivity"
        )

        activity.startActivity(Intent(activity, clazz))
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
