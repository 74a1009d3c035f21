/*
 * Supplies three fixed order-list screen states that Compose tooling renders as separate previews
 * of the dome store order list. The first state holds four items, one per order status (NEW_ORDER,
 * ORDER_CONFIRM, PACKED_COMPLETE, COMPLETE), with packing disabled, and leaves every other state
 * field at its constructor default. The second state repeats the same four items with packing
 * enabled and sets loading on, an order tab count of 3 and the ORDER tab. The third is the empty
 * case: no items, not loading, a tab count of 0 on the ORDER tab.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.dome

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.network.TypedLabel
import kotlinx.collections.immutable.persistentListOf
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderListItemUiModel
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderStatus

/**
 * A PreviewParameterProvider's sequence gives one preview rendering per element, so this class
 * yields three renderings in declaration order. Within each non-empty state the items alternate
 * isPaymentCompleted between true and false. They pair short text with very long address or
 * product names, so the same screen shows both single-line and overflowing text. The
 * PACKED_COMPLETE and COMPLETE items set productCount to 0 and carry a customerOrderMessage. The
 * COMPLETE item hides that message with isShownCustomerOrderMessage false, so both the shown and
 * hidden message layouts appear.
 */
private class PreviewParamProvider : PreviewParameterProvider<DomeStoreOrderListUiState> {
    /**
     * The getter builds a new sequence and new persistent lists on every read, so no instance is
     * shared between reads. Adding, removing or reordering states changes how many previews appear
     * and in what order. The first two states differ only in isPackingToEnabled and in the
     * loading, tab count and tab fields, so comparing them isolates what packing enablement and
     * loading change on the same four rows. To add a status case, add a
     * DomeStoreOrderListItemUiModel to each list; a field left out falls back to that model's
     * default, as customerOrderMessage does in the first two items.
     */
    override val values: Sequence<DomeStoreOrderListUiState>
        get() = sequenceOf(
            DomeStoreOrderListUiState(
                domeStoreOrderListItemUiModels = persistentListOf(
                    DomeStoreOrderListItemUiModel(
                        isPaymentCompleted = true, // mock
                        orderTimeText = "2025.12.31", // mock
                        storeOrderStatus = DomeStoreOrderStatus.NEW_ORDER, // mock
                        typedLabel = persistentListOf("직접 수령", "현장 결제"), // mock
                        optionLabel = "dfdsfsdf", // mock
                        addressTextToStore = "[지역] 소매명사오육칠팔구십일이삼사오육칠팔구십일이삼사오육칠팔구십일이삼사오육칠팔구십", // mock
                        productName = "상품명", // mock
                        productPrice = 123456, // mock
                        productCount = 32, // mock
                        isShownCustomerOrderMessage = true, // mock
                        isPackingToEnabled = false, // mock
                    ),
                    DomeStoreOrderListItemUiModel(
                        isPaymentCompleted = false, // mock
                        orderTimeText = "2025.12.31", // mock
                        storeOrderStatus = DomeStoreOrderStatus.ORDER_CONFIRM, // mock
                        typedLabel = persistentListOf("직접 수령", "현장 결제"), // mock
                        optionLabel = "dfdsfsdf", // mock
                        addressTextToStore = "[지역] 소매명사오육칠팔구십일이삼사오육칠팔구십일이삼사오육칠팔구십일이삼사오육칠팔구십", // mock
                        productName = "상품명", // mock
                        productPrice = 123456, // mock
                        productCount = 32, // mock
                        isShownCustomerOrderMessage = true, // mock
                        isPackingToEnabled = false, // mock
                    ),
                    // 픽업 2개
                    DomeStoreOrderListItemUiModel(
                        isPaymentCompleted = true, // mock
                        orderTimeText = "2025.12.30", // mock
                        storeOrderStatus = DomeStoreOrderStatus.PACKED_COMPLETE, // mock
                        typedLabel = persistentListOf("직접 수령", "계좌 이체"), // mock
                        optionLabel = "dfdsfsdf", // mock
                        addressTextToStore = "[지역] 소매", // mock
                        productName =
                            "상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명",
                        // mock
                        productPrice = 123456, // mock
                        productCount = 0, // mock
                        isShownCustomerOrderMessage = true, // mock
                        customerOrderMessage = "중국", // mock
                        isPackingToEnabled = false, // mock
                    ),
                    // 픽업 2개
                    DomeStoreOrderListItemUiModel(
                        isPaymentCompleted = false, // mock
                        orderTimeText = "2025.12.30", // mock
                        storeOrderStatus = DomeStoreOrderStatus.COMPLETE, // mock
                        typedLabel = persistentListOf("직접 수령", "계좌 이체"), // mock
                        optionLabel = "dfdsfsdf", // mock
                        addressTextToStore = "[지역] 소매", // mock
                        productName =
                            "상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명",
                        // mock
                        productPrice = 123456, // mock
                        productCount = 0, // mock
                        isShownCustomerOrderMessage = false, // mock
                        customerOrderMessage = "중국", // mock
                        isPackingToEnabled = false, // mock
                    ),
                ),
            ),
            DomeStoreOrderListUiState(
                domeStoreOrderListItemUiModels = persistentListOf(
                    DomeStoreOrderListItemUiModel(
                        isPaymentCompleted = true, // mock
                        orderTimeText = "2025.12.31", // mock
                        storeOrderStatus = DomeStoreOrderStatus.NEW_ORDER, // mock
                        typedLabel = persistentListOf("직접 수령", "현장 결제"), // mock
                        optionLabel = "dfdsfsdf", // mock
                        addressTextToStore = "[지역] 소매명사오육칠팔구십일이삼사오육칠팔구십일이삼사오육칠팔구십일이삼사오육칠팔구십", // mock
                        productName = "상품명", // mock
                        productPrice = 123456, // mock
                        productCount = 32, // mock
                        isShownCustomerOrderMessage = true, // mock
                        isPackingToEnabled = true, // mock
                    ),
                    DomeStoreOrderListItemUiModel(
                        isPaymentCompleted = false, // mock
                        orderTimeText = "2025.12.31", // mock
                        storeOrderStatus = DomeStoreOrderStatus.ORDER_CONFIRM, // mock
                        typedLabel = persistentListOf("직접 수령", "현장 결제"), // mock
                        optionLabel = "dfdsfsdf", // mock
                        addressTextToStore = "[지역] 소매명사오육칠팔구십일이삼사오육칠팔구십일이삼사오육칠팔구십일이삼사오육칠팔구십", // mock
                        productName = "상품명", // mock
                        productPrice = 123456, // mock
                        productCount = 32, // mock
                        isShownCustomerOrderMessage = true, // mock
                        isPackingToEnabled = true, // mock
                    ),
                    // 픽업 2개
                    DomeStoreOrderListItemUiModel(
                        isPaymentCompleted = true, // mock
                        orderTimeText = "2025.12.30", // mock
                        storeOrderStatus = DomeStoreOrderStatus.PACKED_COMPLETE, // mock
                        typedLabel = persistentListOf("직접 수령", "계좌 이체"), // mock
                        optionLabel = "dfdsfsdf", // mock
                        addressTextToStore = "[지역] 소매", // mock
                        productName =
                            "상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명",
                        // mock
                        productPrice = 123456, // mock
                        productCount = 0, // mock
                        isShownCustomerOrderMessage = true, // mock
                        customerOrderMessage = "중국", // mock
                        isPackingToEnabled = true, // mock
                    ),
                    // 픽업 2개
                    DomeStoreOrderListItemUiModel(
                        isPaymentCompleted = false, // mock
                        orderTimeText = "2025.12.30", // mock
                        storeOrderStatus = DomeStoreOrderStatus.COMPLETE, // mock
                        typedLabel = persistentListOf("직접 수령", "계좌 이체"), // mock
                        optionLabel = "dfdsfsdf", // mock
                        addressTextToStore = "[지역] 소매", // mock
                        productName =
                            "상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명",
                        // mock
                        productPrice = 123456, // mock
                        productCount = 0, // mock
                        isShownCustomerOrderMessage = false, // mock
                        customerOrderMessage = "중국", // mock
                        isPackingToEnabled = true, // mock
                    ),
                ),
                isLoading = true,
                orderTabCount = 3,
                currentTabType = DomeStoreOrderListUiState.TabType.ORDER,
            ),
            DomeStoreOrderListUiState(
                domeStoreOrderListItemUiModels = persistentListOf(),
                isLoading = false,
                orderTabCount = 0,
                currentTabType = DomeStoreOrderListUiState.TabType.ORDER,
            ),
        )

}
