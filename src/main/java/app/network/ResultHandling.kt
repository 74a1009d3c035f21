package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Hands each step of a request to its callback: [onStart] on Loading, [onComplete] with the
 * answer on Success, [onError] with the failed answer on Failure.
 */
fun <T> Flow<ResultWrapper<T>>.handleResult(
    onStart: () -> Unit = {},
    onComplete: (T) -> Unit = {},
    onError: (T) -> Unit = {},
): Flow<ResultWrapper<T>> = onEach { result ->
    when (result) {
        is ResultWrapper.Loading -> onStart()
        is ResultWrapper.Success -> onComplete(result.data)
        is ResultWrapper.Failure -> onError(result.data)
    }
}
