package app.network

/** Handler that ignores the given model. */
class IgnoreEventHandler : (MbsPlanUiModel) -> Unit {
    /**
     * Deliberately empty, for callers that require a handler but need no reaction.
     */
    override fun invoke(model: MbsPlanUiModel) {
    }
}
