/*
 * Renders one removable cell of a lazy grid of selectable colors. It takes the color at the given
 * index, builds select and remove actions bound to the selection view model, and shows a 56 dp
 * removable button with the color's label, code, and selected and enabled flags, then a 10 dp gap.
 */
package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel

class SelectableColorItemContent(
    private val colors: List<ColorGroupItem>,
    private val viewModel: DomeUploadColorSelectionViewModel,
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyGridItemScope, index: Int) {
        val color = colors[index]
        // Both actions are remembered per color only, so the same color reuses its callbacks while
        // a new color gets fresh ones.
        val onSelect = remember(color) { ColorSelectAction(viewModel, color) }
        val onRemove = remember(color) { ColorRemoveAction(viewModel, color) }
        // Keyed by id and code so the item's state follows the color when the list changes
        key(DomeUploadColorSelectionViewModel.ColorItemKey(color.id, color.code)) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The label state is remembered per color and is recomputed only when a different
                // color arrives.
                val label = remember(color) { derivedStateOf(ColorLabelAction(color)) }.value
                RemovableColorButton(
                    label,
                    color.code,
                    onSelect,
                    onRemove,
                    Modifier.height(56.dp),
                    color.selected,
                    color.enabled,
                )
                Spacer(Modifier.height(10.dp))
            }
        }
    }
}
