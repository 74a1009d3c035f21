/*
 * Starts the pay method web view activity directly, without extras or a result launcher, and then
 * plays the enter animation on the caller.
 */
package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object SinsangPayPayMethodNavigator {

    fun open(activity: Activity) {
        val clazz = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.paymethod.SinsangPayPayMethodWebViewActivity"
        )

        activity.startActivity(Intent(activity, clazz))
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
