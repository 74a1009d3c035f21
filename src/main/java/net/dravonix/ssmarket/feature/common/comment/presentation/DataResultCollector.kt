/*
 * Turns each emitted ResultState into a refresh flag plus a CommentResult for
 * commentResultLiveData. Loading only raises isRefreshing, while Success and Failure lower it and
 * publish their payload.
 */
package net.dravonix.ssmarket.feature.common.comment.presentation

import app.network.ApiResponse
import x.CommentResult
import x.ResultState

class DataResultCollector(
    private val model: CommentRecentViewModel
) : suspend (ResultState<ApiResponse>) -> Unit {
    override suspend fun invoke(state: ResultState<ApiResponse>) {
        when (state) {
            ResultState.Loading -> {
                model.isRefreshing = true
            }
            is ResultState.Success -> {
                // Expects a CommentResult as the success value; any other type makes this cast
                // throw.
                val item = state.value as CommentResult
                model.isRefreshing = false
                model.commentResultLiveData.value = item
            }
            is ResultState.Failure -> {
                // Failure also carries a CommentResult as its error, so the screen receives both
                // outcomes through the same LiveData.
                val item = state.error as CommentResult
                model.isRefreshing = false
                model.commentResultLiveData.value = item
            }
        }
    }
}
