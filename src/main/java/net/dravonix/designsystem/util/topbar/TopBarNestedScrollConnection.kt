package net.dravonix.designsystem.util.topbar

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/**
 * A custom [NestedScrollConnection] abstract class that manages the scroll behavior
 * of the top bar in relation to the main content's scrolling.
 *
 * This class provides utilities for tracking and handling the offset of a top bar
 * as the user scrolls through the content.
 *
 * @param topBarHeightPx The height of the top bar in pixels, used to bound the scroll behavior of the bar.
 */
abstract class TopBarNestedScrollConnection(
    topBarHeightPx: Float
) : NestedScrollConnection {
    /**
     * Tracks the current vertical offset of the top bar.
     *
     * This value is initialized to [topBarHeightPx] (completely visible) and will be updated
     * during scroll interactions. The value is clamped between 0f (fully hidden) and
     * [topBarHeightPx] (fully visible).
     */
    var topBarOffset: Float by mutableFloatStateOf(topBarHeightPx)
}
