/*
 * Starts the password change web view activity with KEY_IS_FROM_SINSANG_PAY_MAIN set to true on
 * every call, then plays the enter animation; callers cannot choose that flag.
 */
package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object SinsangPayPasswordChangeNavigator {

    fun open(activity: Activity) {
        val clazz = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwchange.SinsangPayPasswordChangeWebViewActivity"
        )

        val intent = Intent(activity, clazz).apply {
            putExtra("KEY_IS_FROM_SINSANG_PAY_MAIN", true)
        }

        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
