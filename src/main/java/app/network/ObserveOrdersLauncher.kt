package app.network

import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderListItemUiModel
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderStatus

// 주문 목록을 관찰해 신규 주문을 제외한 항목이 모두 체크됐는지 뷰모델에 전달
internal class ObserveOrdersLauncher(private val owner: DomeSinsangTalkOrderListWithSomeStoreActivity) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Registers the observer inside a new coroutine on the given scope, bound to the activity
     * lifecycle.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            // Every emission recomputes the flag, so an item that is unchecked flips it back to
            // false.
            owner.viewModel.orderItems.observe(owner, Observer { items ->
                val dataItems = items.filterIsInstance<DomeStoreOrderListItemUiModel>()
                // An empty list counts as not all checked, so the select-all control does not show
                // as on with nothing to select.
                val isAllChecked = if (dataItems.isEmpty()) {
                    false
                } else {
                    // New orders are skipped; if every item is new, nothing is selectable and the
                    // flag stays false.
                    dataItems.filter { it.status != DomeStoreOrderStatus.NEW_ORDER }
                        .let { selectable -> selectable.isNotEmpty() && selectable.all { it.isChecked } }
                }
                owner.viewModel.setAllChecked(isAllChecked)
            })
        }
    }
}
