/*
 * Applies each ResultState from the CEO join step to the view model: an empty state marks
 * refreshing, and success or error clears it, publishes a result and sets loadingLiveData to true.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.local.viewmodel

import composeRuntime.JoinStep3Event
import x.ResultState

internal class StatusObserver(private val model: JoinStep3CEOViewModel) : suspend (ResultState<out JoinStep3Event>) -> Unit {
    override suspend fun invoke(state: ResultState<out JoinStep3Event>) {
        when (state) {
            is ResultState.EmptyState -> {
                model.isRefreshing = true
            }
            is ResultState.SuccessState -> {
                model.isRefreshing = false
                model.resultLiveData.value = state.data
                model.loadingLiveData.value = true
            }
            is ResultState.ErrorState -> {
                model.isRefreshing = false
                // The error goes into the same resultLiveData as success data, so observers must
                // check its type to tell them apart.
                model.resultLiveData.value = state.error
                model.loadingLiveData.value = true
            }
        }
    }
}
