package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts four independent collectors in the given scope; each lives until that scope is cancelled.
 */
internal class LoadDataCoroutine(private val activity: SomeGoodsListCategoryActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            activity.viewModel.categoryTitleFlow.collect { value ->
                value?.let {
                    activity.actionBarHelper.changeTitle(
                        it.title
                    )
                    // A new non-null title also triggers a refresh; null titles are ignored
                    // entirely.
                    activity.onRefresh()
                }
            }
        }
        scope.launch {
            activity.viewModel.topAdFlow.collect { value ->
                activity.categoryAdapter.updateCategoryTopAd(value)
            }
        }
        scope.launch {
            // Reads the current total from the choices flow so a count change still shows the
            // latest maximum.
            activity.viewModel.categoryCountFlow.collect { value ->
                activity.categoryAdapter.updateCategoryFilterCounter(
                    value = value,
                    max = activity.viewModel.filterState.choicesFlow().value.total
                )
            }
        }
        scope.launch {
            // Mirrors the collector above, so the counter updates whichever of count or choices
            // changes first.
            activity.viewModel.filterState.choicesFlow().collect { value ->
                val value1 = activity.viewModel.categoryCountFlow.value
                val value2 = value.total
                activity.categoryAdapter.updateCategoryFilterCounter(
                    value = value1,
                    max = value2
                )
            }
        }
    }
}
