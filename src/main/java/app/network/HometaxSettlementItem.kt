/*
 * Exposes seven captured values as a lazy-list item body. When the list invokes it with an item
 * scope, a composer and change flags, it either passes the values on to DomeCounterControls or
 * tells the composer to skip the group. The values are copied into locals first, and the scope
 * argument is never read.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class HometaxSettlementItem(
    private val count: Long,
    private val amount: Long,
    private val isLoading: Boolean,
    private val isEmpty: Boolean,
    private val onFirstClick: () -> Unit,
    private val onItemClick: () -> Unit,
    private val onExtraClick: () -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override operator fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val count = this.count
        val amount = this.amount
        val isLoading = this.isLoading
        val isEmpty = this.isEmpty
        val onFirstClick = this.onFirstClick
        val onItemClick = this.onItemClick
        val onExtraClick = this.onExtraClick
        // The 0x11 mask keeps two flag bits, and a masked value of exactly 16 lets the composer
        // skip. For example, changed = 16 masks to 16, so the composer decides whether to skip,
        // while changed = 1 masks to 1, which forces the body to run.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Trace calls run only while a trace is recording, and this start is paired with the
            // end below.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1397238352,
                    changed,
                    -1,
                    "com.example.shop.feature.dome.settlement.presentation.main.hometax.DomeHomeTaxCompose.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DomeHomeTaxCompose.kt:65)"
                )
            }
            // The composer and two zero flag words follow the seven values, so the callee gets no
            // precomputed change information and compares its arguments itself.
            DomeCounterControls(
                count,
                amount,
                isLoading,
                isEmpty,
                onFirstClick,
                onItemClick,
                onExtraClick,
                composer,
                0,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps what the previous pass emitted for this item unchanged.
            composer.skipToGroupEnd()
        }
    }
}
