/*
 * Takes a fixed SizeItem list and Int callback at construction and, when composed, passes them
 * with the caller's padding straight to SizeCellList.
 */
package app.network

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

class CellContent2(
    private val list: List<SizeItem>,
    private val onClick: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        SizeCellList(
            list = list,
            contentPadding = values,
            onClick = onClick,
        )
    }
}
