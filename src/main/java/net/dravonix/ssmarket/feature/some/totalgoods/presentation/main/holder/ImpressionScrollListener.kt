/*
 * Forwards the visible item range, reported by the scroll-driven logging base class, to the video
 * view holder so it can upload impressions for it.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.holder

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class ImpressionScrollListener(
    private val holder: SomeHomeTotalVideoViewHolder,
    layoutManager: LinearLayoutManager
) : SendLogOnScrollListener(layoutManager) {

    override fun onSendLogs(firstPosition: Int, lastPosition: Int) {
        holder.uploadImpression(firstPosition, lastPosition)
    }
}
