/*
 * Renders one row of the invoice lazy list. It merges the caller's change flags with fresh checks
 * of scope and index, and lets the composer skip the body when the flags allow it. Otherwise it
 * draws a TableRow for the invoice at that index inside a replace group, with optional tracing
 * around it.
 */
package net.dravonix.ssmarket.core.ui.deliverytracking.presentation.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import net.dravonix.ssmarket.core.ui.deliverytracking.presentation.uimodel.Invoice

// Renders one invoice row of the lazy list.
class DeliveryTrackingBottomSheetDeliveryTrackingBottomSheetLambdaInlinedItemsDefaultClosure1x0x0x0x4(
    private val items: List<*>,
    private val goToDeliveryTracking: (Invoice?) -> Unit,
    private val onDismiss: () -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        `$changed2`: Int
    ) {
        var `$changed` = `$changed2`
        // When no bit of mask 6 is set, the composer is asked whether scope changed, adding 4 for
        // changed and 2 for unchanged.
        if (`$changed2` and 6 == 0) {
            `$changed` = `$changed` or if (composer.changed(scope)) 4 else 2
        }
        if (`$changed2` and 48 == 0) {
            `$changed` = `$changed` or if (composer.changed(index)) 32 else 16
        }
        // Example: with no caller flags and both checks unchanged, $changed is 2 | 16 = 18, and 18
        // and 0x93 gives 18, not 146, so the first argument is true.
        if (composer.shouldExecute((`$changed` and 0x93) != 146, `$changed` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(802480018,
                        `$changed`, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            val item = items[index]
            composer.startReplaceGroup(-1578941325)
            // A non-Invoice entry throws ClassCastException, and the click lambda ignores its
            // String argument and passes the row's invoice.
            TableRow(item as Invoice, null, { _: String -> goToDeliveryTracking(item as Invoice) }, onDismiss,
                composer, 0, 2)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
