/*
 * Opens the cash charge screen through the caller's result launcher, carrying where the request
 * came from and where to go next.
 */
package app.network

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object SinsangCashChargeLauncher {
    /**
     * Because destination has a default and launcher comes after it, callers that omit destination
     * must pass launcher by name.
     */
    fun launch(
        activity: Activity,
        from: String,
        destination: String = "",
        launcher: ActivityResultLauncher<Intent>
    ) {
        val cls = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.SinsangCashChargeActivity")
        val intent = Intent(activity, cls).apply {
            putExtra("KEY_FROM", from)
            // This is put even when the caller omits destination, so the extra is always present.
            putExtra("KEY_DESTINATION", destination)
        }
        launcher.launch(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
