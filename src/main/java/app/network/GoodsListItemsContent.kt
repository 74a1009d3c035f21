/*
 * Renders the store header for one settlement item as a lazy-list item by passing item.store to
 * StoreTab, with no other state.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class GoodsListItemsContent(
    private val item: SettlementItem,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        run {
            // Only the caller's changed bits decide execution; with changed 0x10 the first
            // argument is false and the low bit 0 is passed as the second.
            if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1056042037,
                        changed,
                        -1,
                        "net.dravonix.ssmarket.feature.dome.settlement.presentation.detail.component.goodsItems.<anonymous>.<anonymous> (DetailTab.kt:154)",
                    )
                }
                StoreTab(item.store, composer, 0, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
