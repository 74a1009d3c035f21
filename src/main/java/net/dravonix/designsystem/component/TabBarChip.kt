package net.dravonix.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.animation.animateScrollAndCentralizeItem
import net.dravonix.designsystem.util.click.singleClickable

/**
 * A scrolling row of round chips, one per item; the selected one is dark and is scrolled to the
 * middle when the selection changes.
 */
@Composable
fun tabBarChip01(
    items: List<String>,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    onTabClick: (Int) -> Unit = {},
) {
    val padding = 16.dp
    val paddingPx = with(LocalDensity.current) { padding.toPx() }
    LaunchedEffect(selectedIndex) {
        if (selectedIndex in items.indices) listState.animateScrollAndCentralizeItem(selectedIndex, paddingPx)
    }
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = padding, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        itemsIndexed(items) { index, item ->
            val selected = index == selectedIndex
            val shape = RoundedCornerShape(50)
            DravonixText(
                text = item,
                style = if (selected) DravonixFont.b3sb13 else DravonixFont.b3r13,
                color = if (selected) DravonixColor.primary04 else DravonixColor.g80,
                maxLines = 1,
                modifier = Modifier
                    .heightIn(min = 32.dp)
                    .clip(shape)
                    .background(if (selected) DravonixColor.g100 else DravonixColor.primary04)
                    .border(1.dp, if (selected) DravonixColor.g100 else DravonixColor.g30, shape)
                    .singleClickable { onTabClick(index) }
                    .padding(horizontal = 12.dp, vertical = 7.dp),
            )
        }
    }
}
