/*
 * Picks the list's current item during scrolling and, when it changes, has the holder switch the
 * video view and play. The first visible item counts only if more than half its width shows;
 * otherwise the first fully visible item is used.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder

import android.graphics.Rect

import androidx.recyclerview.widget.RecyclerView

class ScrollListener(
    private val holder: SomeHomeTotalVideoViewHolder
) : RecyclerView.OnScrollListener() {

    /**
     * This starts at 0, so if item 0 is the first item picked, nothing plays.
     */
    private var lastPosition = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        var position = holder.layoutManager.findFirstVisibleItemPosition()
        val view = holder.layoutManager.findViewByPosition(position)
        val rect = Rect()
        val isSameSide = view?.getGlobalVisibleRect(rect) == true && (view.width / 2) < rect.width()

        // When the first visible item is less than half shown, use the first fully visible one instead
        if (!isSameSide) {
            position = if (position == -1) position else holder.layoutManager.findFirstCompletelyVisibleItemPosition()
        }
        // Skips -1, which means no item was found, and skips the item that is already current.
        if (position != -1 && position != lastPosition) {
            lastPosition = position
            holder.changeVideoView()
            holder.playVideo()
        }
    }
}
