/*
 * Supplies sample order-list states for Compose previews. The values getter builds seven fixed
 * items: one for each of six statuses, with COMPLETED appearing twice. It then wraps them into two
 * UI states, one with the full list and one holding a single placeholder entry. Both lists are
 * converted through bMJ.c and bMv, then cast to ImmutableList.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.some

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.network.TypedLabel
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel
import app.network.bMJ
import app.network.bMv

/**
 * Being a private top-level class, it is visible only inside this file.
 */
private class PreviewParamProvider: PreviewParameterProvider<SomeStoreOrderListUiState> {
    /**
     * This getter has no backing field, so every read of values builds new model instances.
     */
    override val values: Sequence<SomeStoreOrderListUiState>
        get() {
            // Items differ by one or two flags so that each preview shows a distinct case.
            // RECEIVED and PACKED are cancelable, COMPLETE_REQUESTED is self-delivery with a
            // tracking number, and the last COMPLETED item is evaluated. The RECEIVED item's store
            // and item names are far longer than the others. The literal 9999999999 is beyond Int
            // range and so is a Long, which means remainDay must accept Long values; PACKED uses
            // the shorter 999999999.
            val someList = listOf(
                SomeStoreOrderListItemUiModel(
                    orderStatus = SomeStoreOrderListItemUiModel.OrderStatus.ORDERED,
                    orderNo = "사입사 방문",
                    paymentMethod = "현장 결제",
                    storeName = "매장명",
                    itemDescName = "건물",
                    itemCategory = "층",
                    itemNumber = "호수",
                    itemName = "상품명",
                    itemPrice = 30000,
                ),
                SomeStoreOrderListItemUiModel(
                    orderStatus = SomeStoreOrderListItemUiModel.OrderStatus.RECEIVED,
                    orderNo = "직접수령",
                    paymentMethod = "현장 결제",
                    storeName = "\ub9e4\uc7a5\uba85\ub9e4\uc7a5\uba85\ub9e4\uc7a5\uba85\ub9e4\uc7a5\uba85\ub9e4\uc7a5\uba85\ub9e4\uc7a5\uba85\ub9e4\uc7a5\uba85\ub9e4\uc7a5\uba85\ub9e4\uc7a5\uba85\ub9e4\uc7a5\uba85\ub9e4\uc7a5\uba85\ub9e4\uc7a5\uba85",
                    itemDescName = "건물",
                    itemCategory = "층",
                    itemNumber = "호수",
                    itemName = "\uc0c1\ud488\uba85\uc0c1\ud488\uba85\uc0c1\ud488\uba85\uc0c1\ud488\uba85\uc0c1\ud488\uba85\uc0c1\ud488\uba85\uc0c1\ud488\uba85\uc0c1\ud488\uba85\uc0c1\ud488\uba85\uc0c1\ud488\uba85\uc0c1\ud488\uba85\uc0c1\ud488\uba85",
                    itemPrice = 30000,
                    isCancelable = true
                ),
                SomeStoreOrderListItemUiModel(
                    orderStatus = SomeStoreOrderListItemUiModel.OrderStatus.PACKED,
                    orderNo = "직접수령",
                    paymentMethod = "계좌이체",
                    storeName = "매장명",
                    itemDescName = "건물",
                    itemCategory = "층",
                    itemNumber = "호수",
                    itemName = "상품명",
                    itemPrice = 30000,
                    remainDay = 999999999,
                    isCancelable = true
                ),
                SomeStoreOrderListItemUiModel(
                    orderStatus = SomeStoreOrderListItemUiModel.OrderStatus.COMPLETE_REQUESTED,
                    orderNo = "사입사 방문",
                    paymentMethod = "현장 결제",
                    storeName = "매장명",
                    itemDescName = "건물",
                    itemCategory = "층",
                    itemNumber = "호수",
                    itemName = "상품명",
                    itemPrice = 30000,
                    remainDay = 9999999999,
                    isSelfDelivery = true,
                    trackingNumber = "AGBAGBAGBAGB",
                ),
                SomeStoreOrderListItemUiModel(
                    orderStatus = SomeStoreOrderListItemUiModel.OrderStatus.COMPLETED,
                    orderNo = "직접수령",
                    paymentMethod = "현장 결제",
                    storeName = "매장명",
                    itemDescName = "건물",
                    itemCategory = "층",
                    itemNumber = "호수",
                    itemName = "상품명",
                    itemPrice = 30000,
                    remainDay = 9999999999,
                ),
                SomeStoreOrderListItemUiModel(
                    orderStatus = SomeStoreOrderListItemUiModel.OrderStatus.DELETED,
                    orderNo = "사입사 방문",
                    paymentMethod = "계좌이체",
                    storeName = "매장명",
                    itemDescName = "건물",
                    itemCategory = "층",
                    itemNumber = "호수",
                    itemName = "상품명",
                    itemPrice = 30000,
                    remainDay = 9999999999,
                ),
                SomeStoreOrderListItemUiModel(
                    orderStatus = SomeStoreOrderListItemUiModel.OrderStatus.COMPLETED,
                    orderNo = "직접수령",
                    paymentMethod = "현장 결제",
                    storeName = "매장명",
                    itemDescName = "건물",
                    itemCategory = "층",
                    itemNumber = "호수",
                    itemName = "상품명",
                    itemPrice = 30000,
                    remainDay = 9999999999,
                    isEvaluated = true
                ),
            )
            // The first state holds the seven sample items. The second holds one TypedLabel(-1,
            // "no data") rather than an item model, so its element type is not checked by the
            // compiler. Both results are cast to ImmutableList, and the cast throws if the
            // conversion returns anything else.
            return sequenceOf(
                SomeStoreOrderListUiState(
                    orders = (bMJ.c.asBinder() as bMv).asBinder(someList) as ImmutableList
                ),
                SomeStoreOrderListUiState(
                    orders = (bMJ.c.asBinder() as bMv).asBinder(
                        listOf(
                            TypedLabel(-1, "no data")
                        )
                    ) as ImmutableList
                ),
            )
        }
}
