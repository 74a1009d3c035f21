/*
 * Draws one recent-search row in a lazy list. The index picks an entry from recents, and
 * recentSearchItem receives that entry with the delete and select callbacks. The change bits
 * decide whether the row runs again or is skipped, so the stored callbacks are read only when the
 * row executes.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class RecentItemRenderer(
    private val recents: List<RecentSearch>,
    private val onDelete: (RecentSearch) -> Unit,
    private val onSelect: (RecentSearch) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Compose change-tracking bits for the scope and index parameters
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // The index bits under mask 0x30 are filled from composer.changed: 32 means a new index
        // and 16 means the same one.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // A same scope (2) and a same index (16), plus bit 0x80, give 146 and allow a skip. A
        // changed index gives 0xA2, masked to 0x82, which forces the row to run.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    802480018,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            val recent = recents[index]
            composer.startReplaceGroup(113567688)
            recentSearchItem(recent, onDelete, onSelect, composer, 0)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
