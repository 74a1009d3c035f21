/*
 * Renders a collapsible screen in which a fixed-height header (title, profile header and top bar)
 * sits above a column of banners and menus, all driven by one scroll state. The scroll modifier is
 * disabled, so vertical drags are turned into scrollTo calls by hand. The header is offset by the
 * scroll value so it stays in place while the lower column slides up over it. Scroll up to the
 * clip distance sets how dark the header gets and whether it counts as expanded, and an effect
 * snaps it fully open or fully shut when a drag ends. Leaving the tab, pressing back or tapping
 * the dimmed header returns the scroll to zero.
 */
package app.network

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.LifecycleResumeEffect
import kotlin.math.abs
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

import net.dravonix.designsystem.internal.topbar.TOP_BAR_HEIGHT
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.click.noRippleClickable
import net.dravonix.ssmarket.core.ui.compose.toDp
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarNoBackButton
import net.dravonix.ssmarket.core.ui.compose.util.consumeStatusBarHeight

/**
 * The screen treats tabIndex == 4 as its own tab being shown: only then is the banner backdrop on,
 * and any other value resets the scroll.
 */
@Composable
fun DomeScreenContent(
    state: DomeUiState,
    tabIndex: Int = 4,
    onMenuClick: (MyPageMenu) -> Unit = {},
    onItemClick: (MyPageBanner) -> Unit = {},
    onItemLongClick: (MyPageBanner) -> Unit = {},
    onTopBarClick: () -> Unit = {},
) {
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current
    val scrollState = rememberScrollState()
    var isDragging by remember { mutableStateOf(false) }
    var lastScrollValue by remember { mutableIntStateOf(0) }
    val topBarHeight = TOP_BAR_HEIGHT
    // The status bar height converted to dp serves as both the column's top corner radius and part
    // of the header height.
    val bottomRadius = ValueRegistry.statusBarHeightPx.toDp()
    val contentHeight = topBarHeight + bottomRadius + 374.dp
    // This works out to the fixed 374.dp term, because the top bar and radius cancel; at density
    // 2.0, from becomes 748 px.
    val clipDistance = contentHeight - topBarHeight - bottomRadius
    val from = with(density) {
        clipDistance
            .roundToPx()
    }
    // Scroll is capped at from, so once the header is fully covered this stays constant even if
    // the column scrolls further.
    val clipStartPx by remember {
        derivedStateOf {
            scrollState.value.coerceAtMost(from)
        }
    }
    val isScrolled by remember {
        derivedStateOf {
            scrollState.value > 0
        }
    }
    val isHeaderExpanded by remember {
        derivedStateOf {
            clipStartPx == 0
        }
    }
    // Gives a value from 0 to 1 for how far the header is collapsed, e.g. scroll 374 of 748 gives
    // 0.5; the from > 0 check avoids dividing by zero.
    val dimFraction by remember {
        derivedStateOf {
            if (from > 0) clipStartPx.toFloat() / from else 0f
        }
    }

    Box(modifier = Modifier) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(DravonixColor.primary05)
                .pointerInput(Unit) {
                    // onDragStart saves the capped position for the snap effect below, and
                    // stopScroll cancels any snap animation still running so the finger takes
                    // over.
                    detectDragGestures(
                        onDragStart = {
                            isDragging = true
                            lastScrollValue = clipStartPx
                            coroutineScope.launch { scrollState.stopScroll() }
                        },
                        onDrag = { change, dragAmount ->
                            change.consume()
                            coroutineScope.launch {
                                // A downward finger move (positive y) lowers the scroll value; the
                                // result is clamped to 0..maxValue so scrollTo never gets an
                                // out-of-range target.
                                val newValue = (scrollState.value - dragAmount.y).coerceIn(0f, scrollState.maxValue.toFloat())
                                scrollState.scrollTo(newValue.toInt())
                            }
                        },
                        onDragEnd = {
                            isDragging = false
                        },
                        onDragCancel = {
                            isDragging = false
                        }
                    )
                }
                // Scrolling is driven only by the drag handler above
                .verticalScroll(scrollState, enabled = false)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(contentHeight)
                    .align(Alignment.TopCenter)
                    .offset {
                        // Shifting down by exactly the scroll amount cancels the scroll, so the
                        // header stays pinned at the top of the viewport.
                        IntOffset(x = 0, y = scrollState.value)
                    },
            ) {
                DomeTitle(
                    membership = state.membership
                )
                DomeProfileHeader(
                    domeUiState = state,
                    onMenuClick = onMenuClick
                )
                // Caps the overlay's darkness, so a fully collapsed header (dimFraction 1) is
                // drawn at alpha 0.75 rather than opaque black.
                val dimAlpha = 0.75f
                // Present only while partly or fully collapsed; it darkens the header and turns a
                // tap on it into a jump back to the top.
                if (!isHeaderExpanded) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(contentHeight)
                            .drawBehind {
                                if (dimFraction > 0f) {
                                    drawRect(Color.Black.copy(alpha = dimFraction.coerceIn(0f, dimAlpha)))
                                }
                            }
                            .noRippleClickable {
                                coroutineScope.launch {
                                    scrollState.scrollTo(0)
                                }
                            }
                    )
                }

                DravonixTopBarNoBackButton(
                    modifier = Modifier
                        .consumeStatusBarHeight()
                        .fillMaxWidth()
                        .noRippleClickable(enabled = !isHeaderExpanded) {
                            coroutineScope.launch {
                                scrollState.scrollTo(0)
                            }
                        },
                    backgroundColor = DravonixColor.transparent,
                    content = {
                        CountIcon(
                            state = state,
                            onNavigate = {
                                onTopBarClick()
                            }
                        )
                    }
                )
            }

            // Top-rounded corners are used only while scroll is zero, giving the column a rounded
            // edge against the header.
            val bottomShape = RoundedCornerShape(
                topStart = bottomRadius,
                topEnd = bottomRadius
            )

            // The top padding starts the column just below the header, so as scroll grows the
            // column moves up over the pinned header.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = contentHeight)
                    .graphicsLayer {
                        // Once scrolling starts, both the layer clip and the drawn clip switch to
                        // a plain rectangle, so the two shapes always match.
                        shape = if (isScrolled) RectangleShape else bottomShape
                        clip = true
                    }
                    .drawWithCache {
                        val contentShape = if (isScrolled) RectangleShape else bottomShape
                        onDrawWithContent {
                            clipPath(Path().apply {
                                addOutline(contentShape.createOutline(size, layoutDirection, this@drawWithCache))
                            }) { this@onDrawWithContent.drawContent() }
                        }
                    }
                    .noRippleClickable { },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (state.banners.isNotEmpty()) {
                    // This state is remembered inside the banners branch, so it starts again as
                    // false if the banners empty out and then come back.
                    var showBackdrop by remember { mutableStateOf(false) }

                    Box(
                        modifier = Modifier
                            .zIndex(1f)
                            .graphicsLayer {
                                // Once scroll goes past the header height, the banner is pushed
                                // down by the excess so it sticks to the top; e.g. header 900 px
                                // and scroll 1000 give translationY 100.
                                translationY = (scrollState.value - contentHeight.toPx()).coerceAtLeast(0f)
                            }
                    ) {
                        ImageBanner(
                            itemList = state.banners.map { it.toUiModel() }
                                .toImmutableList(),
                            showBackdrop = showBackdrop,
                            onItemClick = { index ->
                                onItemClick(state.banners[index])
                            },
                            onItemLongClick = { index ->
                                onItemLongClick(state.banners[index])
                            }
                        )
                    }

                    // Keyed on whether this tab is active, so the effect restarts when that flips;
                    // pausing or leaving the composition always turns the backdrop off.
                    LifecycleResumeEffect(tabIndex == 4) {
                        showBackdrop = tabIndex == 4
                        onPauseOrDispose { showBackdrop = false }
                    }
                }
                DomeMenuComponents(
                    domeUiState = state,
                    onMenuClick = { menu ->
                        onMenuClick(menu)
                    },
                )
            }
        }

        // Shown only when visible with a non-negative day count; a count of 3 displays as "D-3".
        if (state.isMembershipVisible && state.membershipDDay >= 0L) {
            FloatingMembershipBanner(
                membershipName = state.membershipName,
                description = stringResource(StringIds.my_membership),
                dDay = "D-${state.membershipDDay}",
                onClick = {
                    onMenuClick(MyPageMenu.DRAVONIX_LIST)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 24.dp)
            )
        }
    }

    // Snap the header to fully expanded or fully collapsed once a drag ends
    LaunchedEffect(isDragging) {
        // Runs on every change of isDragging but only acts when it becomes false, i.e. at drag
        // end; on first composition both positions are 0, so nothing animates.
        if (isDragging) return@LaunchedEffect
        scrollState.stopScroll()
        val scrolledDown = clipStartPx > lastScrollValue
        val scrolledUp = clipStartPx < lastScrollValue
        val dragDistance = abs(lastScrollValue - clipStartPx)
        // A drag that started fully collapsed reopens the header only if it moved up; a further
        // downward drag leaves the scroll alone.
        if (lastScrollValue >= from) {
            if (scrolledUp) scrollState.animateScrollTo(0)
        } else if (dragDistance > 100) {
            // Drags longer than 100 px follow their direction, e.g. from 0 to 150 snaps to fully
            // collapsed.
            scrollState.animateScrollTo(if (scrolledDown) from else 0)
        } else if (dragDistance > 0) {
            // Shorter drags snap to the nearer end: with from 748, a position of 300 is at or
            // below 374 and returns to 0.
            scrollState.animateScrollTo(if (clipStartPx <= from / 2) 0 else from)
        }
    }

    LaunchedEffect(tabIndex) {
        // Switching away resets the scroll at once, without animation, so the screen reopens
        // expanded.
        if (tabIndex != 4 && scrollState.canScrollBackward) {
            scrollState.scrollTo(0)
        }
    }

    // Back is intercepted only while scrolled; it animates to the top over 350 ms instead of
    // leaving the screen.
    BackHandler(enabled = scrollState.canScrollBackward) {
        coroutineScope.launch {
            scrollState.animateScrollTo(
                value = 0,
                animationSpec = tween(350)
            )
        }
    }
}
