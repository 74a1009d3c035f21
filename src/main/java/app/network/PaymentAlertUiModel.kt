package app.network

data class PaymentAlertUiModel(
    val isAlertVisible: Boolean = false,
    val onDismiss: () -> Unit = {}
) {
    // The printed name differs from the class name; onDismiss prints as the lambda's default
    // string.
    override fun toString(): String {
        return "SomeMbsRePaymentAlertUiModel(isAlertVisible=$isAlertVisible, onDismiss=$onDismiss)"
    }

    companion object {
        // The alert starts shown or hidden according to isShown.
        @JvmStatic
        fun create(isShown: Boolean, onDismiss: () -> Unit): PaymentAlertUiModel {
            // isAlertVisible follows isShown; onDismiss carries through.
            return PaymentAlertUiModel(
                isAlertVisible = isShown,
                onDismiss = onDismiss
            )
        }

        /** The same alert shown or hidden. */
        @JvmStatic
        fun withVisibility(model: PaymentAlertUiModel, visible: Boolean): PaymentAlertUiModel =
            model.copy(isAlertVisible = visible)
    }
}
