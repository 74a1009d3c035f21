/*
 * Renders one goods row in a lazy list: checks change flags to decide whether to recompose, looks
 * up the item by index, reuses or rebuilds a click handler bound to its id, and draws the row with
 * title and subtitle.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ItemContent(private val items: List<GoodsItem3>, private val onClick: (Long) -> Unit) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Dirty flags: bits 1-3 track the scope, bits 4-6 track the index
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(item)) 4 else 2) or changed
        }
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Runs the body unless the masked flags equal 146; with changed 0 and nothing changed,
        // dirty is 2 or 16, i.e. 18, which differs from 146.
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            val item2 = items[index]
            composer.startReplaceGroup(-857474962)
            val title = item2.title
            val subtitle = item2.subtitle
            val invalid = composer.changed(onClick)
            val itemInvalid = composer.changed(item2)
            var clickHandler = composer.rememberedValue()
            // Non-short-circuit or keeps both changed calls running in order each time; the
            // handler is rebuilt only when onClick or the item changed, or the slot is empty.
            if (invalid or itemInvalid || clickHandler == Composer.Empty) {
                clickHandler = ItemClickHandler(onClick, item2)
                composer.updateRememberedValue(clickHandler)
            }
            @Suppress("UNCHECKED_CAST")
            GoodsComposables.GoodsItemRow(title, subtitle, clickHandler as () -> Unit, composer, 0)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
