/*
 * Shows a search field that only acts as a button. Typing is ignored, a tap goes to onClick, and
 * the clear action goes to onRemove. The caller owns the displayed value and must pass a new one
 * to change it.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.SearchInput
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.R as Res

@Composable
fun SearchBar(
    value: String = "",
    onClick: () -> Unit = {},
    onRemove: () -> Unit = {},
) {
    // background is applied before padding, so the primary04 colour also fills the 16/16/16/8dp
    // padded margin around the input.
    SearchInput(
        placeholder = stringResource(Res.string.loc_text_1422),
        state = DravonixTextFieldState.READ_ONLY,
        value = value,
        onValueChange = {/* no-op */ },
        onClick = onClick,
        onClear = onRemove,
        modifier = Modifier
            .background(DravonixColor.primary04)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
    )
}
