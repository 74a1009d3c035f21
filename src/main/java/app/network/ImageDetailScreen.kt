/*
 * Displays a full-screen black viewer with a header bar above a horizontal pager over
 * uiState.items. The pager's current index is converted by groupPosition into a position within
 * its group for the header. Clicking the header passes the current item's value to onPageChanged,
 * and an empty item list shows ImageDetailError instead of the pager.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ImageDetailScreen(
    uiState: ImageDetailState2 = ImageDetailState2(),
    onPageChanged: (String) -> Unit = {},
    onClose: () -> Unit = {},
) {
    // Page count is a lambda, so the pager reads uiState.items.size each time it asks. initialPage
    // only applies when the state is first remembered, so later changes to it do not move the
    // pager.
    val pagerState = rememberPagerState(
        initialPage = uiState.initialPage,
        pageCount = { uiState.items.size }
    )

    Column (
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header shows a position within the group, not the global index: with pageCounts [3,
        // 2] and currentPage 4, groupPosition returns 2 to 2.
        val (page, pageTotal) = uiState.groupPosition(pagerState.currentPage)
        // onClick reads pagerState.currentPage only when clicked, so it reports the page visible
        // at that moment.
        ImageDetailPager(
            currentPage = page,
            totalCount = pageTotal,
            isRead = uiState.isRead,
            onClick = {
                onPageChanged(uiState.items[pagerState.currentPage].value)
            },
            onClose = onClose
        )

        // Horizontal Pager
        if (uiState.items.isNotEmpty()) {
            // Swiping is turned off when there is only one item.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                // Keep one neighbouring page composed on each side
                beyondViewportPageCount = 1,
                userScrollEnabled = uiState.items.size > 1
            ) { page ->
                uiState.items[page].let {
                    // Each page gets the item's value as the image URL, along with its timestamp,
                    // pattern and note.
                    ImageDetailPageCompose(
                        imageUrl = it.value,
                        time = it.timestamp,
                        timeFormat = it.pattern,
                        text = it.note
                    )
                }
            }

        } else {
            // No images to show
            ImageDetailError()
        }
    }
}
