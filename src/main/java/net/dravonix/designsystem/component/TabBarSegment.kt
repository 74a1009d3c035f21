package net.dravonix.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable

/**
 * A segmented control: the titles share the width on a gray track, the selected one on a white
 * pill. onSelect gets the tapped index.
 */
@Composable
fun tabBarSegment01String(
    titles: List<String>,
    selected: Int,
    modifier: Modifier = Modifier,
    onSelect: (Int) -> Unit,
) {
    Row(
        modifier = modifier
            .height(40.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(DravonixColor.g10)
            .padding(3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        titles.forEachIndexed { index, title ->
            val isSelected = index == selected
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(6.dp))
                    .background(if (isSelected) DravonixColor.primary04 else DravonixColor.transparent)
                    .noRippleClickable { onSelect(index) },
                contentAlignment = Alignment.Center,
            ) {
                DravonixText(
                    text = title,
                    style = if (isSelected) DravonixFont.b2sb14 else DravonixFont.b2r14,
                    color = if (isSelected) DravonixColor.g100 else DravonixColor.g60,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * The segmented control over a pager: [tabs] name the pages, the selected segment follows
 * [pagerState] and a tap scrolls the pager to its page (after [onTabClick]); [content] draws a
 * page. Written from its caller, the return/exchange list (SomeCsReturnListScreen).
 */
@Composable
fun tabBarSegment01LayoutTabs(
    tabs: List<Tab>,
    userScrollEnabled: Boolean,
    modifier: Modifier = Modifier,
    pagerState: androidx.compose.foundation.pager.PagerState,
    onTabClick: (Int) -> Unit = {},
    content: @Composable (page: Int) -> Unit,
) {
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    androidx.compose.foundation.layout.Column(modifier = modifier) {
        tabBarSegment01String(
            titles = tabs.map { it.text },
            selected = pagerState.currentPage,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            onSelect = { index ->
                onTabClick(index)
                scope.launch { pagerState.animateScrollToPage(index) }
            },
        )
        androidx.compose.foundation.pager.HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().weight(1f),
            userScrollEnabled = userScrollEnabled,
        ) { page ->
            content(page)
        }
    }
}
