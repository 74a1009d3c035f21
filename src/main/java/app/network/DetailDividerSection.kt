/*
 * Draws an 8dp-thick divider above the fee container for state.amount, and passes onClick straight
 * through to that container.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor

@Composable
internal fun LazyItemScope.DetailDividerSection(
    state: AdditionalPayDetailState.ContentState,
    onClick: () -> Unit
) {
    HorizontalDivider(
        color = DravonixColor.g10,
        thickness = 8.dp,
    )
    FeeContainer(state.amount, onClick)
}
