package net.dravonix.ssmarket.feature.some.stock.presentation.management

import app.network.InboundItemList
import app.network.InventoryOrdersDataUiModel
import app.network.NoticeType
import app.network.OrderUiModel
import app.network.StockSheetEvent
import app.network.asItemList
import app.network.formatDate
import kotlinx.coroutines.flow.update

// Switches the sheet state to keep-orders mode, filled with the inbound items.
internal class KeepOrdersUpdater(
    private val model: SomeStockManagementViewModel,
    private val id: Long,
    private val itemRef: StockSheetEvent.ItemRef
) : suspend (InboundItemList) -> Unit {
    override suspend fun invoke(inbound: InboundItemList) {
// The flag is cleared before the state update, so it drops even if mapping throws.
model.isRefreshing = false
        val stateFlow = model.mutableUiState
        // An empty text falls back to fallbackText, so the title is never blank unless both are.
        val title = itemRef.text.ifEmpty { itemRef.fallbackText }
        val memo = itemRef.memo
        // update retries the lambda if the state changed concurrently, so the mapping may run more
        // than once.
        stateFlow.update { state ->
            val orderItems = inbound.items
                .map { item ->
                    OrderUiModel(
                        id = item.id,
                        name = item.name,
                        date = item.date.formatDate("yyyy-MM-dd"),
                        quantity = item.quantity.toInt(),
                        price = item.price.toInt()
                    )
                }
                .asItemList()
            val ordersData = InventoryOrdersDataUiModel(
                id = id,
                text = title,
                memo = memo
            )
            // Only type, ordersData and items change; every other state field is kept.
            state.copy(
                type = NoticeType.TYPE_KEEP_ORDERS,
                ordersData = ordersData,
                items = orderItems
            )
        }
    }
}
