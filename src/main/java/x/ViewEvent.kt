package x

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/** A one-shot screen event (its key), as the view models emit it. */
typealias ViewEvent = app.network.KeyedRequest

/** Runs [action] on each result the flow gives, passing the results on. */
fun <T> Flow<T>.onEachResult(action: suspend (T) -> Unit): Flow<T> = onEach(action)
