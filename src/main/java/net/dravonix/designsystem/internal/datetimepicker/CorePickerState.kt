/*
 * Keeps a picker's selected index next to a LazyListState and forwards every ScrollableState
 * member to that list, so scroll gestures and modifiers act on the list directly. The selected
 * index changes only through setCurrentIndex, never from scrolling here. Callers pair
 * getCentralVisibleIndexLayoutInfo with the zero-offset scroll helpers to place an item and find
 * it again.
 */
package net.dravonix.designsystem.internal.datetimepicker

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableIntStateOf

internal class CorePickerState(
    initialIndex: Int = 0,
) : ScrollableState {

    /**
     * The list opens with initialIndex as its first visible item, matching the starting selected
     * index.
     */
    val lazyListState = LazyListState(initialIndex)

    private val currentIndexState = mutableIntStateOf(initialIndex)
    val currentIndex get() = currentIndexState.intValue
    internal fun setCurrentIndex(value: Int) {
        // Skipping equal values avoids a needless state write for readers of currentIndex.
        if (value != currentIndex)
            currentIndexState.intValue = value
    }

    /** Returns the visible item whose offset lies near zero, or null when nothing is visible. */
    internal fun getCentralVisibleIndexLayoutInfo(): LazyListItemInfo? {
        return lazyListState.layoutInfo.visibleItemsInfo
            .takeIf { it.isNotEmpty() }
            ?.firstOrNull { -2 <= it.offset && it.offset < 3 }
    }

    override val isScrollInProgress: Boolean
        get() = lazyListState.isScrollInProgress

    override val lastScrolledBackward: Boolean
        get() = lazyListState.lastScrolledBackward

    override val lastScrolledForward: Boolean
        get() = lazyListState.lastScrolledForward


    override val canScrollBackward: Boolean
        get() = lazyListState.canScrollBackward

    override val canScrollForward: Boolean
        get() = lazyListState.canScrollForward

    override fun dispatchRawDelta(delta: Float): Float {
        return lazyListState.dispatchRawDelta(delta)
    }

    override suspend fun scroll(
            scrollPriority: MutatePriority,
            block: suspend ScrollScope.() -> Unit
    ) {
        lazyListState.scroll(scrollPriority, block)
    }

    suspend fun scrollToItem(index: Int) {
        // Offset zero puts the item's start at the list's start, inside the window the central
        // lookup searches.
        this.lazyListState.scrollToItem(index, scrollOffset = 0)
    }

    suspend fun animateScrollToItem(index: Int) {
        this.lazyListState.animateScrollToItem(index, scrollOffset = 0)
    }

}
