package net.dravonix.ssmarket.feature.dome.trade.presentation.page1

import app.network.DomeTradeMemoBottomSheet
import app.network.TradeSummary

/**
 * 메모가 저장되면 해당 위치의 아이템만 갱신하는 콜백 (DomeTradeMemoBottomSheet)
 */
class ItemUpdateCallback(
    private val tradeItem: TradeSummary.TradeItem,
    private val fragment: DomeMyTradeListPage1Fragment,
    private val position: Int,
) : DomeTradeMemoBottomSheet.Callback {
    /**
     * Writes the saved memo and its time into the item, then redraws only that position.
     */
    override fun onUpdate(
        memo: String,
        timestamp: Long,
    ) {
        tradeItem.memoDate = timestamp
        tradeItem.memo = memo
        // Nothing is redrawn when the fragment has no adapter.
        fragment.adapter?.updateItem(position)
    }
}
