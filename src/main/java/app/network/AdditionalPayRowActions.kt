package app.network

/** The cancelled row's button: hands the row's payment to the screen, as ItemActionDispatcher does for a paid one. */
class CanceledItemAction(private val onAction: (AdditionalPay) -> Unit, private val payment: AdditionalPay) : () -> Unit {
    override fun invoke() = onAction(payment)
}

/** The expired row's disabled button. */
class ExpiredNoOpAction : () -> Unit {
    override fun invoke() = Unit
}

/** The disabled button of a row whose state this version does not know. */
class UpdateRequiredNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
