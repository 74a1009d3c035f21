package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/**
 * Opens the delivery-fee payment of an applied exchange or return (SomeCsReturnPayWebActivity, the
 * registered name of ExchangeReturnPaymentActivity), written from its caller ApplyResultCollector;
 * the extras are the ones SomeCsReturnPayWebViewModel reads (KEY_GRRLID, KEY_APPLY_TYPE).
 */
object ResultNavigator {
    fun navigate(activity: Activity, applyType: String, grrlId: Long) {
        activity.startActivity(
            Intent(activity, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.csreturn.presentation.payment.SomeCsReturnPayWebActivity"))
                .putExtra("KEY_GRRLID", grrlId.toInt())
                .putExtra("KEY_APPLY_TYPE", applyType),
        )
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
