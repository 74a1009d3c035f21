/*
 * Renders one lazy-list item that reads the point balance, coupon list and card fields of a shared
 * FaqScreenState and forwards them, together with three click callbacks, to paymentInfo.
 * SubscribeListBuilder adds it as the third item. Compose calls invoke with the item scope, the
 * composer and change flags. The body runs only when the composer does not skip it.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class SubscribeFooterItem(
    private val screenState: FaqScreenState,
    private val onPaymentClick: () -> Unit,
    private val onInfoClick: () -> Unit,
    private val onHelpClick: () -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val `$composer` = p2
        val `$changed` = p3
        // When shouldExecute reports that nothing needs redoing, the else branch skips the whole
        // group, so the earlier output stays in place.
        if (`$composer`.shouldExecute(p3 and 17 != 16, p3 and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1570365794, `$changed`, -1, "net.dravonix.ssmarket.feature.membership.some.presentation.subscribe.SomeMbsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SomeMbsSubscribeManagementScreen.kt:369)")
            }

            // Values are read from screenState on each run rather than stored, so a recomposition
            // shows the current payment fields.
            paymentInfo(screenState.pointBalance, screenState.couponList, screenState.paymentInfo.cardNumber, screenState.paymentInfo.cardExpiry, screenState.paymentInfo.cardOwner, screenState.paymentInfo.cardType, screenState.paymentInfo.cardLimit, screenState.paymentInfo.cardIssuer, screenState.paymentInfo.cardStatus, screenState.paymentInfo.cardFee, onPaymentClick, onInfoClick, onHelpClick, `$composer`, 0, 0, 0)

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p2.skipToGroupEnd()
        }
    }
}
