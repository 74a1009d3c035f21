package net.dravonix.ssmarket.core.ui.storeorderlist.some.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel

internal class PreviewParamProvider : PreviewParameterProvider<SomeStoreOrderListItemUiModel> {
    /**
     * A getter rather than a stored value, so every read builds a fresh sequence of new models.
     * COMPLETED appears twice: once plain and once with isExpired set, to show the expired variant
     * of the same status.
     */
    override val values: Sequence<SomeStoreOrderListItemUiModel>
        get() = sequenceOf(
            SomeStoreOrderListItemUiModel(
                orderStatus = SomeStoreOrderListItemUiModel.OrderStatus.ORDERED,
                orderName = "사입사 방문",
                payMethodName = "현장 결제",
                orderPrice = 30000,
                storeName = "매장명",
                weightUnitName = "건물",
                boxUnitName = "층",
                boxNumber = "호수",
                productName = "상품명",
            ),
                    SomeStoreOrderListItemUiModel(
                        orderStatus = SomeStoreOrderListItemUiModel.OrderStatus.RECEIVED,
                        orderName = "직접수령",
                        payMethodName = "현장 결제",
                        orderPrice = 30000,
                        storeName = "매장명매장명매장명매장명매장명매장명매장명매장명매장명매장명매장명매장명",
                        weightUnitName = "건물",
                        boxUnitName = "층",
                        boxNumber = "호수",
                        productName = "상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명",
                        isSamePrice = true
                    ),
            SomeStoreOrderListItemUiModel(
                orderStatus = SomeStoreOrderListItemUiModel.OrderStatus.PACKED,
                orderName = "직접수령",
                payMethodName = "계좌이체",
                orderPrice = 30000,
                storeName = "매장명",
                weightUnitName = "건물",
                boxUnitName = "층",
                boxNumber = "호수",
                productName = "상품명",
                isSamePrice = true
            ),
            SomeStoreOrderListItemUiModel(
                orderStatus = SomeStoreOrderListItemUiModel.OrderStatus.COMPLETE_REQUESTED,
                orderName = "사입사 방문",
                payMethodName = "현장 결제",
                orderPrice = 30000,
                storeName = "매장명",
                weightUnitName = "건물",
                boxUnitName = "층",
                boxNumber = "호수",
                productName = "상품명",
                hasReviewRequest = true,
                token = "AGBAGBAGBAGB"
            ),
            SomeStoreOrderListItemUiModel(
                orderStatus = SomeStoreOrderListItemUiModel.OrderStatus.COMPLETED,
                orderName = "직접수령",
                payMethodName = "현장 결제",
                orderPrice = 30000,
                storeName = "매장명",
                weightUnitName = "건물",
                boxUnitName = "층",
                boxNumber = "호수",
                productName = "상품명",
            ),
            SomeStoreOrderListItemUiModel(
                orderStatus = SomeStoreOrderListItemUiModel.OrderStatus.DELETED,
                orderName = "사입사 방문",
                payMethodName = "계좌이체",
                orderPrice = 30000,
                storeName = "매장명",
                weightUnitName = "건물",
                boxUnitName = "층",
                boxNumber = "호수",
                productName = "상품명",
            ),
            SomeStoreOrderListItemUiModel(
                orderStatus = SomeStoreOrderListItemUiModel.OrderStatus.COMPLETED,
                orderName = "직접수령",
                payMethodName = "현장 결제",
                orderPrice = 30000,
                storeName = "매장명",
                weightUnitName = "건물",
                boxUnitName = "층",
                boxNumber = "호수",
                productName = "상품명",
                isExpired = true
            )
        )
}
