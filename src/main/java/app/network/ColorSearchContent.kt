/*
 * Renders the color search bottom sheet for the currently selected color and gives it a done
 * action built from the selection callback, the color list and the close callback.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.network.ColorSelection.ColorOption

class ColorSearchContent(
    private val onSelected: (ColorOption) -> Unit,
    private val colors: List<ColorOption>
) : @Composable (ColorOption, () -> Unit) -> Unit {
    @Composable
    override operator fun invoke(
        it: ColorOption,
        close: () -> Unit
    ) {
        SearchColorBottomSheet(
            selected = it,
            onDone = remember(onSelected, it, colors, close) {
                SelectorSubmitAction(
                    onSelected,
                    it,
                    colors,
                    close
                )
            }
        )
    }
}
