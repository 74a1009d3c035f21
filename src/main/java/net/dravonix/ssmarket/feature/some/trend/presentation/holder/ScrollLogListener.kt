/*
 * Forwards each range that the SendLogOnScrollListener base reports for the given
 * SliderLayoutManager to the holder's uploadImpression, with from and to unchanged.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.holder

import net.dravonix.ssmarket.core.ui.recyclerview.layoutmanager.SliderLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class ScrollLogListener internal constructor(
    private val holder: SomeTrendByCategoryViewHolder,
    manager: SliderLayoutManager
) : SendLogOnScrollListener(manager) {

    override fun onSendLogs(from: Int, to: Int) {
        holder.uploadImpression(from, to)
    }

}
