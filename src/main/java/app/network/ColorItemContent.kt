/*
 * Renders one color cell of a lazy grid: a full-width column with a 56 dp color button showing the
 * color's decoded name and code, then a 10 dp gap, with clicks sent to the selection view model.
 */
package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel

class ColorItemContent(
    private val colors: List<ColorGroupItem>,
    private val viewModel: DomeUploadColorSelectionViewModel,
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyGridItemScope, index: Int) {
        val color = colors[index]
        Column(modifier = Modifier.fillMaxWidth()) {
            // Remembered per color, so decoding repeats only when a color not equal to the
            // previous one arrives.
            val label = remember(color) { derivedStateOf(ColorNameState(color)) }.value
            val code = color.code
            // Keyed on both inputs so the same click action is reused across recompositions.
            val onClick = remember(viewModel, color) { ItemSelectAction(viewModel, color) }
            ColorButton(label, code, onClick, Modifier.height(56.dp), color.selected)
            Spacer(Modifier.height(10.dp))
        }
    }
}
