/*
 * Starts the delivery payment screen through the caller's result launcher. The payment URL, the
 * ids, the pass object and the misong-option flag are attached, so the payment result returns to
 * the caller. The enter animation then plays.
 */
package app.network

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object SsdPayLauncher {
    fun launch(
        activity: Activity,
        paymentUrl: String,
        ogiIds: List<Long>,
        passForAS: PaymentPassObject,
        isMisongOption: Boolean,
        launcher: ActivityResultLauncher<Intent>
    ) {
        val activityClass = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.payment.sinsangdeliverypay.presentation.SSDPayActivity"
        )
        val intent = Intent(activity, activityClass).apply {
            putExtra("KEY_PAYMENT_URL", paymentUrl)
            // Intent has no putExtra for a plain List, so the ids are copied into an ArrayList,
            // which is Serializable.
            putExtra("KEY_OGIIDS", ArrayList(ogiIds))
            // This key is "passObjectForAS", not the KEY_-prefixed form used by the global payment
            // launcher, so the receiver must match it exactly.
            putExtra("passObjectForAS", passForAS)
            putExtra("KEY_IS_MISONG_OPTION", isMisongOption)
        }

        launcher.launch(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
