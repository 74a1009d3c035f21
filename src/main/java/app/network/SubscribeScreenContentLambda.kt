/*
 * Lazy list item content that draws the subscription management section from the FAQ screen state
 * and the screen's click callbacks. On each call it either composes SubscribeManagementContent or
 * skips the group when the composer allows it. When it composes, it passes the state's membership,
 * subscription, payment method, benefit, coupon, next payment, FAQ and notice fields together with
 * every callback.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class SubscribeScreenContentLambda(
    private val state: FaqScreenState,
    private val onBackClick: () -> Unit,
    private val onFaqClick: (String) -> Unit,
    private val onBenefitGuideClick: () -> Unit,
    private val onPaymentMethodClick: () -> Unit,
    private val onCouponClick: () -> Unit,
    private val onStaffListClick: () -> Unit,
    private val onCancelSubscriptionClick: () -> Unit,
    private val onResubscribeClick: () -> Unit,
    private val onTermsClick: () -> Unit,
    private val onInquiryClick: () -> Unit,
    private val onRetryClick: () -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The body runs unless the bits under 0x11 equal exactly 16 and the composer can skip. For
        // example, changed = 16 gives 16 & 0x11 = 16, so the call may be skipped. changed = 17
        // gives 17 and changed = 0 gives 0, and either value forces the body to run.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1781326890,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.membership.some.presentation.subscribe.SomeMbsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SomeMbsSubscribeManagementScreen.kt:335)",
                )
            }
            // The state fields and callbacks are passed by position, so their order must follow
            // SubscribeManagementContent's parameter list.
            SubscribeManagementContent(
                state.membership,
                state.subscription,
                state.paymentMethod,
                state.benefits,
                state.coupons,
                state.nextPayment,
                state.faqs,
                state.notices,
                onBackClick,
                onFaqClick,
                onBenefitGuideClick,
                onPaymentMethodClick,
                onCouponClick,
                onStaffListClick,
                onCancelSubscriptionClick,
                onResubscribeClick,
                onTermsClick,
                onInquiryClick,
                onRetryClick,
                composer,
                0,
                0,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves this group's previous output in place.
            composer.skipToGroupEnd()
        }
    }
}
