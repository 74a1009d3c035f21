@file:JvmName("TopBarNestedScrollConnectionKt")

package net.dravonix.designsystem.util.topbar

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.math.abs

/**
 * Remembers a [TopBarNestedScrollConnection] instance that controls the scroll behavior of a top bar.
 *
 * The [TopBarNestedScrollConnection] tracks the offset of the top bar as the user scrolls through the content.
 * While the top bar is partly shown, the scroll is consumed to move the top bar.
 *
 * @param topBarHeightPx The height of the top bar in pixels. This is used for calculating the top bar's visibility range.
 *
 * @return A remembered [TopBarNestedScrollConnection] instance that updates the offset of the top bar during scrolling.
 */
@Composable
fun rememberTopBarNestedScrollConnection(
    topBarHeightPx: Float
): TopBarNestedScrollConnection {
    // Keyed on nothing, so a later change to topBarHeightPx keeps the old clamp range and the old
    // starting offset.
    return remember {
        object : TopBarNestedScrollConnection(topBarHeightPx) {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // Negative y hides the bar, positive y reveals it. With a 100px bar at offset 40,
                // a drag of -60 gives 0 and a drag of +80 clamps to 100.
                topBarOffset = (topBarOffset + available.y).coerceIn(0f, topBarHeightPx)

                // At either end the bar cannot move further, so the parent consumes nothing and
                // the content scrolls. In between, the whole delta is reported as consumed, even
                // the part lost to clamping.
                return if (abs(topBarOffset) == topBarHeightPx || abs(topBarOffset) == 0f)
                    super.onPreScroll(available, source)
                else available
            }
        }
    }
}

/**
 * Remembers a [TopBarNestedScrollConnection] instance that controls the scroll behavior of a top bar.
 *
 * The [TopBarNestedScrollConnection] tracks the offset of the top bar as the user scrolls through the content.
 * When scrolling stops, the top bar snaps to fully visible or fully hidden, whichever is nearer.
 *
 * @param topBarHeightPx The height of the top bar in pixels. This is used for calculating the top bar's visibility range.
 * @param state The [ScrollableState] of the content being scrolled. Used for handling scroll state.
 *
 * @return A remembered [TopBarNestedScrollConnection] instance that updates the offset of the top bar during scrolling.
 */
@Composable
fun rememberTopBarNestedScrollConnection(
    topBarHeightPx: Float,
    state: ScrollableState
): TopBarNestedScrollConnection {
    val topBarConnection = rememberTopBarNestedScrollConnection(topBarHeightPx)

    // Restarts on every start or stop of scrolling. The snap only acts on the stop.
    LaunchedEffect(state.isScrollInProgress) {
        if (!state.isScrollInProgress) {
            // Exactly half height goes to hidden. A 100px bar at 50 snaps to 0, and at 51 it snaps
            // to 100.
            topBarConnection.topBarOffset =
                if (topBarConnection.topBarOffset > topBarHeightPx / 2f) topBarHeightPx else 0f
        }
    }

    return topBarConnection
}
