/*
 * Groups background, content and border colors, stored as Long, with a dark flag.
 */
package app.network

data class SurfaceColors(
    val background: Long = 0L,
    val content: Long = 0L,
    val border: Long = 0L,
    val isDark: Boolean = false
)
