/*
 * Turns each comment-list fetch result into view model state. Loading raises the view model's
 * isLoading flag. Failure and Success both lower the flag and publish the result's data to
 * commentListLiveData.
 */
package net.dravonix.ssmarket.feature.some.mycomment.presentation

import app.network.CommentList2
import app.network.ResultWrapper

// 댓글 목록 조회 결과에 따라 로딩 상태와 목록 데이터를 갱신하는 콜렉터
internal class EventCollector(
    private val viewModel: SomeMyCommentViewModel
) : suspend (ResultWrapper<CommentList2>) -> Unit {

    /**
     * Assigning LiveData.value must happen on the main thread, so this collector must be invoked
     * there.
     */
    override suspend fun invoke(result: ResultWrapper<CommentList2>) {
        when (result) {
            ResultWrapper.Loading -> viewModel.isLoading = true
            is ResultWrapper.Failure -> {
                viewModel.isLoading = false
                viewModel.commentListLiveData.value = result.data
            }
            is ResultWrapper.Success -> {
                viewModel.isLoading = false
                viewModel.commentListLiveData.value = result.data
            }
        }
    }

}
