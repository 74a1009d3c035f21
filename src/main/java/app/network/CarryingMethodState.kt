/*
 * Holds the carrying method selection state: whether one is selected, the chosen method, and the
 * confirm and cancel callbacks, all defaulted.
 */
package app.network

data class CarryingMethodState(
    val selected: Boolean = false,
    val method: CarryingMethod = CarryingMethod.NONE,
    val onConfirm: () -> Unit = {},
    val onCancel: () -> Unit = {}
) {
    override fun toString(): String =
        "gqg(asInterface=$selected, read=$method, onTransact=$onConfirm, RemoteActionCompatParcelizer=$onCancel)"
}
