/*
 * Draws an 8dp section divider followed by an expandable dropdown row whose expanded flag lives in
 * a caller-owned MutableState, so the caller and this slot share the same open or closed value.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor

class DetailContainerDividerSlot(
    private val state: MutableState<Boolean>
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        HorizontalDivider(
            color = DravonixColor.G10,
            thickness = 8.dp,
        )
        // The click action is remembered so one instance wrapping state is kept across
        // recompositions; padding is start 16, top 24, end 16 and bottom 0 dp.
        DropdownContainer(
            expanded = state.value,
            onClick = remember { ToggleStateAction(state) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    16.dp,
                    24.dp,
                    16.dp,
                    0.dp
                ),
        )
    }
}
