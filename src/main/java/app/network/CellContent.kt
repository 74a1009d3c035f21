/*
 * Draws one disabled, start-aligned chip for a text cell; tapping its x icon sends the cell's
 * index to the callback given at construction.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextAlign
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.chipOutlineSquareLarge01

class CellContent(
    private val onClick: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(
        index: Int,
        text: String,
    ) {
        chipOutlineSquareLarge01(
            onClick = remember { NoOpFunctionI0() },
            text = text,
            icon = R.drawable.ic_x_s,
            // The x icon reports this cell's index
            onIconClick = remember(onClick, index) {
                // Keyed on both onClick and index, so a changed index or callback builds a fresh
                // action instead of one holding stale values.
                IndexedSelectAction(onClick, index)
            },
            isEnabled = false,
            alignment = TextAlign.Start,
        )
    }
}
