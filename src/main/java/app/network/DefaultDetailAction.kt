package app.network

/** No-op default for the detail action. */
internal class DefaultDetailAction : (ActionEvent) -> Unit {
    /**
     * Ignores every event.
     */
    override fun invoke(event: ActionEvent) = Unit
}
