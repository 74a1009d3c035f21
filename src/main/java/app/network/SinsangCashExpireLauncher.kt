/*
 * Starts the cash expiry screen with a fixed tab position extra, then plays the enter animation.
 * The caller cannot choose the tab.
 */
package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object SinsangCashExpireLauncher {
    fun launch(activity: Activity) {
        val cls = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.SinsangCashExpireActivity")
        val intent = Intent(activity, cls).apply {
            // Always 0; this launcher never sends any other tab value.
            putExtra("KEY_TAB_POSITION", 0)
        }
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
