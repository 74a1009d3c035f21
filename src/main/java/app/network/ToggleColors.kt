/*
 * Holds six Long color values and an enabled flag, defaulting to zero.
 */
package app.network

data class ToggleColors(
    val color1: Long = 0L,
    val color2: Long = 0L,
    val color3: Long = 0L,
    val color4: Long = 0L,
    val color5: Long = 0L,
    val color6: Long = 0L,
    val isEnabled: Boolean = false
)
