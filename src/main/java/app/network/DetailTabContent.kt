/*
 * Renders the settlement summary header as a lazy-list item. It copies the fields of the held
 * SettlementSummary into Top, together with the enabled flag and the back and action callbacks. It
 * skips re-running its body when the changed bits allow.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class DetailTabContent(
    private val summary: SettlementSummary,
    private val enabled: Boolean,
    private val onBack: Function0<Unit>,
    private val onAction: Function0<Unit>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        run {
            // Unlike the error item, this one never queries the scope itself and relies only on
            // the caller's changed bits; with changed 0x10 the first argument is false, and the
            // low bit 0 is passed as the second.
            if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1110428599,
                        changed,
                        -1,
                        "net.dravonix.ssmarket.feature.dome.settlement.presentation.detail.component.DetailTab.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DetailTab.kt:69)",
                    )
                }
                Top(
                    enabled = enabled,
                    amount = summary.amount,
                    title = summary.title,
                    subtitle = summary.subtitle,
                    caption = summary.caption,
                    discount = summary.discount,
                    fee = summary.fee,
                    pointAmount = summary.point,
                    unsettledAmount = summary.label,
                    totalAmount = summary.total,
                    status = summary.status(),
                    usedPoint = summary.point != 0L,
                    onBack = onBack,
                    onAction = onAction,
                    composer,
                    0,
                    0,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
