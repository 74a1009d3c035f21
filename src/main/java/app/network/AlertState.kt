/*
 * Immutable alert settings: a visibility flag, a cancelable flag and a dismiss callback that
 * defaults to a private no-op.
 */
package app.network

data class AlertState(
    val isVisible: Boolean = false,
    val isCancelable: Boolean = false,
    val onDismiss: () -> Unit = Companion::noOp
) {
    override fun toString(): String =
        "eYr(asBinder=$isVisible, asInterface=$isCancelable, read=$onDismiss)"

    companion object {
        private fun noOp() {}
    }
}
