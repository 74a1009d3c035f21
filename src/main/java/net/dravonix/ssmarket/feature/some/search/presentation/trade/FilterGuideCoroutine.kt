/*
 * Checks whether the filter guide can be shown and, if so, yields once and then emits the show
 * filter guide event through the view model.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.trade

import common.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

class FilterGuideCoroutine(
    private val viewModel: SomeGoodsListSearchTradeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val canShowGuide = viewModel.guideStore.filterGuide.canShow()
        if (!canShowGuide) return

        yield()
        viewModel.emitEvent(
            Event("EVENT_SHOW_FILTER_GUIDE")
        )
    }
}
