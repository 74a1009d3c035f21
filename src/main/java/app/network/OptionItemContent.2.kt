/*
 * Content for one option row in a lazy list. When the changed flags say the inputs differ, or the
 * composer cannot skip, it builds the title, reads the item's flags, works out whether the row is
 * last in its group, and draws MembershipContent. Otherwise it skips to the end of the group. The
 * row's click handler is remembered and reports (groupIndex, index) to onSelect. Trace events
 * bracket the work only while tracing is active.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

public class OptionItemContent(private val item: OptionItem, private val index: Int, private val group: OptionGroup, private val onSelect: (Int, Int) -> Unit, private val groupIndex: Int): Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
    scope: LazyItemScope,
    composer: Composer,
    changed: Int
) {

        // (changed and 0x11) != 16 is passed as the changed-parameters flag; when it is false and
        // skipping is allowed, the else branch skips the row.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1261968889, changed, -1, "net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.DomeDetailCutOptionSelectionScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DomeDetailCutOptionSelectionScreen.kt:75)")
            }
            // Name and detail are joined with a middle dot, for example "Cut" and "2" give
            // "Cut·2".
            val title = item.name + "\u00b7" + item.detail
            val isSelected = item.isSelected
            val isEnabled = item.isEnabled
            val isHighlighted = item.isHighlighted
            // True only for the final item: in a group of 3 items, only index 2.
            val isLastInGroup = index == group.items.size - 1
            // The click handler is remembered and recreated only when the item changes.
            val itemChanged = composer.changed(item)
            var onClick = composer.rememberedValue()
            // Composer.Empty means nothing is remembered yet, as on first composition.
            if (itemChanged || onClick === Composer.Empty) {
                onClick = DeferredIntPairAction(onSelect, groupIndex, index)
                composer.updateRememberedValue(onClick)
            }
            MembershipContent(title, isSelected, isEnabled, isHighlighted, isLastInGroup, onClick as () -> Unit, composer, 0, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
