/*
 * Carries an unsubscribe dialog's title, message, cancelable and loading flags, and its dismiss,
 * confirm and cancel callbacks.
 */
package app.network

data class UnsubscribeDialogState(
    val isCancelable: Boolean = false,
    val isLoading: Boolean = false,
    val title: String = "",
    val message: String = "",
    private val onDismiss: () -> Unit = {},
    val onConfirm: () -> Unit = {},
    val onCancel: () -> Unit = {},
)
