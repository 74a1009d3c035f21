/*
 * When an inbound item list arrives, this suspend callback clears the view model's refreshing flag
 * and rewrites its shared state into TYPE_KEEP_ORDERS mode. Each inbound item becomes an
 * OrderUiModel, with its inbound date formatted as yyyy-MM-dd and its stock and storage days
 * converted to Int. A header built from the constructor id and the option's title and memo goes
 * alongside the items.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management

import app.network.InboundItemList
import app.network.InventoryOrdersDataUiModel
import app.network.NoticeType
import app.network.OrderUiModel
import app.network.AppUtils
import kotlinx.collections.immutable.toImmutableList
import net.dravonix.ssmarket.feature.some.stock.presentation.inventory.uimodel.InventoryGoodsUiModel
import kotlinx.coroutines.flow.update

// Switches the sheet state to keep-orders mode, filled with the inbound items.
internal class KeepOrdersUpdater(
    private val model: SomeStockManagementViewModel,
    private val id: Long,
    private val itemRef: InventoryGoodsUiModel.Option
) : suspend (InboundItemList) -> Unit {
    override suspend fun invoke(inbound: InboundItemList) {
// The flag is reset before the state update, as the response has already arrived by the time this
// runs.
model.isRefreshing = false
        val stateFlow = model._state
        // fallbackText is used only when text is empty; for example, text "" with fallbackText
        // "Box A" gives the title "Box A".
        val title = itemRef.text.ifEmpty { itemRef.fallbackText }
        val memo = itemRef.memo
        // update may run this lambda more than once if another writer changes the state at the
        // same time, so the mapping must stay free of side effects.
        stateFlow.update { state ->
            val orderItems = inbound.items
                .map { item ->
                    OrderUiModel(
                        osId = item.osId,
                        orderNumber = item.orderNo,
                        inboundAt = AppUtils.formatDate(item.inboundAt, "yyyy-MM-dd"),
                        stockCount = item.stock.toInt(),
                        storageDays = item.storageDays.toInt()
                    )
                }
                .toImmutableList()
            val ordersData = InventoryOrdersDataUiModel(
                id = id,
                text = title,
                memo = memo
            )
            // Only type, orders and items are replaced; every other state field keeps its current
            // value.
            state.copy(
                type = NoticeType.TYPE_KEEP_ORDERS,
                orders = ordersData,
                items = orderItems
            )
        }
    }
}
