/*
 * Draws one chip of a lazy list for the item at index p2. It marks the chip selected when the
 * index equals currentIndex, and it keeps a remembered click handler that selects the tab and then
 * scrolls the list to center it. Drawing is skipped when the receiver and index are reported
 * unchanged.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.designsystem.util.animation.animateScrollAndCentralizeItem

class TabBarTabBarChip01Cd68TDILambdaInlinedItemsIndexedDefaultClosure1x0x3(
    internal val items: List<String>,
    internal val currentIndex: Int,
    internal val coroutineScope: CoroutineScope,
    internal val onSelectTab: (index: Int) -> Unit,
    internal val state: LazyListState,
    internal val contentPaddingPx: Float
) : LazyItemScope.(Int, Composer, Int) -> Unit {
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        var p4 = p4
        // If the caller gave no state for the receiver p1, ask the Composer and record 0x4 for
        // changed or 0x2 for same.
        if ((p4 and 0x6) == 0) {
            p4 = p4 or if (p3.changed(p1)) 0x4 else 0x2
        }

        // The same check for the index p2, using the 0x30 bits; for example, a new index adds
        // 0x20.
        if ((p4 and 0x30) == 0) {
            p4 = p4 or if (p3.changed(p2)) 0x20 else 0x10
        }

        // When the index changed, 0x20 is set instead of 0x10, so the masked value cannot equal
        // 0x92 and the body runs.
        if (p3.shouldExecute((p4 and 0x93) != 0x92, p4 and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2039820996,
                    p4,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }

            // p2 must lie within 0 until items.size, or get throws.
            val item = items.get(p2)
            // Must pair with endReplaceGroup below so the remembered slot stays aligned.
            p3.startReplaceGroup(1918138002)
            val modifier = Modifier.padding(vertical = 12.dp)
            // For example, with currentIndex 2, only the chip at p2 = 2 is selected.
            val isSelected = p2 == currentIndex
            // True when any value the handler captures differs from the last composition, so a
            // stale lambda is never reused.
            val changed = p3.changedInstance(coroutineScope) or p3.changed(onSelectTab) or ((p4 and 0x70) xor 0x30 > 0x20 && p3.changed(p2)) or (p4 and 0x30 == 0x20) or p3.changed(state) or p3.changed(contentPaddingPx)
            // Reuse the click handler unless one of its inputs changed
            var rememberedValue = p3.rememberedValue()
            // Composer.Empty means nothing is stored in this slot yet, as on the first
            // composition.
            if (changed || rememberedValue === Composer.Empty) {
                // Built only here, so the same handler instance survives recompositions whose
                // inputs did not change.
                val click: () -> Unit = {
                    coroutineScope.launch {
                        onSelectTab(p2)
                        // Selection is reported first; the scroll then suspends inside the
                        // coroutine and does not block the callback.
                        state.animateScrollAndCentralizeItem(p2, contentPaddingPx)
                    }
                }
                rememberedValue = click
                p3.updateRememberedValue(rememberedValue)
            }
            // The slot holds either the handler just stored or the one kept from earlier, so the
            // cast matches what was written.
            @Suppress("UNCHECKED_CAST")
            chipFilledSmall02(
                text = item,
                onClick = rememberedValue as () -> Unit,
                modifier = modifier,
                isSelected = isSelected,
                composer = p3,
                changed = 384,
                changed1 = 0,
                changed2 = 31736
            )
            p3.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the previously emitted chip is kept as is.
            p3.skipToGroupEnd()
        }

    }

}
