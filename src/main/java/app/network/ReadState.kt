package app.network

import kotlinx.coroutines.flow.SharedFlow

/**
 * Holds a flow that replays the latest request.
 */
data class ReadState(
    val requests: SharedFlow<KeyedRequest> = kotlinx.coroutines.flow.MutableSharedFlow(replay = 1),
) {
    /**
     * Empty companion object, so extensions can be declared on ReadState.
     */
    companion object
}
