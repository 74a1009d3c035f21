/*
 * Holds the brand ad container and the latest trade result for the recommend page, and loads that
 * result from tradeRepository.recommendFlow(30). Each Success stamps itemCount with the current
 * brand container's item count before publishing. Success and Failure both switch refreshing off,
 * while Loading is ignored here because the refresh collector turns refreshing on.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation.page2

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import x.BrandAdContainer
import x.CoroutineBuilders
import x.DeferredAwaitBlock
import x.FlowUtils
import app.network.Inject
import x.MutableLiveState
import x.ResultState
import x.TradeRepository
import x.TradeResult
import x.ViewModelArgs
import x.ViewModelScopes

class SomeRecommendTradeViewModel @Inject constructor(
    args: ViewModelArgs,
    val tradeRepository: TradeRepository,
) : BaseViewModel(args) {
    internal var brandAdState = MutableLiveState(BrandAdContainer())

    internal var tradeResultState = MutableLiveState<TradeResult>()

    internal fun loadBrandAds() {
        val flow = FlowUtils.onEach(tradeRepository.recommendFlow(30)) { state ->
                when (state) {
                    ResultState.Loading -> Unit

                    is ResultState.Success -> {
                        val result = state.data
                            .apply {
                                // The count is read when each result arrives, so a container
                                // holding 5 items gives itemCount 5 even if it was replaced after
                                // loadBrandAds was called.
                                itemCount = brandAdState.getValueNN().items.size
                            }

                        setRefreshing(false)
                        tradeResultState.value = result
                    }

                    is ResultState.Failure -> {
                        // The failure's error object is published into the same state as a success
                        // result.
                        val failureResult = state.error
                        setRefreshing(false)
                        tradeResultState.value = failureResult
                    }
                }
            }
        // Collects the flow in the view model's scope
        CoroutineBuilders.launch(ViewModelScopes.viewModelScope(this), block = DeferredAwaitBlock(flow))
    }
}
