/*
 * Draws row index of a lazy bottom-sheet list as a BottomSheetOption showing that record's label,
 * marked selected when its optionId equals the selected record's, and reporting the record on
 * click.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.dravonix.designsystem.component.BottomSheetOption

class OptionSheetContent(
    private val items: List<MediaRecord>,
    private val selected: MediaRecord,
    private val onItemClick: (MediaRecord) -> Unit
) {

    @Composable
    private fun itemContent(scope: LazyItemScope, index: Int) {
        val record = items[index]
        val label = record.label()
        val isSelected = record.optionId() == selected.optionId()

        // Keyed on the callback and record, remember keeps the same click object across
        // recompositions until either of them changes.
        val onClick = remember(onItemClick, record) { OptionClickAction(onItemClick, record) }

        BottomSheetOption(label, onClick, isSelected)
    }

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        itemContent(scope, index)
    }
}
