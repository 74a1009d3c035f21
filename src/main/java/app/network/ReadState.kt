package app.network

/**
 * Holds a flow that replays the latest request.
 */
data class ReadState(
    val requests: EventFlow<KeyedRequest> = FlowFactory.create(replay = 1),
) {
    /**
     * Empty companion object, so extensions can be declared on ReadState.
     */
    companion object
}
