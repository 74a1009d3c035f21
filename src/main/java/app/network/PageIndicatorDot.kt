/*
 * Draws one page-indicator dot for the lazy list item at the given index, reading the pager's
 * current page to pick its colour. Because currentPage is read during composition, each dot
 * recomposes when the page changes, so only one dot is dark at a time.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.theme.DravonixColor

class PageIndicatorDot(
	private val pagerState: PagerState,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        item: LazyItemScope,
        index: Int,
    ) {
        // The dot of the current page is drawn darker than the others
        val indicatorColor =
            if (pagerState.currentPage == index)
                DravonixColor.G40
            else
                DravonixColor.G10

        // Padding comes before size and clip, so the 8dp circle sits inside 3dp of uncoloured
        // space on each side.
        Box(
            modifier = Modifier
                .padding(
                    start = 3.dp,
                    end = 3.dp
                )
                .size(8.dp)
                .clip(CircleShape)
                .background(indicatorColor)
        )
    }
}
