/*
 * Reports each horizontal scroll's exposed item range to the owning detail-cut holder, which turns
 * it into an impression log. The holder creates this listener, attaches it on view attach and
 * removes it on detach.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation.main.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

/**
 * Horizontal scroll listener that reports the exposed item range to [SomeHomePageDetailsDetailCutViewHolder].
 */
class ImpressionScrollListener internal constructor(
    private val holder: SomeHomePageDetailsDetailCutViewHolder,
    manager: LinearLayoutManager,
) : SendLogOnScrollListener(manager) {

    /**
     * Matches the holder's horizontal LinearLayoutManager, which is the manager passed in here.
     */
    init {
        setHorizontal(true)
    }

    override fun onSendLogs(exposeMin: Int, exposeMax: Int) {
        holder.uploadImpression(exposeMin, exposeMax)
    }
}
