/*
 * Holds a button's enabled, loading and click-handler values for drawing it.
 */
package app.network

data class ButtonState(
    val isEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val onClick: () -> Unit = {},
)
