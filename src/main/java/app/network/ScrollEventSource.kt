package app.network

import kotlinx.coroutines.flow.Flow

/**
 * The seller home's top-visibility source, as its keyed router answers it: a flow of the top area's
 * View visibility (the home expands its app bar on VISIBLE).
 */
interface ScrollEventSource {
    fun positionFlow(): Flow<Int>
}
