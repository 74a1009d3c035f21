/*
 * Turns a fixed list of SizeItem values into their labels and passes those names, the caller's
 * padding and the Int callback to SizeCellNames.
 */
package app.network

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

class CellContent3(
    private val list: List<SizeItem>,
    private val onClick: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        SizeCellNames(
            list = list.map { it.label },
            contentPadding = values,
            onClick = onClick,
        )
    }
}
