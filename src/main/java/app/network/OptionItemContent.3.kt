/*
 * Draws the bottom-sheet option at the given index and passes its title to onSelect when it is
 * clicked.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import net.dravonix.designsystem.component.BottomSheetOption

class OptionItemContent(
    private val items: List<String>,
    private val onSelect: (String) -> Unit,
    private val selected: String,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Selection is an exact string comparison, so every duplicate title matching selected
        // shows as selected.
        items[index].let { title ->
            BottomSheetOption(
                title = title,
                onClick = {
                    onSelect(title)
                },
                selected = title == selected,
            )
        }
    }
}
