/*
 * Shows a looping image banner: a horizontal pager with an effectively unbounded page count maps
 * each page to an item by taking the page modulo the item count. A pointer handler tracks whether
 * the banner is held, and holding it pauses the auto-scroll effect, which advances one page every
 * three seconds. When paging reaches page 5000, auto-scroll jumps back near the start. A second
 * effect reports the current item index whenever it changes.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.main.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import app.network.ImageBannerContent
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive
import net.dravonix.designsystem.component.IndicatorMedium
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun ImageBannerCompose(
    items: List<String> = emptyList(),
    autoScroll: Boolean = true,
    onItemClick: (index: Int) -> Unit = {},
    onPageChanged: (index: Int) -> Unit = {}
) {
    val isPressed = remember { mutableStateOf(false) }

    // Pressing or releasing changes this value, and the auto-scroll effect is keyed on it, so the
    // scrolling loop is cancelled or restarted.
    val shouldAutoScroll = autoScroll && !isPressed.value

    // Start near the middle of the page range, aligned to the first item
    val initialPage = remember(items.size) {
        if (items.isNotEmpty()) {
            val start = 2500
            // With 3 items: 2500 % 3 = 1, so start is 2499, and 2499 % 3 = 0 shows the first item.
            start - (start % items.size)
        } else {
            // This branch avoids a modulo by zero when there are no items.
            0
        }
    }
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { Int.MAX_VALUE })

    Box {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .background(DravonixColor.G10)
                .aspectRatio(4.4720497f)
                .pointerInput(Unit) {
                    // The loop only reads events and does not consume them, so the pager's own
                    // swipe handling still receives them.
                    awaitPointerEventScope {
                        while (true) {
                            val event = awaitPointerEvent()
                            when (event.type) {
                                PointerEventType.Press -> isPressed.value = true
                                PointerEventType.Release, PointerEventType.Exit -> isPressed.value = false
                            }
                        }
                    }
                },
            beyondViewportPageCount = 1,
            userScrollEnabled = items.size > 1
        ) { page ->
            ImageBannerContent(items.toImmutableList(), onItemClick)(this, page)
        }
        if (items.size > 1) {
            IndicatorMedium(
                current = pagerState.currentPage % items.size,
                total = items.size,
                modifier = Modifier.align(Alignment.BottomEnd).offset(
                    x = (-12).dp,
                    y = (-12).dp
                )
            )
        }
    }

    // Auto Scroll
    LaunchedEffect(shouldAutoScroll, items.size) {
        while (isActive && shouldAutoScroll && items.size > 1) {
            delay(3000L)

            if (pagerState.currentPage == 5000) {
                // With 3 items: start is 2499 and 5000 % 3 = 2, so loopEnd is 2501. Page 2501
                // shows item 2, like page 5000, and loopStart 2502 shows item 0.
                val start = 2500 - 2500 % items.size
                val loopEnd = start + 5000 % items.size
                val loopStart = loopEnd + 1

                // Snap without animation to a page near the aligned start that shows the same item
                // as page 5000, so the following animated step looks like one ordinary forward
                // move.
                pagerState.scrollToPage(loopEnd)

                pagerState.animateScrollToPage(loopStart)
            } else {
                // On every other page, auto-scroll animates forward by one page.
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        }
    }

    // Keyed on items.size, so this collector restarts whenever the item count changes.
    LaunchedEffect(items.size) {
        // Returning early skips the modulo below when the list is empty.
        if (items.isEmpty()) return@LaunchedEffect
        snapshotFlow { pagerState.currentPage % items.size }
            .distinctUntilChanged()
            .collect { index -> onPageChanged(index) }
    }
}
