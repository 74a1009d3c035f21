package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * A request's steps as RecentInputViewModel reads them: [onSuccess] with the answer when the call
 * succeeds, [onComplete] once the flow ends.
 */
fun <T> Flow<ResultWrapper<T>>.onResult(
    onSuccess: suspend (T) -> Unit = {},
    onComplete: suspend () -> Unit = {},
): Flow<ResultWrapper<T>> = onEach { if (it is ResultWrapper.Success) onSuccess(it.data) }.onCompletion { onComplete() }
