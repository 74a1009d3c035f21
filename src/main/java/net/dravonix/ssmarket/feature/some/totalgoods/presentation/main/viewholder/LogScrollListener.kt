/*
 * Links the base scroll logger to the view holder, so each exposed position range it reports
 * becomes an impression upload.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder

import androidx.recyclerview.widget.LinearLayoutManager

import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class LogScrollListener(
    private val holder: SomeHomeTotalVideoViewHolder,
    manager: LinearLayoutManager,
) : SendLogOnScrollListener(manager) {
    /**
     * Both range bounds pass to the holder unchanged.
     */
    override fun onSendLogs(exposeMin: Int, exposeMax: Int) {
        holder.uploadImpression(exposeMin, exposeMax)
    }
}
