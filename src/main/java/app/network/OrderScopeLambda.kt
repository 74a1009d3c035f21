/*
 * Launches three coroutines in the given scope to keep the order list view model in sync: one runs
 * OrderCountCollectorLambda, one forwards the parent's badge counts, and one recomputes the
 * all-checked flag on each list change.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderListItemUiModel
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderStatus

internal class OrderScopeLambda(private val fragment: DomeOrderListStoreOrderFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = OrderCountCollectorLambda(fragment))

        scope.launch {
            fragment.parentViewModel.badgeHolder.badgeCount()
                .collect { count ->
                    fragment.viewModel.orderState.setBadgeCount(count)
                }
        }

        scope.launch {
            fragment.viewModel.orderState.orders().observe(fragment.viewLifecycleOwner) { list ->
                // 자동 계산해 ViewModel 반영
                val checkableList = list.filterIsInstance<DomeStoreOrderListItemUiModel>()
                // New orders are ignored: the flag is true only if at least one other order exists
                // and all of those are checked, so a list of only NEW_ORDER items gives false.
                val originOrders = if (checkableList.isEmpty()) {
                    false
                } else {
                    checkableList
                        .filter { it.status != DomeStoreOrderStatus.NEW_ORDER }
                        .let { others -> others.isNotEmpty() && others.all { it.isChecked } }
                }

                fragment.viewModel.orderState.setAllChecked(originOrders)
            }
        }
    }
}
