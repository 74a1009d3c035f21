/*
 * Launches four child coroutines in the given scope, each collecting one view-model stream. Invoke
 * returns right after launching them. Each non-null category changes the action bar title and
 * triggers a refresh. Top-ad values go straight to the adapter.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoadDataCoroutine(private val activity: SomeGoodsListCategoryActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            activity.vm.categories.collect { value ->
                value?.let {
                    activity.actionBarHelper.changeTitle(
                        it.name
                    )
                    activity.onRefresh()
                }
            }
        }
        scope.launch {
            activity.vm.topAdFlow.collect { value ->
                activity.adapter.updateCategoryTopAd(value)
            }
        }
        // The filter counter needs both the goods count and the selected-option count. Each of the
        // two collectors below reads the other stream's current value, so whichever stream emits,
        // the adapter gets a complete pair.
        scope.launch {
            activity.vm.totalCount.collect { value ->
                activity.adapter.updateCategoryFilterCounter(
                    goodsCount = value,
                    badgeCount = activity.vm.filterState.value.selectedOptionCount
                )
            }
        }
        scope.launch {
            activity.vm.filterState.collect { value ->
                val value1 = activity.vm.totalCount.value
                val value2 = value.selectedOptionCount
                activity.adapter.updateCategoryFilterCounter(
                    goodsCount = value1,
                    badgeCount = value2
                )
            }
        }
    }
}
