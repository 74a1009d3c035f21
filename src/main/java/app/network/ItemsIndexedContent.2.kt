/*
 * Renders the folder row at a given index. It looks up the item and builds the row's label with
 * AppUtils.decodeWithKey from the item's name. It then shows the label through
 * SelectGoodsComposable together with a remembered ItemClickHandler. Change flags for scope and
 * index are filled in when the caller left them unknown.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ItemsIndexedContent(
    private val items: List<ZzimFolderItem>,
    private val onItemClick: (Long) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // When bits 0x6 or 0x30 of changed are zero, the composer is asked whether scope or index
        // changed, and the answer is recorded as 4 or 2, and as 32 or 16.
        var dirty = changed
        if (changed and 0x6 == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Example: changed = 0 with neither scope nor index changed gives dirty = 18; 18 and 0x93
        // is 18, not 146, so the first argument is true.
        if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2039820996,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            val item = items[index]
            composer.startReplaceGroup(-1349351708)
            val args = arrayOf<Any?>(item.name)
            val first = SomeHistoryTokenHolder.token()
            val second = SomeHistoryTokenHolder.token()
            val third = SomeHistoryTokenHolder.token()
            // The result is cast to String, so any other return type throws here.
            val label = AppUtils.decodeWithKey(
                second,
                405710093,
                -405710093,
                args,
                SomeHistoryTokenHolder.token(),
                third,
                first
            ) as String
            val onItemClickChanged = composer.changed(onItemClick)
            val itemChanged = composer.changed(item)
            var onClick: Any? = composer.rememberedValue()
            // The handler is rebuilt only when the callback or item changed or nothing is stored
            // yet, so SelectGoodsComposable otherwise gets the same instance.
            if (onItemClickChanged or itemChanged || onClick === Composer.Empty) {
                onClick = ItemClickHandler(onItemClick, item)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            SelectGoodsComposable(
                label,
                onClick as () -> Unit,
                composer,
                0,
                0,
            )
            // Closes the replace group opened before the label was built; the two calls must stay
            // paired on this path.
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
