/*
 * Renders a lazy-list item that passes the benefits and membership of a shared FaqScreenState,
 * plus three click callbacks, to selectiveBenefitSection. It uses the same run-or-skip pattern as
 * SubscribeFooterItem. SubscribeListBuilder places it second and wraps it under the same integer
 * key used here for its trace event.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class SubscribeHeaderItem(
    private val screenState: FaqScreenState,
    private val onHeaderClick: () -> Unit,
    private val onCouponClick: () -> Unit,
    private val onTermsClick: () -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val `$composer` = p2
        val `$changed` = p3
        if (`$composer`.shouldExecute(p3 and 17 != 16, p3 and 1)) {
            // Trace events wrap only the section call and are emitted only while a trace is
            // recording.
            if (isTraceInProgress()) {
                traceEventStart(2113222561, `$changed`, -1, "net.dravonix.ssmarket.feature.membership.some.presentation.subscribe.SomeMbsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SomeMbsSubscribeManagementScreen.kt:359)")
            }

            selectiveBenefitSection(screenState.benefits, screenState.membership, onHeaderClick, onCouponClick, onTermsClick, `$composer`, 0, 0)

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the section's previous output in place without reading screenState.
            p2.skipToGroupEnd()
        }
    }
}
