package x

import kotlinx.coroutines.flow.Flow

/** Collects this flow, handing each value to [action] (a suspend function object). */
suspend fun <T> Flow<T>.collectFlow(action: suspend (T) -> Unit) = collect { action(it) }
