package app.network

// Default handler that ignores the action.
class NoOpActionFunction1 : (CsReturnApplyAction) -> Unit {
    /**
     * Does nothing, so every action click is dropped.
     */
    override fun invoke(
        p1: CsReturnApplyAction,
    ) {
    }
}
