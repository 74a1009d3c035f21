/*
 * Renders one full-width, 45dp-high dropdown menu item for each entry in the state's items list,
 * centred horizontally in the column. Each click goes through an IntCallbackResetAction built from
 * onSelect, the item's index and the shared expanded flag, and each row's content comes from
 * DomeTextRowRenderer.
 */
package app.network

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class MenuColumnContent(
    private val state: PayMainUiState,
    private val onSelect: (Int) -> Unit,
    private val expanded: MutableState<Boolean>,
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(
        columnScope: ColumnScope,
    ) {
        state.items.forEachIndexed { i, s ->
            DropdownMenuItem(
                modifier = with(columnScope) {
                    Modifier
                        .fillMaxWidth()
                        .height(45.dp)
                        .align(Alignment.CenterHorizontally)
                },
                onClick = remember(onSelect, i) { IntCallbackResetAction(onSelect, i, expanded) },
                content = DomeTextRowRenderer(s),
            )
        }
    }
}
