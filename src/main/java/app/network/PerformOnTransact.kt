package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Runs [onLoading] when the call starts, then [onSuccess] with the answer or [onFail] with the
 * failed answer; the flow is collected by the caller (launchIn).
 */
fun <T> Flow<ResultWrapper<T>>.performOnTransact(
    onLoading: suspend () -> Unit = {},
    onSuccess: suspend (T) -> Unit = {},
    onFail: suspend (T) -> Unit = {},
): Flow<ResultWrapper<T>> = onEach { result ->
    when (result) {
        is ResultWrapper.Loading -> onLoading()
        is ResultWrapper.Success -> onSuccess(result.data)
        is ResultWrapper.Failure -> onFail(result.data)
    }
}
