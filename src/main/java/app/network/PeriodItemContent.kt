/*
 * Renders one cell of the period row, chosen by the tab at the given index: a round icon button
 * when the tab has an icon resource, otherwise a text chip showing its label. Both report the
 * click with the index and tab. Only the chip also re-centres the row after the click.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.chipFilledSmall02
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.animation.animateScrollAndCentralizeItem

class PeriodItemContent(
    private val items: List<RankTabState>,
    private val onItemClick: (Int, RankTabState) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val offset: Float,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val tab = items[index]

        // An iconRes of -1 marks a tab without an icon, which is shown as a chip instead.
        if (tab.iconRes != -1) {
            // Tabs with an icon are shown as a round icon button
            Icon(
                tab.iconRes,
                16.dp,
                {
                    onItemClick(index, tab)
                },
                Modifier
                    .background(DravonixColor.G10, CircleShape)
                    .padding(8.dp),
                DravonixColor.Primary05,
            )
        } else {
            val selected = tab.selected
            chipFilledSmall02(
                stringResource(tab.labelRes),
                {
                    // The click callback runs synchronously inside the launched coroutine before
                    // the scroll suspends. The scroll uses the same pixel offset as the row's
                    // selection effect, so both ways of centring place the tab alike.
                    coroutineScope.launch {
                        onItemClick.invoke(index, tab)
                        listState.animateScrollAndCentralizeItem(index, offset)
                    }
                },
                selected = selected,
            )
        }
    }
}
