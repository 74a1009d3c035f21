package app.network

/** The expired row's disabled button. */
class ExpiredNoOpAction : () -> Unit {
    override fun invoke() = Unit
}

/** The disabled button of a row whose state this version does not know. */
class UpdateRequiredNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
