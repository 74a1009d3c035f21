/*
 * Wraps a single on/off flag, built either directly or through the factory.
 */
package app.network

data class ToggleState2(
    val isOn: Boolean = false
) {
    companion object {
        fun of(value: Boolean): ToggleState2 = ToggleState2(value)
    }
}
