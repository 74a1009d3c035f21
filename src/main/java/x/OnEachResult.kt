package x

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/** Runs [action] on each load state the flow emits and passes the states on unchanged. */
fun <T> Flow<ResultState<T>>.onEachResult(action: suspend (ResultState<T>) -> Unit): Flow<ResultState<T>> =
    onEach(action)
