package net.dravonix.ssmarket.feature.dome.trade.presentation.page1

import common.StatusUpdater
import common.TradeModels

/**
 * 상태가 바뀌면 해당 위치의 아이템만 갱신하는 콜백
 */
class ItemUpdateCallback(
    private val tradeItem: TradeModels.TradeItem,
    private val fragment: DomeMyTradeListPage1Fragment,
    private val position: Int,
) : StatusUpdater.Callback() {
    /**
     * Writes the new status and time into the item, then redraws only that position.
     */
    override fun onUpdate(
        status: String,
        timestamp: Long,
    ) {
        tradeItem.timestamp = timestamp
        tradeItem.status = status
        // Nothing is redrawn when the fragment has no adapter.
        fragment.adapter?.updateItem(position)
    }
}
