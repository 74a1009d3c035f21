/*
 * Holds the state of a recent-comments screen. Three LiveData outputs are filled by collectors
 * from repository results. The paging and query fields keep their values between requests.
 */
package net.dravonix.ssmarket.feature.common.comment.presentation

import androidx.lifecycle.MutableLiveData
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse
import x.CommentRepository
import x.CommentResult
import app.network.Inject
import x.ResultState
import x.ViewModelParams

class CommentRecentViewModel @Inject constructor(
    params: ViewModelParams,
    val commentRepository: CommentRepository
) : BaseViewModel(params) {

    /**
     * Receives the CommentResult that DataResultCollector unpacks from both success and failure
     * states.
     */
    internal var commentResultLiveData = MutableLiveData<CommentResult>()
    /**
     * This and stateLiveData get the whole ResultState from the two state collectors, so observers
     * can tell loading, success and failure apart.
     */
    internal var loadStateLiveData = MutableLiveData<ResultState<ApiResponse>>()
    internal var stateLiveData = MutableLiveData<ResultState<ApiResponse>>()

    var hasNextPage = false
    var page = 0
    var lastRequestTime = 0L
    var keyword: String = ""
    var sortType: String = ""
}
