/*
 * Each time the list's scroll state changes, this picks the item that is mostly or fully visible.
 * When that item differs from the one handled last, it has the holder switch its video view and
 * then start playback.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation.main.viewholder

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

internal class VideoScrollListener(
    private val holder: SomeHomePageDetailsVideoAdViewHolder
) : RecyclerView.OnScrollListener() {
    /**
     * Holds the position whose video was started last. It starts at 0, so settling on item 0 first
     * triggers nothing.
     */
    private var lastPosition = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        var position = holder.layoutManager.findFirstVisibleItemPosition()
        val view = holder.layoutManager.findViewByPosition(position)
        val rect = Rect()
        // The first visible item counts only when more than half of its width is on screen
        val isMostlyVisible =
            view != null && view.getGlobalVisibleRect(rect) && view.width / 2 < rect.width()

        if (!isMostlyVisible) {
            // If the first item is mostly hidden, the first completely visible item is used
            // instead, which can itself be NO_POSITION.
            if (position == RecyclerView.NO_POSITION) position = RecyclerView.NO_POSITION
            else position = holder.layoutManager.findFirstCompletelyVisibleItemPosition()
        }

        // Acting only on a new position stops repeated state changes on the same item from
        // restarting its video.
        if (position != RecyclerView.NO_POSITION && position != lastPosition) {
            lastPosition = position
            holder.apply {
                changeVideoView()
                playVideo()
            }
        }
    }
}
