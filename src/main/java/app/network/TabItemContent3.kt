/*
 * Wraps a composable index-to-content function as the per-item lambda a lazy list calls with
 * scope, index, composer and change flags, and runs the content only when the flags require it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class TabItemContent3 internal constructor(
    private val content: Function3<Int, Composer, Int, Unit>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller leaves the index bits (mask 48) unset, the composer compares the index
        // itself: 32 marks it changed and 16 unchanged.
        if (changed and 48 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if (composer.shouldExecute(dirty and 145 != 144, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1320851189,
                    dirty,
                    -1,
                    "net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.component.TabLayout.<anonymous>.<anonymous>.<anonymous> (TabLayout.kt:31)"
                )
            }
            // Shifting right by 3 and masking with 14 moves the index bits into the
            // first-parameter slot that content reads, so 32 becomes 4 and 16 becomes 2.
            content.invoke(index, composer, (dirty shr 3) and 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
