/*
 * Starts the global payment screen through the caller's result launcher. The payment URL, the list
 * of ids and the pass object are attached as extras, so the payment result comes back to the
 * caller. The enter animation then plays on the calling activity.
 */
package app.network

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object GlobalPayLauncher {
    fun launch(
        activity: Activity,
        paymentUrl: String,
        ogiIds: ArrayList<Long>,
        passForAS: PaymentPassObject,
        launcher: ActivityResultLauncher<Intent>
    ) {
        val activityClass = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.payment.globalpay.presentation.GlobalPayActivity"
        )
        val intent = Intent(activity, activityClass).apply {
            putExtra("KEY_PAYMENT_URL", paymentUrl)
            // An ArrayList of Long is Serializable, so it can go straight into the intent.
            putExtra("KEY_OGIIDS", ogiIds)
            putExtra("KEY_PASS_OBJECT_FOR_AS", passForAS)
        }

        launcher.launch(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
