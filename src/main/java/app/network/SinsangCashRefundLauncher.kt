/*
 * Starts the cash refund request screen through the caller's result launcher, so the refund
 * outcome reaches the caller's callback, then plays the enter animation.
 */
package app.network

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object SinsangCashRefundLauncher {
    fun launch(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        val cls = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund.SinsangCashRefundRequestActivity")
        val intent = Intent(activity, cls)
        launcher.launch(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
