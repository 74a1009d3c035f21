/*
 * Holds an alert's visibility, title and confirm action; the defaults describe a hidden alert that
 * does nothing.
 */
package app.network

data class AlertState(
    val visible: Boolean = false,
    val title: String = "",
    val onConfirm: () -> Unit = {}
) {
    override fun toString(): String =
        "ffD(RemoteActionCompatParcelizer=$visible, asInterface=$title, asBinder=$onConfirm)"
}
