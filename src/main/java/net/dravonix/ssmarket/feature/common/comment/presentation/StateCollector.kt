package net.dravonix.ssmarket.feature.common.comment.presentation

import app.network.ApiResponse
import x.ResultState

class StateCollector(
    private val model: CommentRecentViewModel
) : suspend (ResultState<ApiResponse>) -> Unit {
    // Refresh indicator is shown only while loading, then the state is published
    override suspend fun invoke(state: ResultState<ApiResponse>) {
        model.isRefreshing = when (state) {
            ResultState.Loading -> true
            is ResultState.Success -> false
            is ResultState.Failure -> false
        }
        model.stateLiveData.value = state
    }
}
