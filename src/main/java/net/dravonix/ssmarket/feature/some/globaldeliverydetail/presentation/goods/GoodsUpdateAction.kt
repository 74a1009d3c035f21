/*
 * Callback run with an option's order list once its request succeeds. It turns the view model's
 * refreshing flag off, then replaces the bottom sheet with a visible one. The new sheet holds the
 * returned items, the given id, the option's type and the shipment's delivery-status flag.
 */
package net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.goods

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import app.network.GoodsBottomSheetData
import app.network.GoodsInfoUiModel
import app.network.OrderOptionListResponse

class GoodsUpdateAction(
    private val model: SomeGlobalDeliveryGoodsViewModel,
    private val option: GoodsInfoUiModel.Option,
    private val id: Long,
) : suspend (OrderOptionListResponse) -> Unit {
    override suspend fun invoke(response: OrderOptionListResponse) {
        model.setRefreshing(false)
        // The sheet title is the option text, or the goods name when that text is empty.
        model._state.update { state ->
            state.copy(
                bottomSheet = GoodsBottomSheetData(
                    isVisible = true,
                    id = id,
                    text = option.optionText.ifEmpty { option.goodsName },
                    type = option.type,
                    isStatus = model.isDeliveryStatus,
                    items = response.items.toImmutableList()
                )
            )
        }
    }
}
