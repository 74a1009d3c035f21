/*
 * Tracks which video item counts as current while the list scrolls, and asks the holder to switch
 * and play the video whenever that item changes.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.holder

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

/**
 * 영상 스크롤 리스너
 */
class VideoScrollListener(private val holder: SomeHomeTotalVideoViewHolder) : RecyclerView.OnScrollListener() {
    /**
     * Starts at 0, so scrolling that keeps item 0 current does not restart its video.
     */
    var currentPosition = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        var findPosition = holder.layoutManager.findFirstVisibleItemPosition()
        val view = holder.layoutManager.findViewByPosition(findPosition)
        val drawRect = Rect()
        // A missing view or one with no on-screen part counts as not visible.
        val isGlobalRect = view?.getGlobalVisibleRect(drawRect)?: false

        // Fall back to the first fully visible item unless more than half of the first one is shown
        val size = (view?.width ?:0) / 2
        // For example, with an item 300 px wide, half is 150 px, so a visible width of 200 px
        // keeps it and 100 px falls back to the first fully visible item.
        val isInVisible = isGlobalRect && size < drawRect.width()
        if (!isInVisible) {
            if (findPosition == RecyclerView.NO_POSITION) {
                findPosition = RecyclerView.NO_POSITION
            } else {
                findPosition = holder.layoutManager.findFirstCompletelyVisibleItemPosition()
            }
        }

        // Only a real, changed position triggers the switch, so repeated scroll events on the same
        // item do nothing.
        if (findPosition != RecyclerView.NO_POSITION && findPosition != currentPosition) {
            currentPosition = findPosition
            holder.changeVideoView()
            holder.playVideo()
        }
    }
}
