package app.network

// Default handler that ignores the apply type.
class NoOpFunction1 : (ApplyType) -> Unit {
    /**
     * Does nothing, so any ApplyType passes without effect.
     */
    override fun invoke(
        p1: ApplyType,
    ) {
    }
}
