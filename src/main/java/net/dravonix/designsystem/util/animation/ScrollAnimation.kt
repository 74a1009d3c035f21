package net.dravonix.designsystem.util.animation

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls so that the item at index ends up in the middle of the list's viewport.
 * contentPadding is the list's start content padding in px (item offsets are measured after it).
 * An item off screen is brought in first, then centred.
 */
suspend fun LazyListState.animateScrollAndCentralizeItem(index: Int, contentPadding: Float = 0f) {
    fun itemInfo() = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    if (itemInfo() == null) scrollToItem(index)
    val info = itemInfo() ?: return
    val viewport = layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset
    val center = viewport / 2f - contentPadding
    animateScrollBy(info.offset + info.size / 2f - center)
}
