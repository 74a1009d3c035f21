/*
 * Supplies the composable content for one indexed row of a lazy list, handing the row's
 * LazyItemScope, index and OrderListItem to DomeStoreOrderListItem together with the screen state,
 * edit flag and row callbacks captured when the object was built.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.dome

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.network.OrderListItem

/** Content of one indexed row in the order list. */
class DomeStoreOrderListScreenLambda13(
    private val state: DomeStoreOrderListUiState,
    private val isEditMode: Boolean,
    private val onItemClick: (DomeStoreOrderListItemState) -> Unit,
    private val onCancelProductsButtonClick: (String) -> Unit,
    private val onReturnProductsButtonClick: (String) -> Unit,
    private val onChangeOptionButtonClick: (DomeStoreOrderListItemState) -> Unit,
    private val onNavigateToStoreOrderManagement: (DomeStoreOrderListItemState, String?) -> Unit,
    private val onTopButtonClick: () -> Unit,
) : @Composable LazyItemScope.(Int, OrderListItem) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, item: OrderListItem) {
        // Arguments are passed by position, with the receiver scope first, so any change to
        // DomeStoreOrderListItem's parameter order must be mirrored here.
        DomeStoreOrderListItem(
            scope,
            index,
            item,
            state,
            isEditMode,
            onItemClick,
            onCancelProductsButtonClick,
            onReturnProductsButtonClick,
            onChangeOptionButtonClick,
            onNavigateToStoreOrderManagement,
            onTopButtonClick,
        )
    }
}
