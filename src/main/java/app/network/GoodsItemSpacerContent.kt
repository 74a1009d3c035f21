/*
 * Renders the goods total for one detail between two 12dp gaps as a lazy-list item, skipping when
 * the changed bits allow. A companion object keeps a cached key and a call counter. Both are
 * shared by every caller of nextKey.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer

class GoodsItemSpacerContent(
    private val detail: SettlementItem.SettlementDetail,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        run {
            if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -34998101,
                        changed,
                        -1,
                        "net.dravonix.ssmarket.feature.dome.settlement.presentation.detail.component.goodsItems.<anonymous>.<anonymous>.<anonymous> (DetailTab.kt:185)",
                    )
                }
                VerticalSpacer(12.dp, null, composer, 6, 2)
                GoodsTotal(detail.total, composer, 0, 0)
                VerticalSpacer(12.dp, null, composer, 6, 2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
    companion object {
        // Process start time, cached and refreshed once every 6866134 calls
        @JvmField
        var key = 0
        /**
         * counter is incremented on each nextKey call and never reset.
         */
        @JvmField
        var counter = 0

        /**
         * The counter is read before it is incremented, so the first call, at counter 0, loads
         * key; later calls return the cached value until counter next reaches a multiple of the
         * divisor. toInt keeps only the low 32 bits of the Long start time.
         */
        @JvmStatic
        fun nextKey() = (if (counter++ % 6866134 == 0) {
            key = android.os.Process.getStartElapsedRealtime().toInt()
            key
        } else {
            key
        })
    }
}
