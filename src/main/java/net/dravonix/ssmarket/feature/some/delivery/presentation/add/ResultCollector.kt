/*
 * Maps each ResultState it receives onto the view model: Loading turns refreshing on, while
 * Success and Failure turn it off and publish their ApiResponse (data or response) to
 * responseData, so both outcomes reach the same observable.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.add

import x.ResultState

internal class ResultCollector(private val model: SomeDeliveryAddViewModel) : suspend (ResultState) -> Unit {

    override suspend fun invoke(state: ResultState) {
        collect(state)
    }

    fun collect(state: ResultState) {
        when (state) {
            is ResultState.Loading -> model.setRefreshing(true)
            is ResultState.Success -> {
                model.setRefreshing(false)
                model.responseData.value = state.data
            }
            is ResultState.Failure -> {
                model.setRefreshing(false)
                model.responseData.value = state.response
            }
        }
    }
}
