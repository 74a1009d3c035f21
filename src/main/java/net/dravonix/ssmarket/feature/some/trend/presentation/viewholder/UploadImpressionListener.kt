/*
 * Forwards each position range given to the slider scroll listener's onSendLogs hook to the
 * category view holder's uploadImpression, which records those item impressions.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.viewholder

import net.dravonix.ssmarket.core.ui.recyclerview.layoutmanager.SliderLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class UploadImpressionListener(
    private val holder: SomeTrendByCategoryViewHolder,
    manager: SliderLayoutManager,
) : SendLogOnScrollListener(manager) {
    override fun onSendLogs(startPosition: Int, endPosition: Int) {
        holder.uploadImpression(startPosition, endPosition)
    }
}
