/*
 * Starts the intro web view activity directly, with no extras and no result returned, then plays
 * the enter animation.
 */
package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object SinsangPayIntroNavigator {

    fun open(activity: Activity) {
        val clazz = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.intro.SinsangPayIntroWebViewActivity"
        )

        activity.startActivity(Intent(activity, clazz))
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
