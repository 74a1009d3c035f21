/*
 * Forwards each visible-range callback from the grid scroll listener to the activity, so the
 * activity's sendLogs handles exposure logging.
 */
package net.dravonix.ssmarket.feature.some.zzim.togethergoods.presentation

import androidx.recyclerview.widget.GridLayoutManager

import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class PagingScrollListener(
    private val activity: SomeZzimTogetherGoodsActivity,
    manager: GridLayoutManager
) : SendLogOnScrollListener(manager) {
    /**
     * Receives the min and max positions computed by SendLogOnScrollListener from the given
     * GridLayoutManager.
     */
    override fun onSendLogs(min: Int, max: Int) {
        activity.sendLogs(min, max)
    }
}
