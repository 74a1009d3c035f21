/*
 * Dialog data: a cancelable flag, message text and an action, all defaulted.
 */
package app.network

data class DialogAction(
    val cancelable: Boolean = false,
    val message: String = "",
    val action: () -> Unit = {}
) {
    override fun toString(): String = "$cancelable, read=$message, onTransact=$action)"
}
