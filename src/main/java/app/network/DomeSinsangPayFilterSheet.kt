package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

/**
 * The seller pay main page's bottom sheet: the service menu the page state holds (uiState.items).
 * Nothing on the page opens it; no file tells what its rows or [onFilter] do, so the rows only show.
 */
@Composable
internal fun DomeSinsangPayFilterSheet(
    uiState: PayMainUiState,
    sheetState: BottomSheetState,
    onFilter: (Boolean) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        uiState.items.forEach {
            DravonixText(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 14.dp),
                text = it,
                color = DravonixColor.g100,
                style = DravonixFont.b1r15,
            )
        }
    }
}
