/*
 * Holds whether a subscription-confirm alert is visible plus its two callbacks, and the companion
 * builds visible and hidden copies.
 */
package app.network

data class SubscribeConfirmAlert(
    val isAlertVisible: Boolean = false,
    val onClickOk: () -> Unit = {},
    val onDismiss: () -> Unit = {},
){
    companion object {
        /**
         * Hiding keeps the existing callbacks and changes only the visibility.
         */
        fun hide(data: SubscribeConfirmAlert): SubscribeConfirmAlert = SubscribeConfirmAlert(isAlertVisible = false, onClickOk = data.onClickOk, onDismiss = data.onDismiss)
        // The alert is always made visible, whatever isAlertVisible says
        fun show(isAlertVisible: Boolean, onClickOk: () -> Unit, onDismiss: () -> Unit) = SubscribeConfirmAlert(true, onClickOk, onDismiss)
    }
}
