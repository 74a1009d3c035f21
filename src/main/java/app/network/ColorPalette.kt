/*
 * Immutable holder of ten colors stored as Long values plus a dark flag, all defaulting to zero or
 * false.
 */
package app.network

data class ColorPalette(
    val color1: Long = 0L,
    val color2: Long = 0L,
    val color3: Long = 0L,
    val color4: Long = 0L,
    val color5: Long = 0L,
    val color6: Long = 0L,
    val color7: Long = 0L,
    val color8: Long = 0L,
    val color9: Long = 0L,
    val color10: Long = 0L,
    val isDark: Boolean = false
)
