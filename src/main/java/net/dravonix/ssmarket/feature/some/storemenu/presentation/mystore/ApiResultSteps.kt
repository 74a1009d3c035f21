package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore

import app.network.ApiResponse
import app.network.ResultWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The my-store pages hand their API calls step objects (suspend functions: the loading step, the
 * success step with the response, the failure step with the failed response) in place of lambdas.
 */
internal fun <T : ApiResponse> BaseViewModel.onApiResultInViewModelScope(
    flow: Flow<ResultWrapper<T>>,
    onLoading: suspend () -> Unit,
    onSuccess: suspend (T) -> Unit,
    onFailure: suspend (T) -> Unit,
): Job = onEachApiInViewModelScope(flow) { result ->
    when (result) {
        is ResultWrapper.Loading -> onLoading()
        is ResultWrapper.Success -> onSuccess(result.data)
        is ResultWrapper.Failure -> onFailure(result.data)
    }
}
