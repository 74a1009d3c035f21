/*
 * Shows a top bar with a fixed title as a column content block; the screen state and the edit,
 * delete and back callbacks go unchanged to ActionIconsRow, and the ColumnScope argument is not
 * used.
 */
package app.network

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

class CreditDetailContent(
    private val state: SomeCreditDetailUiState?,
    private val onEditClick: () -> Unit,
    private val onDeleteClick: () -> Unit,
    private val onBackClick: () -> Unit
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        DravonixTopBar(
            title = "매입 상세 내역",
            actionIconsContent = {
                ActionIconsRow(state, onEditClick, onDeleteClick, onBackClick)
            }
        )
    }

}
