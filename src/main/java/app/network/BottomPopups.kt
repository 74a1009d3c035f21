/*
 * Shows popup banners in a bottom sheet whose pager has 5001 pages, so a short list seems to
 * scroll without end. Three effects share one pager state: one jumps to a starting page, one moves
 * forward every three seconds, and one reports the item index for the current page.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import net.dravonix.designsystem.component.BottomSheet

@Composable
fun BottomPopups(
    items: List<PopupBannerItem>,
    onPageChanged: (Int) -> Unit,
    onIdClick: (Long) -> Unit,
    onHideToday: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val pagerState = rememberPagerState(pageCount = { 5001 })

    BottomSheet(
        modifier = modifier.fillMaxWidth(),
        content = {
            BottomSheetContent(
                items = items,
                pagerState = pagerState,
                onIdClick = onIdClick,
                onHideToday = onHideToday,
                onClose = onClose,
            )
        },
    )

    // Start near the middle of the page range, on a page that maps to the first item.
    LaunchedEffect(Unit) {
        if (items.size > 1) {
            var targetPage = 2500
            // With 3 items, 2500 rises to 2502, the first multiple of 3, so the pager opens on
            // item 0.
            while (targetPage % items.size != 0) targetPage++
            pagerState.scrollToPage(targetPage)
        }
    }

    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so the loop keeps the items from the first composition and
        // runs only when there are at least two.
        while (items.size > 1) {
            delay(3000L)
            // From the last page, 5000, the loop jumps back to page 2500 instead of moving past
            // the end.
            val nextPage = if (pagerState.currentPage == 5000) {
                2500
            } else {
                pagerState.currentPage + 1
            }

            pagerState.animateScrollToPage(nextPage)
        }
    }

    LaunchedEffect(Unit) {
        if (items.isEmpty()) return@LaunchedEffect
        // distinctUntilChanged stops onPageChanged from firing again for the same item index.
        snapshotFlow { pagerState.currentPage % items.size }
            .distinctUntilChanged()
            .collect { onPageChanged(it) }
    }
}
