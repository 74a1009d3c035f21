/*
 * Renders a section with a fixed heading above a horizontal chip tab bar built from each filter
 * option's label. The first option flagged as selected is highlighted, and a tapped chip's index
 * goes straight to onSelect. When showMoreButton is set, a full-width box with an empty click
 * handler is layered over the chips.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.tabBarChip01
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable

@Composable
fun SaleRatioChipsCompose(
    items: ImmutableList<StoreListFilter.FilterOption> = kotlinx.collections.immutable.persistentListOf(),
    showMoreButton: Boolean = false,
    onSelect : (Int) -> Unit = {}
) {
    // Remembered so the chip row keeps its scroll position across recompositions.
    val listState: LazyListState = rememberLazyListState()

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalSpacer(24.dp)
        Row(
            modifier = Modifier
                .height(32.dp)
                .padding(start = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            DravonixText(
                text = "할인율별 추천 상품",
                style = DravonixFont.sh2sb18,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        // Chips
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The selected index falls back to 0 when no option is selected; for example, flags
            // false, true, false give index 1.
            tabBarChip01(
                items.map { it.label },
                selectedIndex = items.indexOfFirstOrNull { it.isSelected }?.toInt() ?: 0,
                listState = listState,
                onTabClick = onSelect
            )
            // Declared after the tab bar inside the same Box, so it is drawn on top of the chips
            // and covers up to 56dp of their height.
            if (showMoreButton) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .noRippleClickable { }
                )
            }
        }
    }
}
