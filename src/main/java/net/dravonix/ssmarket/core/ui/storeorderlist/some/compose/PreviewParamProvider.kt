/*
 * Supplies a fixed set of order list item models for Compose previews, so a preview taking a
 * SomeStoreOrderListItemUiModel parameter is rendered once per entry. The entries step through the
 * ORDERED, RECEIVED, PACKED, COMPLETE_REQUESTED, COMPLETED and DELETED statuses and vary the
 * carrying method, payment method and optional flags. The price stays at 30000 and the store
 * location fields stay the same in every entry.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.some.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel

/**
 * Kept internal, so only code in this module, such as its preview annotations, can refer to it.
 */
internal class PreviewParamProvider : PreviewParameterProvider<SomeStoreOrderListItemUiModel> {
    /**
     * Declared with a getter, so each read builds a fresh sequence of seven new models instead of
     * sharing instances. The second entry uses a store name and goods name many times longer than
     * the rest and turns on showAgbName, and the third also sets showAgbName. The fourth sets
     * showStateChangedBadge together with an agbStoreName. The last entry repeats COMPLETED with
     * isInactiveStore set. Arguments left out fall back to the model's own defaults.
     */
    override val values: Sequence<SomeStoreOrderListItemUiModel>
        get() = sequenceOf(
            SomeStoreOrderListItemUiModel(
                orderStatus = SomeStoreOrderListItemUiModel.OrderStatus.ORDERED,
                carryingMethod = "사입사 방문",
                payMethod = "현장 결제",
                price = 30000,
                storeName = "매장명",
                buildingName = "건물",
                floor = "층",
                room = "호수",
                goodsName = "상품명",
            ),
                    SomeStoreOrderListItemUiModel(
                        orderStatus = SomeStoreOrderListItemUiModel.OrderStatus.RECEIVED,
                        carryingMethod = "직접수령",
                        payMethod = "현장 결제",
                        price = 30000,
                        storeName = "매장명매장명매장명매장명매장명매장명매장명매장명매장명매장명매장명매장명",
                        buildingName = "건물",
                        floor = "층",
                        room = "호수",
                        goodsName = "상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명",
                        showAgbName = true
                    ),
            SomeStoreOrderListItemUiModel(
                orderStatus = SomeStoreOrderListItemUiModel.OrderStatus.PACKED,
                carryingMethod = "직접수령",
                payMethod = "계좌이체",
                price = 30000,
                storeName = "매장명",
                buildingName = "건물",
                floor = "층",
                room = "호수",
                goodsName = "상품명",
                showAgbName = true
            ),
            SomeStoreOrderListItemUiModel(
                orderStatus = SomeStoreOrderListItemUiModel.OrderStatus.COMPLETE_REQUESTED,
                carryingMethod = "사입사 방문",
                payMethod = "현장 결제",
                price = 30000,
                storeName = "매장명",
                buildingName = "건물",
                floor = "층",
                room = "호수",
                goodsName = "상품명",
                showStateChangedBadge = true,
                agbStoreName = "AGBAGBAGBAGB"
            ),
            SomeStoreOrderListItemUiModel(
                orderStatus = SomeStoreOrderListItemUiModel.OrderStatus.COMPLETED,
                carryingMethod = "직접수령",
                payMethod = "현장 결제",
                price = 30000,
                storeName = "매장명",
                buildingName = "건물",
                floor = "층",
                room = "호수",
                goodsName = "상품명",
            ),
            SomeStoreOrderListItemUiModel(
                orderStatus = SomeStoreOrderListItemUiModel.OrderStatus.DELETED,
                carryingMethod = "사입사 방문",
                payMethod = "계좌이체",
                price = 30000,
                storeName = "매장명",
                buildingName = "건물",
                floor = "층",
                room = "호수",
                goodsName = "상품명",
            ),
            SomeStoreOrderListItemUiModel(
                orderStatus = SomeStoreOrderListItemUiModel.OrderStatus.COMPLETED,
                carryingMethod = "직접수령",
                payMethod = "현장 결제",
                price = 30000,
                storeName = "매장명",
                buildingName = "건물",
                floor = "층",
                room = "호수",
                goodsName = "상품명",
                isInactiveStore = true
            )
        )
}
